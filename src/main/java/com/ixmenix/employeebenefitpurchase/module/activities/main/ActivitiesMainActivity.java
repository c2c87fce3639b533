/*
 * Screen that shows a banner, a row of category tabs over a horizontal ViewPager2 of pages, and a
 * filter dialog. loadData asks the presenter for the banner, categories and filter options, and
 * the answers arrive in showBanner, showClass and showScreenList; each of these ends the
 * pull-to-refresh. showClass rebuilds the pager and binds two TabLayouts to it: an inline one and
 * a copy in the top bar that is shown once scrolling carries the inline tabs under the toolbar.
 * selectPos and scrennpararms go into every new adapter, so a refresh keeps the current tab and
 * filter, while screenBeans feeds the filter dialog.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ActivitiesViewPagerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesScreenBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxScreen;
import com.ixmenix.employeebenefitpurchase.bean.ScreenBean;
import com.ixmenix.employeebenefitpurchase.module.activities.order.ActivitiesOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesMainActivity extends BaseMvpActivity<ActivitiesMainPresenter> implements ActivitiesMainContract.IView {

    @BindView(R.id.banner_activity)
    Banner bannerActivity;
    @BindView(R.id.tb_activity)
    TabLayout tbActivity;
    @BindView(R.id.tv_screen)
    AppCompatTextView tvScreen;
    @BindView(R.id.group_center)
    Group groupCenter;
    @BindView(R.id.vp_activity)
    ViewPager2 vpActivity;
    @BindView(R.id.ns_activity)
    HomeNestedScrollView nsActivity;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;
    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.tb_top)
    TabLayout tbTop;
    @BindView(R.id.tv_topscreen)
    AppCompatTextView tvTopscreen;
    @BindView(R.id.group_top)
    Group groupTop;
    @BindView(R.id.sm_activity)
    SmartRefreshLayout smActivity;
    @BindView(R.id.tv_order)
    AppCompatTextView tvOrder;
    private int selectPos = 0;//选中的位置
    private ActivitiesScreenDialogFragment activitiesScreenDialogFragment;
    /**
     * Reset by initDataList on every page change; when it is null or empty, both filter buttons
     * only show a toast.
     */
    private ArrayList<ActivitiesScreenBean> screenBeans;//筛选的数据
    /**
     * Last filter chosen in the dialog. It is also given to each adapter built by initViewPager2,
     * so pages rebuilt on refresh keep it.
     */
    private ArrayList<ScreenBean> scrennpararms;
    /**
     * toolBarPositionY is the measured height of clTop and stays 0 until the posted runnable in
     * initView runs. topHeight is the 50dp scroll distance over which the top bar fades in.
     */
    private int toolBarPositionY, topHeight;//record the position about toolBar's y
    /**
     * True while the dark back icon and dark text are shown, so the fade branch swaps them only
     * once per crossing instead of on every scroll event.
     */
    private boolean isTopScroll;
    /**
     * Kept so that a later initViewPager2 call can detach them before binding new ones to the same
     * pager.
     */
    private TabLayoutMediator activityMediator, topMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title extra is optional; a missing or empty title keeps the text set in the layout.
        if (mBundleExtra != null) {
            String title = mBundleExtra.getString("title");
            if (!TextUtils.isEmpty(title)) {
                tvTop.setText(title);
            }
        }
        setStatusBarMargin(ccTop);
        // Posted so the heights are read after layout; read directly in initView they would still
        // be 0.
        clTop.post(new Runnable() {
            @Override
            public void run() {
                int tbHeight = clTop.getHeight();
                int banHeight = bannerActivity.getHeight();
                toolBarPositionY = tbHeight;
                ViewGroup.LayoutParams layoutParams1 = vpActivity.getLayoutParams();
                // Makes the pager exactly fill the screen below the toolbar and tab row, plus one
                // pixel. Example: screen 2000, clTop 200, tabs 100 gives 2000 - 200 - 100 + 1 =
                // 1701.
                layoutParams1.height = ScreenUtils.getScreenHeight() + 0 - tbHeight - tbActivity.getHeight() + 1;
                vpActivity.setLayoutParams(layoutParams1);
            }
        });

    }

    /**
     * Called on every showClass, including after pull-to-refresh, so it first tears down what the
     * previous call bound to the same pager.
     */
    private void initViewPager2(List<CategoryOneListBean> categoryOneListBeans) {

        vpActivity.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Without these detaches and the unregister, old mediators would keep filling tabs from
        // the previous list and page callbacks would pile up.
        if (activityMediator != null) activityMediator.detach();
        if (topMediator != null) topMediator.detach();
        if (pageChangeCallback != null) vpActivity.unregisterOnPageChangeCallback(pageChangeCallback);
        // selectPos and scrennpararms are handed to the adapter so the rebuilt pages start with
        // the current tab and filter.
        ActivitiesViewPagerAdapter activitiesViewPagerAdapter = new ActivitiesViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), categoryOneListBeans, selectPos, scrennpararms);
        vpActivity.setAdapter(activitiesViewPagerAdapter);
        // Both mediators share one pager, so a swipe or a tap on either tab row moves the other
        // row too. The false argument stops automatic tab refresh on adapter changes.
        activityMediator = new TabLayoutMediator(tbActivity, vpActivity, false, (tab, position) -> initTabLayout(tab, categoryOneListBeans, position));
        activityMediator.attach();
        topMediator = new TabLayoutMediator(tbTop, vpActivity, false, (tab, position) -> initTabLayout(tab, categoryOneListBeans, position));
        topMediator.attach();
        // -1 is ViewPager2's default offscreen limit, so no extra neighbouring pages are kept
        // beyond its normal caching.
        vpActivity.setOffscreenPageLimit(-1);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPos = position;
                // Switching pages rebuilds the filter options with every choice unselected, so a
                // selection made on one tab does not carry over as ticked.
                screenBeans = initDataList(screenBeans);
            }
        };
        vpActivity.registerOnPageChangeCallback(pageChangeCallback);
        // Restores the tab that was open before a refresh. Index 0 needs no call, and an index
        // past the end of a shorter new list is skipped.
        if (selectPos != 0 && selectPos < categoryOneListBeans.size()) {
            vpActivity.setCurrentItem(selectPos);
        }
    }

    /**
     * Used by both mediators, so the inline and pinned tabs look the same. The selector color and
     * background follow the tab's selected state, with 12dp side, 4dp top and 5dp bottom padding.
     */
    private void initTabLayout(TabLayout.Tab tab, List<CategoryOneListBean> categoryOneListBeans, int position) {
        TextView textView = new TextView(this);
        textView.setText(categoryOneListBeans.get(position).getName());
        textView.setTextColor(ContextCompat.getColorStateList(this, R.color.select_fruit_tab_text));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.select_season_tab_text));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setPadding(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 4), DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 5));
        textView.setLayoutParams(layoutParams);
        tab.setCustomView(textView);
    }

    @Override
    protected void initEvent() {
        // Only pull-to-refresh is used; there is no paging by load-more on this screen.
        smActivity.setEnableLoadMore(false);
        topHeight = DensityUtil.dip2px(this, 50);
        smActivity.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the banner and categories but not the filter options, so
                // screenBeans keeps its current entries.
                mPresenter.getBanner(5);
                mPresenter.getClasss(5);
            }
        });
        nsActivity.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past topHeight the bar becomes opaque with white icon and text. The alpha check
                // makes this happen once, not on every scroll event.
                if (scrollY > topHeight && viewTop.getAlpha() != 1) {
                    isTopScroll = false;
                    viewTop.setAlpha(1f);
                    ivBack.setImageResource(R.mipmap.ic_white_back);
                    tvTop.setTextColor(ContextCompat.getColor(ActivitiesMainActivity.this, R.color.color_FFFFFF));
                    tvOrder.setTextColor(ContextCompat.getColor(ActivitiesMainActivity.this, R.color.color_FFFFFF));
                } else if (scrollY < topHeight) {
                    // Fades the bar in proportion to scroll. With topHeight 150px (50dp at density
                    // 3), scrollY 75 gives alpha 0.5. At exactly topHeight neither branch runs.
                    float alphaScale = (float) scrollY / topHeight;
                    viewTop.setAlpha(alphaScale);
                    if (!isTopScroll) {
                        ivBack.setImageResource(R.mipmap.ic_black_back);
                        tvTop.setTextColor(ContextCompat.getColor(ActivitiesMainActivity.this, R.color.color_101010));
                        tvOrder.setTextColor(ContextCompat.getColor(ActivitiesMainActivity.this, R.color.color_101010));

                    }
                    isTopScroll = true;
                }

                // The banner auto-plays only when the page is scrolled fully to the top.
                if (scrollY == 0) {
                    bannerActivity.start();
                } else {
                    bannerActivity.stop();
                }
                int[] location = new int[2];
                tbActivity.getLocationOnScreen(location);
                // The inline tabs' on-screen top is compared with the toolbar height. Once they
                // pass above it, the pinned copy in the top bar becomes visible.
                if (location[1] < toolBarPositionY) {
                    groupTop.setVisibility(View.VISIBLE);
                    nsActivity.setNeedScroll(false);  // 每次触发上滑事件都把滑动关闭，当业务逻辑满足需求时再把滑动打开
                } else {
                    nsActivity.setNeedScroll(true); // 每次下滑的时候再把滚动打开
                    groupTop.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void loadData() {
        // Initial load fires three independent requests; each reply ends the refresh itself, so
        // their order does not matter.
        mPresenter.getBanner(5);
        mPresenter.getClasss(5);
        mPresenter.getScreen();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_activities_main;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected ActivitiesMainPresenter createPresenter() {
        return new ActivitiesMainPresenter();
    }


    @Override
    public void showBanner(List<BannerBean> bannerBeans) {
        // Refresh is finished before the empty check, so the spinner stops even when no banners
        // come back. An empty result keeps the previous banner.
        smActivity.finishRefresh();
        if (bannerBeans == null || bannerBeans.isEmpty()) return;
        FruitBannerAdapter fruitBannerAdapter = new FruitBannerAdapter(this, bannerBeans);
        fruitBannerAdapter.isActivities(true);
        // Registers the banner with this activity's lifecycle and rotates every 5000 ms with a
        // rectangle indicator.
        bannerActivity.addBannerLifecycleObserver(this)
                .setAdapter(fruitBannerAdapter)
                .setIndicator(new RectangleIndicator(this))
                .setLoopTime(5000L);
    }

    @Override
    public void showClass(List<CategoryOneListBean> categoryOneListBeans) {
        smActivity.finishRefresh();
        // Null keeps the existing pages. An empty list still rebuilds the pager, leaving it with
        // no pages.
        if (categoryOneListBeans == null) return;
        initViewPager2(categoryOneListBeans);
    }

    @Override
    public void showScreenList(ArrayList<ActivitiesScreenBean> screenBeans) {
        smActivity.finishRefresh();
        this.screenBeans = initDataList(screenBeans);
    }

    /**
     * Returns a new list holding the same beans, each changed in place: its screens become one
     * unselected entry per string in getSelected(). Example: selected ["A","B"] gives two screens
     * named A and B, both unselected. Null input yields an empty list.
     */
    private ArrayList<ActivitiesScreenBean> initDataList(List<ActivitiesScreenBean> data) {
        ArrayList<ActivitiesScreenBean> activitiesScreenBeans = new ArrayList<>();
        if (data == null) return activitiesScreenBeans;
        for (ActivitiesScreenBean activitiesScreenBean : data) {
            List<ActivitiesScreenBean.ScreenBean> data1 = new ArrayList<>();
            activitiesScreenBean.setScreens(null);
            for (String s : activitiesScreenBean.getSelected()) {
                ActivitiesScreenBean.ScreenBean screenBean = new ActivitiesScreenBean.ScreenBean();
                screenBean.setName(s);
                screenBean.setSelect(false);
                data1.add(screenBean);
            }
            activitiesScreenBean.setScreens(data1);
            activitiesScreenBeans.add(activitiesScreenBean);
        }
        return activitiesScreenBeans;
    }

    @OnClick({R.id.iv_back, R.id.tv_screen, R.id.tv_topscreen, R.id.tv_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_screen:
            case R.id.tv_topscreen:
                // Both filter buttons, inline and pinned, share this branch.
                if (screenBeans == null || screenBeans.isEmpty()) {
                    ToastUtils.showToast("暂无筛选条件");
                    return;
                }
                // The dialog is created once, from the list current at that first click, and
                // reused on later clicks.
                if (activitiesScreenDialogFragment == null) {
                    activitiesScreenDialogFragment = ActivitiesScreenDialogFragment.getInstance(screenBeans);
                }
                activitiesScreenDialogFragment.show(getSupportFragmentManager(), "");
                // The listener is set again on each click. A chosen filter is stored for future
                // adapters and posted on RxBus as an RxScreen for any subscriber.
                activitiesScreenDialogFragment.setOnScreenInterface(new ActivitiesScreenDialogFragment.OnScreenInterface() {
                    @Override
                    public void onScreen(ArrayList<ScreenBean> params) {
                        scrennpararms = params;
                        RxBus.getDefault().post(new RxScreen(scrennpararms));
                    }
                });
                break;
            case R.id.tv_order:
                // Viewing orders requires a login; without one the user is sent to the login
                // screen.
                if (UserManager.getInstance().getLogin()) {
                    startActivity(ActivitiesOrderActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }
}
