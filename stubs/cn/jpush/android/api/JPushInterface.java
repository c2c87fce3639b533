// Stand-in for the JPush client's JPushInterface: there is no push service; the alias is only kept
// in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    /** Keeps alias as this device's push alias. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Stand-in accessor: the alias last set, or null. */
    public static String getStoredAlias() {
        return alias;
    }
}
