/*
 * A fragment that only inflates fragment_suning_classify; its data, event and load hooks are
 * empty, and it supplies neither a presenter nor a loading status view.
 */
package com.ixmenix.employeebenefitpurchase.module.suning.classify;

import android.view.View;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;

public class SuningClassifyFragment extends BaseMvpFragment {
    @Override
    protected int contentResId() {
        return R.layout.fragment_suning_classify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
