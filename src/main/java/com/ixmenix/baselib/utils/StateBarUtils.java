package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Room for the status bar under a transparent (immersive) status bar.
 */
public class StateBarUtils {

    /** The status bar height in px (0 when the system does not tell). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Sets the view's top margin to the status bar height plus margin (px). */
    public static void setStatusBarMargin(Activity activity, View view, int margin) {
        if (activity == null || view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = getStatusBarHeight(activity) + margin;
            view.setLayoutParams(lp);
        }
    }

    /**
     * Sets the view's top padding to the status bar height plus extra (px); a view of fixed
     * height grows by what the padding grew, so its content keeps its room (calling twice changes
     * nothing more).
     */
    public static void setStatusBarPadding(Activity activity, View view, int extra) {
        if (activity == null || view == null) return;
        int top = getStatusBarHeight(activity) + extra;
        int delta = top - view.getPaddingTop();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0 && delta != 0) {
            lp.height += delta;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
