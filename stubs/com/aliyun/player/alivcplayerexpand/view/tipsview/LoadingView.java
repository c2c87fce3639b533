// Stand-in for the Aliyun player UI module's LoadingView: a spinner with an optional percentage.
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends LinearLayout {
    private final TextView percentView;

    public LoadingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        percentView = new TextView(context);
        addView(percentView);
    }

    public void updateLoadingPercent(int percent) {
        percentView.setText(percent + "%");
    }

    /** Hides the percentage, leaving only the spinner. */
    public void setOnlyLoading() {
        percentView.setVisibility(GONE);
    }
}
