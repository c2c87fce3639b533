/*
 * Reads the installed package's versionCode through the Application held by ContextUtils, and
 * returns 0 when there is none yet or the lookup fails.
 */
package com.ixmenix.baselib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App information.
 */
public class ComUtils {

    /** The app's versionCode, or 0 when unknown. */
    @SuppressWarnings("deprecation")
    public static int versionCode() {
        Context app = ContextUtils.getApp();
        if (app == null) return 0;
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
