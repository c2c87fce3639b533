package com.ixmenix.baselib.utils;

import android.app.Application;

/**
 * Holds the Application for code that has no Context of its own. App.onCreate calls init first.
 */
public class ContextUtils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    /** The Application given to init, or null before it. */
    public static Application getApp() {
        return sApp;
    }
}
