package com.ixmenix.baselib.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the Application context; callable from any thread.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Shows text as a short toast; empty text or a missing Application shows nothing. */
    public static void showToast(final String text) {
        if (TextUtils.isEmpty(text) || ContextUtils.getApp() == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextUtils.getApp(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ContextUtils.getApp(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
