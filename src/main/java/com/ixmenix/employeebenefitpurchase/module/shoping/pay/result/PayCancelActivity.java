/*
 * Shows the screen for a cancelled payment and offers one button, btnGoHome, that opens
 * MainActivity. createPresenter and loadingStatusView return null, and the setup hooks are empty,
 * so the screen loads nothing.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;

public class PayCancelActivity extends BaseMvpActivity {

    @BindView(R.id.ivPaySuccess)
    AppCompatImageView ivPaySuccess;

    @BindView(R.id.tvCancelSuccess)
    AppCompatTextView tvCancelSuccess;

    @BindView(R.id.clTop)
    ConstraintLayout clTop;

    @BindView(R.id.btnGoHome)
    AppCompatButton btnGoHome;

    @Override
    protected int contentResId() {
        return R.layout.activity_pay_cancel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fields marked with BindView stay null until this call, so code that runs inside
        // super.onCreate cannot use them.
        ButterKnife.bind(this);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    /**
     * Receives the clicks that the binding routes here. Only btnGoHome is wired. It opens
     * MainActivity but does not finish this screen, unlike the home button on the success screen.
     */
    @OnClick({R.id.btnGoHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnGoHome :
                startActivity(MainActivity.class);
                break;

            default:
                break;
        }
    }

}
