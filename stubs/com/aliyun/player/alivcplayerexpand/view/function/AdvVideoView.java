// Stand-in for the Aliyun player UI module's AdvVideoView: only its state type is used.
package com.aliyun.player.alivcplayerexpand.view.function;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdvVideoView extends RelativeLayout {
    /** Whether the advert or the main video is on screen. */
    public enum VideoState {
        VIDEO_ADV,
        VIDEO_SOURCE
    }

    public AdvVideoView(Context context) {
        super(context);
    }
}
