/*
 * A centered popup with a cancel button and a confirm button. Cancel calls onForget and confirm
 * calls onReset on the listener, then the popup dismisses itself. Both buttons check the listener
 * first, so without one neither button does anything, not even close the popup.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

public class WithDrawlCenterPop extends CenterPopupView {

    public WithDrawlCenterPop(Context context) {
        super(context);
    }

    private OnDeleteInterface onDeleteInterface;

    public void setOnDeleteInterface(OnDeleteInterface onDeleteInterface) {
        this.onDeleteInterface = onDeleteInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_with_drawal_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatTextView titleTv = findViewById(R.id.tv_title);
        AppCompatTextView cancelTv = findViewById(R.id.tv_cancel);
        AppCompatTextView defineTv = findViewById(R.id.tv_define);

        // dismiss sits inside the null check, so the popup stays open when no listener has been
        // set.
        cancelTv.setOnClickListener(v -> {
            if (onDeleteInterface != null) {
                onDeleteInterface.onForget();
                dismiss();
            }
        });
        defineTv.setOnClickListener(v -> {
            if (onDeleteInterface != null) {
                onDeleteInterface.onReset();
                dismiss();
            }
        });
    }

    /**
     * onForget is tied to the cancel button and onReset to the confirm button, which is the
     * reverse of the order shown in onCreate.
     */
    public interface OnDeleteInterface {
        void onForget();

        void onReset();
    }
}
