/*
 * Extends BaseMvpActivity but gives every hook an empty result: layout resource id 0, no
 * presenter, no loading view, and no setup, event wiring or data loading.
 */
package com.ixmenix.employeebenefitpurchase.module.webred.list;

import android.os.Bundle;
import android.view.View;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;

public class WebRedListActivity extends BaseMvpActivity {
    @Override
    protected int contentResId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Returns null, so the base class gets no presenter for this screen.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
