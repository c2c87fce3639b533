/*
 * A dialog built on BottomDialog that asks the user to pick one of two goods states and hands the
 * choice to a registered callback. initView wires a close icon, two radio buttons that the code
 * keeps mutually exclusive by hand, and a confirm view. The choice is stored in a field as 0 or 1
 * and is read only on confirm. The callback must be set before confirming, or the tap does nothing
 * and the dialog stays open.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;

public class GoodsStatusPopView extends BottomDialog {
    private OnGoodsStatusInterface onGoodsStatusInterface;
    /**
     * -1 means nothing has been chosen yet. Confirm refuses to go on while the value is negative,
     * so the callback only ever receives 0 (rb_no) or 1 (rb_yes).
     */
    private int status = -1;

    public GoodsStatusPopView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        AppCompatImageView ivClose = view.findViewById(R.id.iv_close);
        RadioButton rb_no = view.findViewById(R.id.rb_no);
        RadioButton rb_yes = view.findViewById(R.id.rb_yes);
        AppCompatTextView tv_define = view.findViewById(R.id.tv_define);

        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        rb_no.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The two buttons are not tied together here, so checking one clears the other.
                // The resulting uncheck call arrives with false and is ignored, so status keeps
                // the last checked value.
                if (isChecked) {
                    status = 0;
                    rb_yes.setChecked(false);
                }
            }
        });

        rb_yes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = 1;
                    rb_no.setChecked(false);
                }
            }
        });

        tv_define.setOnClickListener(v -> {
            // With no choice made, a toast prompts the user to select a status and the dialog
            // stays open.
            if (status < 0) {
                ToastUtils.showToast("请选择货物状态");
                return;
            }
            // Dismissal happens only after the callback has run, so without a listener the confirm
            // tap is a no-op.
            if (onGoodsStatusInterface != null) {
                onGoodsStatusInterface.onStatus(status);
                dialog.dismiss();
            }
        });
    }


    public void setOnGoodsStatusInterface(OnGoodsStatusInterface onGoodsStatusInterface) {
        this.onGoodsStatusInterface = onGoodsStatusInterface;
    }

    public interface OnGoodsStatusInterface {
        void onStatus(int status);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_status;
    }
}
