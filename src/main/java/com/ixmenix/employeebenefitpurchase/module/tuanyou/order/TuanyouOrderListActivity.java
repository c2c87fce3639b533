/*
 * Sets up an order list screen as a ViewPager2 linked to a TabLayout, with the adapter given a
 * list holding 0 and one tab labelled 全部. The tab views are custom TextViews. The mediator styles
 * position 0 as selected when it builds them, and the listener added in initEvent restyles tabs
 * when the selection changes. This screen loads no data itself.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.TyOrderVIewPageAdapter;
import com.ixmenix.employeebenefitpurchase.view.HzBaseTopView;

import java.util.ArrayList;
import java.util.List;

public class TuanyouOrderListActivity extends BaseMvpActivity {
    @BindView(R.id.top_view)
    HzBaseTopView topView;
    @BindView(R.id.tb_order)
    TabLayout tbOrder;
    @BindView(R.id.vp_order)
    ViewPager2 vpOrder;
    private TyOrderVIewPageAdapter tyOrderVIewPageAdapter;

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This list is passed to TyOrderVIewPageAdapter; here it holds the single value 0.
        List<Integer> integers = new ArrayList<>();
        integers.add(0);
        // p needs a label for every tab position the mediator builds, or p[position] throws
        // ArrayIndexOutOfBoundsException. It currently holds one label.
        String[] p = {"全部"};
        tyOrderVIewPageAdapter = new TyOrderVIewPageAdapter(getSupportFragmentManager(), getLifecycle(), integers);
        vpOrder.setAdapter(tyOrderVIewPageAdapter);
        // false is autoRefresh, so tabs are not rebuilt when the adapter's data changes and the
        // labels are set only once, at attach.
        new TabLayoutMediator(tbOrder, vpOrder, false, (tab, position) -> {

            TextView tv = new TextView(this); //自定义TextView
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);  //设置宽高
            tv.setLayoutParams(layoutParams);
            // Position 0 starts with the selected style (16sp, #333333), matching onTabSelected.
            // Other positions get the 14sp grey style used by onTabUnselected.
            if (position == 0) {
                tv.setTextSize(16);
                tv.setTextColor(Color.parseColor("#333333"));
            } else {
                tv.setTextSize(14);
                tv.setTextColor(Color.parseColor("#999999"));
            }
            tv.setText(p[position]);
            tab.setCustomView(tv);
        }).attach();
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to the inner
        // RecyclerView's own caching.
        vpOrder.setOffscreenPageLimit(-1);
        vpOrder.setCurrentItem(0);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvent() {
        tbOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped. The cast assumes the custom view is the
                // TextView that the mediator set.
                if (tab.getCustomView() != null) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(16);
                    tv.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextSize(14);
                    tv.setTextColor(Color.parseColor("#999999"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected TuanyouOrderPresenter createPresenter() {
        return new TuanyouOrderPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_tuanyou_order_list;
    }
}
