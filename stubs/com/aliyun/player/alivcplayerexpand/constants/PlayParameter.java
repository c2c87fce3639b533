// Stand-in for the Aliyun player UI module's PlayParameter: global flags for the kind of content played.
package com.aliyun.player.alivcplayerexpand.constants;

public class PlayParameter {
    public static boolean IS_VIDEO = false;
    /** Whether only a trailer may be watched. */
    public static boolean IS_TRAILER = false;
    public static boolean IS_PICTRUE = false;
}
