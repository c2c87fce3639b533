/*
 * Reads the screen width and height in pixels from the Application's display metrics, falling back
 * to the system resources' metrics when ContextUtils has no Application.
 */
package com.ixmenix.baselib.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics() {
        return ContextUtils.getApp() != null
                ? ContextUtils.getApp().getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
