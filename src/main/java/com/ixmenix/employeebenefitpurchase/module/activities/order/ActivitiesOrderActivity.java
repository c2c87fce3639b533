/*
 * Hosts the order list screen: a tab strip over a pager holding six list fragments, one per order
 * state. initView builds the fragments from the STATE codes, binds the tab strip to the pager and
 * selects the first tab. The screen has no presenter and loads no data itself.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.activities.order.list.ActivitiesOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesOrderActivity extends BaseMvpActivity {
    // 订单列表状态.
    public static final String[] STATE = {"all", "draft", "paid", "used", "cancelled", "return"};
    // 订单列表状态文本.
    public static final String[] STATE_STR = {"", "待付款", "待使用", "已使用", "已取消", "已退票"};

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tb_order)
    TabLayout tbOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected int contentResId() {
        return R.layout.activity_activities_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView.setCenterText("非凡假期");
        // Listed in the same order as STATE, so the title at index i goes with the fragment built
        // from STATE[i] below.
        String[] tabArray = new String[]{"全部", "待支付", "待使用", "已使用", "已取消", "退票"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ActivitiesOrderListFragment.getInstance(STATE[0]));
        fragmentList.add(ActivitiesOrderListFragment.getInstance(STATE[1]));
        fragmentList.add(ActivitiesOrderListFragment.getInstance(STATE[2]));
        fragmentList.add(ActivitiesOrderListFragment.getInstance(STATE[3]));
        fragmentList.add(ActivitiesOrderListFragment.getInstance(STATE[4]));
        fragmentList.add(ActivitiesOrderListFragment.getInstance(STATE[5]));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList, tabArray);
        vpOrder.setAdapter(fragmentAdapter);
        // A limit equal to the page count keeps all six fragments alive once created, so switching
        // tabs does not rebuild their lists.
        vpOrder.setOffscreenPageLimit(fragmentList.size());
        // Called after setAdapter so the tab strip takes its tabs from the pager's adapter; item 0
        // is the all-orders list.
        tbOrder.setupWithViewPager(vpOrder);
        vpOrder.setCurrentItem(0);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void loadData() {
    }
}
