// Stand-in for the Aliyun player UI module's ITheme: views that follow the player's colour theme.
package com.aliyun.player.alivcplayerexpand.theme;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;

public interface ITheme {
    void setTheme(AliyunVodPlayerView.Theme theme);
}
