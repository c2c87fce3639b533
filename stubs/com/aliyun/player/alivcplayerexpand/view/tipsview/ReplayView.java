// Stand-in for the Aliyun player UI module's ReplayView: a replay button shown when a video ends.
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Holds one centred replay button; its clicks reach onReplay only once a listener is set.
 */
public class ReplayView extends LinearLayout {
    private OnReplayClickListener onReplayClickListener;

    public ReplayView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        Button replay = new Button(context);
        replay.setText("重播");
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplayClickListener != null) {
                    onReplayClickListener.onReplay();
                }
            }
        });
        addView(replay);
    }

    public void setOnReplayClickListener(OnReplayClickListener listener) {
        this.onReplayClickListener = listener;
    }

    public interface OnReplayClickListener {
        void onReplay();
    }
}
