/*
 * Shows a tab strip over a pager of order lists, choosing one of two page sets by the type
 * argument. Type 0 gives four OrderListFragment pages, and any other value gives three
 * CareOrderListFragment pages. getInstance packs the type and the starting page into the
 * arguments. initView reads them back, builds the pages with matching titles, links the tabs to
 * the pager and jumps to the starting page. There is no presenter or loading view here; the child
 * pages load their own data.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.order.CareOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderClassFragment extends BaseMvpFragment {

    @BindView(R.id.tb_order)
    TabLayout tbOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    private int pageIndex;
    private int type;

    /**
     * The first argument selects the page set and is stored as "type". The second is the starting
     * page and is stored as "pageIndex".
     */
    public static OrderClassFragment getInstance(int i,int index) {
        OrderClassFragment fragment = new OrderClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", index);
        bundle.putInt("type", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments both fields keep 0, which gives the four-page set opened at its first
        // page.
        if (this.getArguments() != null) {
            pageIndex = getArguments().getInt("pageIndex");
            type = getArguments().getInt("type");
        }
        if (type == 0) {
            // Titles are matched to pages by position, so title i labels orderFragments.get(i).
            // Changing one list without the other mislabels the tabs.
            String[] city = {"全部", "待支付", "待收货", "已签收"};
            List<Fragment> orderFragments = new ArrayList<>();
            // Each page receives its own code: -1 for the first tab, then 0, 2 and 3.
            // OrderListFragment sends this value as the type of its list request.
            orderFragments.add(OrderListFragment.getInstance(-1));
            orderFragments.add(OrderListFragment.getInstance(0));
            orderFragments.add(OrderListFragment.getInstance(2));
            orderFragments.add(OrderListFragment.getInstance(3));

            FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), orderFragments, city);
            vpOrder.setAdapter(fragmentAdapter);
            // Setting the offscreen limit to the page count keeps every page alive once it is
            // created. Switching tabs then does not destroy and rebuild the lists.
            vpOrder.setOffscreenPageLimit(orderFragments.size());
            // TabLayout关联ViewPager
            tbOrder.setupWithViewPager(vpOrder);
            // This runs after setupWithViewPager so the selected tab follows the pager. ViewPager
            // clamps out-of-range items: for example, pageIndex 5 on four pages opens the last
            // page.
            vpOrder.setCurrentItem(pageIndex);

        } else {
            String[] city = {"全部", "待使用", "已完成"};
            List<Fragment> orderFragments = new ArrayList<>();
            // Each page is created with its own string argument, in the same order as the three
            // titles above.
            orderFragments.add(CareOrderListFragment.getInstance(""));
            orderFragments.add(CareOrderListFragment.getInstance("paid"));
            orderFragments.add(CareOrderListFragment.getInstance("done"));

            FragmentAdapter fragmentAdapter2 = new FragmentAdapter(getChildFragmentManager(), orderFragments, city);
            vpOrder.setAdapter(fragmentAdapter2);
            vpOrder.setOffscreenPageLimit(orderFragments.size());
            // TabLayout关联ViewPager
            tbOrder.setupWithViewPager(vpOrder);
            vpOrder.setCurrentItem(pageIndex);

        }
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_order_class;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {

    }


}
