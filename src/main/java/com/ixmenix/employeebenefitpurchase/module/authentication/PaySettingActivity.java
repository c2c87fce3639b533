/*
 * The payment settings screen with two entries. "Forget" opens AuthenticationActivity, and "edit"
 * opens PayPwdActivity in type 1 to check the current password before a reset.
 */
package com.ixmenix.employeebenefitpurchase.module.authentication;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * @describe 支付设置页面
 */
public class PaySettingActivity extends BaseMvpActivity {

    private BaseTopView topView;
    private AppCompatTextView tvForget;
    private AppCompatTextView tvEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_pay_setting;
    }

    /**
     * No presenter is created because this screen makes no requests, so mPresenter stays null and
     * must not be used.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView = findViewById(R.id.top_view);
        tvForget = findViewById(R.id.tv_forget);
        tvEdit = findViewById(R.id.tv_edit);
    }

    @Override
    protected void initEvent() {
        tvForget.setOnClickListener(v -> {
            startActivity(AuthenticationActivity.class);
        });
        tvEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Type 1 makes PayPwdActivity check the current password first. On success it opens
            // the type 22 flow to set and confirm a new one.
            bundle.putInt("type", 1);
            startActivity(PayPwdActivity.class, bundle);
        });
    }

    /**
     * Nothing to load, since both entries only start other screens.
     */
    @Override
    protected void loadData() {

    }
}
