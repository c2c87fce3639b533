// Stand-in for the Aliyun player UI module's ErrorView: error text and a retry button, built in code.
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its layout in code as a message line, an error-code line and a retry button; a retry
 * click reaches the listener only if one is set, and updateTipsWithoutCode hides the code line.
 */
public class ErrorView extends LinearLayout {
    private final TextView msgView;
    private final TextView codeView;
    private OnRetryClickListener onRetryClickListener;

    public ErrorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        msgView = new TextView(context);
        codeView = new TextView(context);
        Button retry = new Button(context);
        retry.setText("重试");
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onRetryClick();
                }
            }
        });
        addView(msgView);
        addView(codeView);
        addView(retry);
    }

    /** Shows msg with the code and the raw error text. */
    public void updateTips(int errorCode, String msg, String errorExtra) {
        msgView.setText(msg);
        codeView.setText("错误码：" + errorCode + (errorExtra == null ? "" : " " + errorExtra));
        codeView.setVisibility(VISIBLE);
    }

    public void updateTipsWithoutCode(String msg) {
        msgView.setText(msg);
        codeView.setVisibility(GONE);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
