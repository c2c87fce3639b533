// Stand-in for the Aliyun player SDK's VcPlayerLog: writes to android.util.Log.
package com.aliyun.utils;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
