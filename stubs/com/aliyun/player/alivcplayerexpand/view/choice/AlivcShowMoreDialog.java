// Stand-in for the Aliyun player UI module's AlivcShowMoreDialog: a plain dialog that hosts ShowMoreView.
package com.aliyun.player.alivcplayerexpand.view.choice;

import android.app.Dialog;
import android.content.Context;

public class AlivcShowMoreDialog extends Dialog {
    public AlivcShowMoreDialog(Context context) {
        super(context);
    }
}
