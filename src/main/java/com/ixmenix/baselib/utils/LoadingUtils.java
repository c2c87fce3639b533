package com.ixmenix.baselib.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner and "加载中..." in a rounded box, white or dark grey.
 */
public class LoadingUtils {
    public static final String LOADING_TEXT = "加载中...";

    /**
     * Builds (does not show) the dialog. isWhite picks a white box with dark text, otherwise a
     * translucent dark box with white text. Back cancels it; touches outside do not.
     */
    public static Dialog createLoadingDialog(Context context, boolean isWhite) {
        int pad = DensityUtil.dip2px(context, 16);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(DensityUtil.dip2px(context, 100));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(DensityUtil.dip2px(context, 8));
        bg.setColor(isWhite ? Color.WHITE : 0xCC333333);
        box.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        int size = DensityUtil.dip2px(context, 36);
        box.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        TextView text = new TextView(context);
        text.setText(LOADING_TEXT);
        text.setTextSize(13);
        text.setTextColor(isWhite ? 0xFF333333 : Color.WHITE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = DensityUtil.dip2px(context, 10);
        box.addView(text, lp);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return dialog;
    }
}
