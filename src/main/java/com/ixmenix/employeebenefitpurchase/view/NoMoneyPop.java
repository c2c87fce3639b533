/*
 * Popup that reuses the shared two-button centre layout as a one-button notice: the title and
 * button text are set in code, and tapping the button dismisses it.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * Centered notice shown when a withdrawal is asked for with no withdrawable balance. Its single
 * button closes it.
 */
public class NoMoneyPop extends CenterPopupView {

    public NoMoneyPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        AppCompatTextView tvCancel = findViewById(R.id.tv_cancel);
        AppCompatTextView tvDefine = findViewById(R.id.tv_define);
        tvTitle.setText("您当前暂无可提现余额");
        // GONE also removes the cancel button's space, leaving tv_define as the only action.
        tvCancel.setVisibility(View.GONE);
        tvDefine.setText("我知道了");
        tvDefine.setOnClickListener(v -> dismiss());
    }
}
