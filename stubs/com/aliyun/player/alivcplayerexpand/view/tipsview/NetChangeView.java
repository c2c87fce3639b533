// Stand-in for the Aliyun player UI module's NetChangeView: asks whether to keep playing on mobile data.
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its layout in code as a prompt over continue and stop buttons; each button calls its own
 * listener method, and a click before a listener is set does nothing.
 */
public class NetChangeView extends LinearLayout {
    private OnNetChangeClickListener onNetChangeClickListener;

    public NetChangeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView tip = new TextView(context);
        tip.setText("当前为移动网络，是否继续播放？");
        addView(tip);
        Button play = new Button(context);
        play.setText("继续播放");
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNetChangeClickListener != null) {
                    onNetChangeClickListener.onContinuePlay();
                }
            }
        });
        addView(play);
        Button stop = new Button(context);
        stop.setText("停止播放");
        stop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNetChangeClickListener != null) {
                    onNetChangeClickListener.onStopPlay();
                }
            }
        });
        addView(stop);
    }

    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        this.onNetChangeClickListener = listener;
    }

    public interface OnNetChangeClickListener {
        void onContinuePlay();

        void onStopPlay();
    }
}
