/*
 * Shows a centered popup with the dialog_invitation layout, whose close image dismisses the popup
 * when tapped.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * 微信邀请弹窗
 */
public class WxInvitationDialog extends CenterPopupView implements View.OnClickListener {


    public WxInvitationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ((ImageView) findViewById(R.id.iv_wx_dialog_close)).setOnClickListener(this);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invitation;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // onCreate registers this listener only on the close image, so any other id falls through
        // without effect.
        if (vId == R.id.iv_wx_dialog_close) {
            dismiss();
        }
    }
}
