/*
 * Hosts a four-tab order list. Each tab is a BenefitsOrderListFragment with its own status filter,
 * paged by a ViewPager that the TabLayout follows. The activity loads nothing itself; each
 * fragment fetches its own orders.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券
 */
public class BenefitsOrderListActivity extends BaseMvpActivity {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tb_order)
    TabLayout tbOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setCenterText("我的卡券");
        // Titles line up by index with the fragments added below, so the status at position i is
        // shown under mTitles[i]. Keep both lists in the same order and length.
        String[] mTitles = {"全部", "待支付", "已支付", "已取消"};
        List<Fragment> fragmentList = new ArrayList<>();
        // -1 goes with the first title (all orders); 0, 2 and 4 go with the next three titles in
        // turn.
        fragmentList.add(BenefitsOrderListFragment.getInstance(-1));
        fragmentList.add(BenefitsOrderListFragment.getInstance(0));
        fragmentList.add(BenefitsOrderListFragment.getInstance(2));
        fragmentList.add(BenefitsOrderListFragment.getInstance(4));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        vpOrder.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps every tab's fragment alive, so switching tabs does
        // not destroy their views.
        vpOrder.setOffscreenPageLimit(fragmentList.size());
        tbOrder.setupWithViewPager(vpOrder);
        vpOrder.setCurrentItem(0);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_benfits_order_list;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
