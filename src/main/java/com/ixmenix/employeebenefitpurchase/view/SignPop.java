/*
 * Popup on the shared centre layout with fixed prompt texts; confirming closes it and opens
 * signUrl in WebActivity, while cancel only closes it.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;

/**
 * Centered prompt shown when a withdrawal needs the e-contract signed first. Confirming opens the
 * signing page (signUrl) in the web screen; cancel only closes the prompt.
 */
public class SignPop extends CenterPopupView {
    /**
     * May be null or empty; this is checked only when the user confirms.
     */
    private final String signUrl;

    public SignPop(@NonNull Context context, String signUrl) {
        super(context);
        this.signUrl = signUrl;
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
        tvTitle.setText("提现前需先签署电子协议，是否前往签署？");
        tvCancel.setText("取消");
        tvDefine.setText("去签署");
        tvCancel.setOnClickListener(v -> dismiss());
        tvDefine.setOnClickListener(v -> {
            // The popup closes before the address check, so it is gone whether the page opens or
            // the failure toast is shown.
            dismiss();
            if (TextUtils.isEmpty(signUrl)) {
                ToastUtils.showToast("签署地址获取失败");
                return;
            }
            // The address and the page title travel inside a Bundle put under the PARAMS_BUNDLE
            // extra, not as top-level extras.
            Bundle bundle = new Bundle();
            bundle.putString("url", signUrl);
            bundle.putString("title", "签署协议");
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            getContext().startActivity(intent);
        });
    }
}
