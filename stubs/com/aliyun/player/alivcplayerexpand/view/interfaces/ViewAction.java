// Stand-in for the Aliyun player UI module's ViewAction: show/hide contract of the player's overlays.
package com.aliyun.player.alivcplayerexpand.view.interfaces;

import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;

public interface ViewAction {
    /** Why an overlay was hidden: Normal (may show again) or End (stays hidden until reset). */
    enum HideType {
        Normal,
        End
    }

    void reset();

    void show();

    void hide(HideType hideType);

    void setScreenModeStatus(AliyunScreenMode screenMode);
}
