/*
 * Shows the layout for a failed payment and does nothing else: no views are bound, no events are
 * wired, no data is loaded and createPresenter returns null, so any buttons in the layout get no
 * handlers here.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import android.os.Bundle;
import android.view.View;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;

public class PayFailActivity extends BaseMvpActivity {

    @Override
    protected int contentResId() {
        return R.layout.activity_pay_fail;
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

}
