// Stand-in for the Aliyun player UI module's ControlView (full-size control bar): only its listener
// types are used by the app.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.widget.RelativeLayout;

public class ControlView extends RelativeLayout {

    public ControlView(Context context) {
        super(context);
    }

    public interface OnControlViewHideListener {
        void onControlViewHide();
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }
}
