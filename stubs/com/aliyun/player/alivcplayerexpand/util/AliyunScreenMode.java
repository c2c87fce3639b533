// Stand-in for the Aliyun player UI module's AliyunScreenMode: small (inline) or full screen.
package com.aliyun.player.alivcplayerexpand.util;

public enum AliyunScreenMode {
    Small,
    Full
}
