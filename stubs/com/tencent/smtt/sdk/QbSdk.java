// Stand-in for the X5 web-core SDK's QbSdk: the core is never loaded here, so init reports the core
// step finished and the X5 view as not available.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    /** Init results. */
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5Core true if the X5 core is in use; always false here */
        void onViewInitFinished(boolean isX5Core);
    }

    /** Reports at once that the core step finished and that the system web view stays in use. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
