// Stand-in for the Aliyun player UI module's DotView: a marker on the progress bar.
package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.view.View;

public class DotView extends View {
    public DotView(Context context) {
        super(context);
    }
}
