/*
 * Builds a store screen from a banner, a four-column category grid and a ViewPager2 holding one
 * page per category, with two TabLayouts bound to that same pager. loadData asks
 * RedStoreMainPresenter for banners and categories. showBanner and showClasss fill the views, and
 * each one ends the pull-to-refresh. initView measures the title bar after layout and initEvent
 * sets a 50dp threshold. The scroll listener uses both to fade in the top background and to swap
 * the in-page tab bar for the pinned one at the top.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.RedStoreClassAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.RedStoreViewPageAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStoreClassBean;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostBean;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.redstore.redcard.RedVipCardActivity;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/**
 * 描述:小红书二级页面
 */
public class RedStoreMainActivity extends BaseMvpActivity<RedStoreMainPresenter> implements RedStoreMainContract.IView {

    @BindView(R.id.top)
    View top;
    @BindView(R.id.banner_red)
    Banner bannerRed;
    @BindView(R.id.rv_red)
    RecyclerView rvRed;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tb_fruit)
    TabLayout tbFruit;
    @BindView(R.id.vp_fruit)
    ViewPager2 vpFruit;
    @BindView(R.id.ns_red)
    HomeNestedScrollView nsRed;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;
    @BindView(R.id.tv_card)
    AppCompatTextView tvCard;
    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.sm_fruit)
    SmartRefreshLayout smFruit;

    /**
     * Replaced with a new adapter each time showBanner gets a non-empty list.
     */
    private FruitBannerAdapter fruitBannerAdapter;
    private RedStoreClassAdapter redStoreClassAdapter;
    /**
     * Both mediators are kept so initViewPager2 can detach them before building new ones for
     * refreshed categories.
     */
    private TabLayoutMediator fruitMediator;
    private TabLayoutMediator topMediator;

    /**
     * Set in initEvent to 50dp in pixels; scrolling past it makes viewTop fully opaque.
     */
    private int topHeight;//NS下标最高点的高度
    /**
     * Stays 0 until the posted runnable in initView measures clTop; the scroll listener compares
     * tbFruit's screen Y against it.
     */
    private int toolBarPositionY;// tabLayout距离顶部的高度【从最顶部划下来的距离算起】

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set when the base class's
        // onCreate runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Without a bundle, or with an empty title, tvTop keeps the text from the layout.
        if (mBundleExtra != null) {
            String title = mBundleExtra.getString("title");
            if (!TextUtils.isEmpty(title)) {
                tvTop.setText(title);
            }
        }
        setStatusBarMargin(ccTop);

        // Posted so it runs once clTop has been measured; read directly in initView, its height
        // would still be 0.
        clTop.post(new Runnable() {
            @Override
            public void run() {
                int titleHeight = clTop.getHeight();
                toolBarPositionY = titleHeight;//获取标题栏高度
                //动态设置VP的高度=屏幕高度 - 标题栏高度 - tabView的高度
                ViewGroup.LayoutParams params = vpFruit.getLayoutParams();
                // Example: a 2000px screen, a 200px title bar and a 100px tab bar give 2000 - 200
                // - 100 + 1 = 1701px for the pager.
                int height = ScreenUtils.getScreenHeight() - titleHeight - tbFruit.getHeight() + 1;
                params.height = height;
                vpFruit.setLayoutParams(params);
            }
        });

        redStoreClassAdapter = new RedStoreClassAdapter(this);
        rvRed.setLayoutManager(new GridLayoutManager(this, 4));
        rvRed.setAdapter(redStoreClassAdapter);

    }

    private void initViewPager2(List<RedStoreClassBean> list) {
        vpFruit.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Old mediators are detached first so a refresh does not leave two mediators driving each
        // TabLayout from the same pager.
        if (fruitMediator != null) {
            fruitMediator.detach();
        }
        if (topMediator != null) {
            topMediator.detach();
        }
        // A new adapter is built from the list on every call, so the pages follow the latest
        // categories.
        RedStoreViewPageAdapter redStoreViewPageAdapter = new RedStoreViewPageAdapter(getSupportFragmentManager(), getLifecycle(), list);
        vpFruit.setAdapter(redStoreViewPageAdapter);
        //tbFruit和vpFruit关联
        fruitMediator = new TabLayoutMediator(tbFruit, vpFruit, false, (tab, position) ->
                initTabLayout(tab, list, position));
        // attach builds one tab per page from list; the false passed above stops the mediator from
        // rebuilding tabs when the adapter's data changes.
        fruitMediator.attach();
        // tbTop gets the same tabs and follows the same pager, so selecting a tab in either bar
        // moves both.
        topMediator = new TabLayoutMediator(tbTop, vpFruit, false, (tab, position) ->
                initTabLayout(tab, list, position));
        topMediator.attach();
        //设置预加载页面数
        vpFruit.setOffscreenPageLimit(-1);
    }

    private void initTabLayout(TabLayout.Tab tab, List<RedStoreClassBean> list, int position) {

        // Each tab gets its own TextView, so the selected and unselected colors and background
        // come from the two selector resources.
        TextView textView = new TextView(this);
        textView.setText(list.get(position).getName());
        textView.setTextColor(ContextCompat.getColorStateList(this, R.color.select_redstore_tab_color));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.select_redstore_tab_text));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Padding is 12 left, 4 top, 12 right and 5 bottom, each passed through
        // DensityUtil.dip2px.
        textView.setPadding(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 4),
                DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 5));
        textView.setLayoutParams(lp);
        tab.setCustomView(textView);
    }

    @Override
    protected void initEvent() {
        smFruit.setEnableLoadMore(false);//禁用上拉加载
        topHeight = DensityUtil.dip2px(this, 50);
        smFruit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh re-requests both banners and categories; whichever callback arrives
                // first ends the refresh animation.
                loadData();
            }
        });

        nsRed.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The alpha check skips redundant setAlpha calls while scrolling above the
                // threshold.
                if (scrollY > topHeight && viewTop.getAlpha() != 1) {
                    viewTop.setAlpha(1);
                } else if (scrollY <= topHeight) {
                    // Example: with topHeight 150px and scrollY 75, alpha is 75 / 150 = 0.5; at
                    // scrollY 0, viewTop is fully transparent.
                    float alpha = (float) scrollY / topHeight;
                    viewTop.setAlpha(alpha);
                }

                int[] location = new int[2];
                tbFruit.getLocationOnScreen(location);
                // When tbFruit's screen Y drops below toolBarPositionY, tbTop is shown and
                // setNeedScroll(false) is passed to nsRed; otherwise tbTop is hidden and true is
                // passed.
                if (location[1] < toolBarPositionY) {//tabLayout滑动到NS下标的最高点
                    tbTop.setVisibility(View.VISIBLE);
                    nsRed.setNeedScroll(false);
                } else {
                    nsRed.setNeedScroll(true);
                    tbTop.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    protected void loadData() {
        // The two requests are independent; their results arrive through showBanner and
        // showClasss.
        mPresenter.getBanner();
        mPresenter.getClasss();
    }

    @Override
    protected RedStoreMainPresenter createPresenter() {
        return new RedStoreMainPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_red_store_main;
    }

    @OnClick({R.id.iv_back, R.id.tv_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_card://小红卡管理
                // Card management needs a signed-in user; without one, LoginActivity opens instead
                // of RedVipCardActivity.
                if (!UserManager.getInstance().getLogin()) {
                    startActivity(LoginActivity.class);
                }else {
                    startActivity(RedVipCardActivity.class);
                }
                break;
        }

    }

    /**
     * Left empty because this activity never calls getPostList.
     */
    @Override
    public void showPostList(RedStorePostBean bean) {

    }

    @Override
    public void showClasss(List<RedStoreClassBean> list) {
        // The refresh is ended before the list check, so a null or empty result still stops the
        // spinner but keeps the previous pages and grid.
        smFruit.finishRefresh();
        if (list != null && !list.isEmpty()) {
            initViewPager2(list);
            redStoreClassAdapter.setDataList(list);
        }
    }

    @Override
    public void showBanner(List<BannerBean> list) {
        smFruit.finishRefresh();
        if (list != null && !list.isEmpty()) {
            // A new adapter is set on each non-empty result, and the banner advances every 5000
            // ms.
            fruitBannerAdapter = new FruitBannerAdapter(this, list);
            bannerRed.addBannerLifecycleObserver(this)//设置Banner生命周期观察者
                    .setAdapter(fruitBannerAdapter)
                    .setIndicator(new RectangleIndicator(this))//设置指示器
                    .setLoopTime(5000);//设置轮播时间
        }
    }

}
