// Stand-in for the Aliyun player UI module's TrailersView (trailer-ended overlay): only its listener
// type is used by the app.
package com.aliyun.player.alivcplayerexpand.view.tipsview;

import android.content.Context;
import android.widget.FrameLayout;

public class TrailersView extends FrameLayout {

    public TrailersView(Context context) {
        super(context);
    }

    public interface OnTrailerViewClickListener {
        void onTrailerPlayAgainClick();

        void onOpenVipClick();
    }
}
