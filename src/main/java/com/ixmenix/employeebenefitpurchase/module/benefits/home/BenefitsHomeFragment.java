/*
 * Shows a benefits home screen for one category id: a top carousel, a category grid, a brand grid,
 * a shoulder carousel, a single-product bar and a pager of per-category fragments under two
 * mirrored tab strips. initView reads the id and title from the arguments and sizes the pager once
 * the toolbar has been laid out. loadData asks the presenter for the home entity, and
 * getBenefitHomeSuccess fills each section from it. The scroll listener in initEvent fades the
 * toolbar background and runs the top carousel only at the top. Once the inline tab strip passes
 * under the toolbar, that listener also shows the pinned strip and hands scrolling from the outer
 * scroll view to the current page fragment.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BenefitsViewpagerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.BrandAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CategoryAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorClassesAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.BenefitHomeEntity;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductEntity;
import com.ixmenix.employeebenefitpurchase.module.benefits.BenefitHomeActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.list.BenefitsFragment;
import com.ixmenix.employeebenefitpurchase.module.benefits.order.BenefitsOrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.ixmenix.employeebenefitpurchase.view.HomeSpikeView;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class BenefitsHomeFragment extends BaseMvpFragment<BenefitsPresenter> implements BenefitsContract.IView {

    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;

    @BindView(R.id.sm_fruit)
    SmartRefreshLayout smFruit;

    @BindView(R.id.ns_fruit)
    HomeNestedScrollView nsFruit;

    @BindView(R.id.ll_class)
    LinearLayoutCompat llClass;

    @BindView(R.id.rv_class)
    TransformersRecyclerView rvClass;

    @BindView(R.id.seed_class)
    RvSeedView seedClass;

    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;

    @BindView(R.id.myCard)
    AppCompatTextView myCard;

    @BindView(R.id.adBanner)
    Banner adBanner;

    @BindView(R.id.banner_fruit)
    Banner bannerFruit;

    @BindView(R.id.ll_brand)
    LinearLayoutCompat llBrand;

    @BindView(R.id.rv_brand)
    TransformersRecyclerView rvBrand;

    @BindView(R.id.seed_brand)
    RvSeedView seedBrand;

    @BindView(R.id.tb_fruit)
    TabLayout tbFruit;

    @BindView(R.id.tb_top)
    TabLayout tbTop;

    @BindView(R.id.vp_fruit)
    ViewPager2 vpFruit;

    @BindView(R.id.mHomeSpikeView)
    HomeSpikeView mHomeSpikeView;

    @BindView(R.id.view_top)
    View viewTop;

    @BindView(R.id.cl_top)
    ConstraintLayout clTop;

    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;

    @BindView(R.id.top)
    View top;

    /**
     * Index of the last selected page, kept across refreshes so that initViewPager2 can return to
     * it when the new category list is long enough.
     */
    private int selectPos = 0;
    /**
     * Scroll distance in pixels (50dp) over which the toolbar background fades from transparent to
     * opaque; it is set in initEvent.
     */
    private int topHeight;
    /**
     * Starts with no data; its click listener in initEvent forwards the tapped item's id to the
     * host activity.
     */
    private CategoryAdapter categoryAdapter = new CategoryAdapter(null);
    private CommBannerAdapter actionAdapter;
    private CommBannerAdapter homeBannerAdapter;
    private CommBannerAdapter brandAdapter;
    /**
     * Category id from the arguments; it is sent to the presenter, passed to every page fragment
     * and handed to the search screen.
     */
    private int classId;
    private String title;
    /**
     * True while the inline tab strip is pinned under the toolbar; it is copied to whichever page
     * the pager scrolls to, so the newly shown list scrolls in the same mode.
     */
    private boolean canSCroll;
    /**
     * Page fragment that currently receives scroll enablement; it is set to the first page on each
     * build and updated as the pager scrolls.
     */
    private BenefitsFragment benefitsFragment;
    /**
     * On-screen Y below which the inline tab strip counts as covered by the toolbar; it stays 0
     * until the posted layout pass sets it to the toolbar height.
     */
    private int toolBarPositionY;
    /**
     * Mediators and listeners are kept so that a later rebuild can detach or unregister them
     * before attaching new ones.
     */
    private TabLayoutMediator fruitMediator;
    private TabLayoutMediator topMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private TabLayout.OnTabSelectedListener fruitTabListener;
    private TabLayout.OnTabSelectedListener topTabListener;

    /**
     * Arguments are stored under the same keys initView reads back.
     */
    public static BenefitsHomeFragment getInstance(int id, String title) {
        BenefitsHomeFragment fragment = new BenefitsHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", id);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments classId stays 0 and title stays null, so the toolbar title keeps
        // whatever the layout gives it.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
            title = getArguments().getString("title");
        }
        if (!TextUtils.isEmpty(title)) {
            tvTop.setText(title);
        }
        setStatusBarMargin(ccTop);
        // Posted so the measurement runs after layout, when clTop reports its real height instead
        // of 0.
        clTop.post(new Runnable() {
            @Override
            public void run() {
                int toolBarHeight = clTop.getHeight();
                int tabLayoutHeight = DensityUtil.dip2px(getActivity(), 51);
                int marginTop = 0;
                toolBarPositionY = toolBarHeight;
                ViewGroup.LayoutParams params = vpFruit.getLayoutParams();
                // Gives the pager the screen height left below the toolbar and both tab rows, plus
                // one pixel; with a 2000 px screen, a 150 px toolbar, 51dp converting to 153 px
                // and a 120 px tab strip, it becomes 2000 - 150 - 153 - 120 + 1 = 1578 px.
                params.height = ScreenUtils.getScreenHeight() - toolBarHeight + marginTop - tabLayoutHeight - tbFruit.getHeight() + 1;
                vpFruit.setLayoutParams(params);
            }
        });
    }

    private void initViewPager2(List<CategoryOneListBean> categoryOne) {
        vpFruit.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // This runs on every successful load with a non-empty list, so the previous build's
        // mediators, page callback and tab listeners are removed first; otherwise a refresh would
        // stack duplicate listeners on the same views.
        if (fruitMediator != null) {
            fruitMediator.detach();
        }
        if (topMediator != null) {
            topMediator.detach();
        }
        if (pageChangeCallback != null) {
            vpFruit.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (fruitTabListener != null) {
            tbFruit.removeOnTabSelectedListener(fruitTabListener);
        }
        if (topTabListener != null) {
            tbTop.removeOnTabSelectedListener(topTabListener);
        }
        List<Fragment> fragmentList = new ArrayList<>();
        // One page fragment per category, each given that category's id together with the outer
        // classId.
        for (int i = 0; i < categoryOne.size(); i++) {
            fragmentList.add(BenefitsFragment.getInstance(categoryOne.get(i).getId(), classId));
        }
        if (fragmentList.size() > 0) {
            benefitsFragment = (BenefitsFragment) fragmentList.get(0);
        }
        BenefitsViewpagerAdapter pagerAdapter =
                new BenefitsViewpagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        vpFruit.setAdapter(pagerAdapter);
        // Both strips follow the same pager, so either strip switches the page and both show the
        // same selection; the false argument stops the tabs from refreshing themselves when the
        // adapter's data changes.
        TabLayoutMediator mMediator = new TabLayoutMediator(tbFruit, vpFruit, false, (tab, position) -> {
            initTabLayout(tab, categoryOne, position);
        });
        mMediator.attach();
        fruitMediator = mMediator;
        TabLayoutMediator mMediator2 = new TabLayoutMediator(tbTop, vpFruit, false, (tab, position) -> {
            initTabLayout(tab, categoryOne, position);
        });
        mMediator2.attach();
        topMediator = mMediator2;

        // Keeps every page alive; the only caller passes a non-empty list, so the limit is at
        // least 1, as ViewPager2 requires.
        vpFruit.setOffscreenPageLimit(categoryOne.size());
        vpFruit.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Remembered so that the next rebuild can restore this page.
                selectPos = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // The page being scrolled to becomes the scroll target and takes on the current
                // pinned state.
                benefitsFragment = (BenefitsFragment) fragmentList.get(position);
                benefitsFragment.setEnableScroll(canSCroll);
            }
        });
        // Page 0 is already current after setAdapter, so only a non-zero index that still fits the
        // new list is restored; for example, selectPos 3 with 2 categories stays on page 0.
        if (selectPos != 0 && selectPos < categoryOne.size()) {
            vpFruit.setCurrentItem(selectPos);
        }
        // Selected tabs turn white and the others grey; the cast holds because initTabLayout gives
        // every tab a TextView as its custom view.
        tbFruit.addOnTabSelectedListener(fruitTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView();
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView();
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Same colouring for the pinned strip, whose tabs share the pager's selection.
        tbTop.addOnTabSelectedListener(topTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView();
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView();
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds each tab label; only position 0 starts white because a fresh pager shows page 0, and
     * the listeners recolour tabs after that.
     */
    private void initTabLayout(TabLayout.Tab tab, List<CategoryOneListBean> categoryOne, int position) {
        TextView view = new TextView(getActivity());
        view.setText(categoryOne.get(position).getName());
        if (position == 0) {
            view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFFFFF));
        } else {
            view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
        }
        view.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.select_benefits_tab_text));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setPadding(DensityUtil.dip2px(getActivity(), 10),
                DensityUtil.dip2px(getActivity(), 2),
                DensityUtil.dip2px(getActivity(), 10),
                DensityUtil.dip2px(getActivity(), 2));
        view.setLayoutParams(layoutParams);
        tab.setCustomView(view);
    }

    @Override
    protected BenefitsPresenter createPresenter() {
        return new BenefitsPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smFruit;
    }

    @Override
    protected void initEvent() {
        //加载更多不需要 去掉
        smFruit.setEnableLoadMore(false);
        topHeight = DensityUtil.dip2px(getActivity(), 50);
        smFruit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes at once rather than when data arrives; loadData
                // then requests the home entity again.
                refreshLayout.finishRefresh();
                loadData();
            }
        });

        nsFruit.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with scroll up to topHeight and is clamped at 1 beyond it;
                // with topHeight 150 px, scrollY 75 gives 0.5. The check against 1 skips repeated
                // sets once the background is opaque.
                if (scrollY > topHeight && viewTop.getAlpha() != 1) {
                    viewTop.setAlpha(1f);
                } else if (scrollY <= topHeight) {
                    float alpha = (float) scrollY / topHeight;
                    viewTop.setAlpha(alpha);
                }
                // The top carousel plays only while the content sits at its very top.
                if (scrollY == 0) {
                    bannerFruit.start();
                } else {
                    bannerFruit.stop();
                }
                int[] location = new int[2];
                tbFruit.getLocationOnScreen(location);
                // When the inline strip rises above the toolbar's bottom, the pinned copy appears
                // and the outer view stops scrolling so the page's list takes over; below that
                // point the outer view scrolls again. Until toolBarPositionY is measured it is 0,
                // so the outer view keeps scrolling.
                if (location[1] < toolBarPositionY) {
                    tbTop.setVisibility(View.VISIBLE);
                    nsFruit.setNeedScroll(false);
                    canSCroll = true;
                    if (benefitsFragment != null) {
                        benefitsFragment.setEnableScroll(true);
                    }
                } else {
                    nsFruit.setNeedScroll(true);
                    canSCroll = false;
                    if (benefitsFragment != null) {
                        benefitsFragment.setEnableScroll(false);
                    }
                    tbTop.setVisibility(View.GONE);
                }
            }
        });

        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires the host activity to be BenefitHomeActivity; any other host
                // throws ClassCastException.
                if (getActivity() != null) {
                    ((BenefitHomeActivity) getActivity()).goOrgServerByType(categoryAdapter.getData().get(position).getId());
                }
            }
        });

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_benefits;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // The int classId widens to the long the presenter takes; the result comes back through
        // getBenefitHomeSuccess.
        mPresenter.getBenefitHome(classId);
    }

    @Override
    public void getBenefitHomeSuccess(BenefitHomeEntity homeBeans) {
        // A null entity leaves every section as it was.
        if (homeBeans == null) {
            return;
        }
        List<BannerBean> indexTopCarouselList = homeBeans.getIndexTopCarouselList();
        // A missing or empty top carousel list leaves the banner untouched rather than hidden.
        if(indexTopCarouselList != null && !indexTopCarouselList.isEmpty()) {
            homeBannerAdapter = new CommBannerAdapter(getActivity(), indexTopCarouselList);
            homeBannerAdapter.setRadius(10);
            homeBannerAdapter.setMargin(12,0,12,15);
            // Registering the fragment as lifecycle observer ties the banner to this fragment's
            // lifecycle; slides change every 5000 ms.
            bannerFruit.addBannerLifecycleObserver(this)
                    .setAdapter(homeBannerAdapter)
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .setLoopTime(5000);
        }
        if (homeBeans.getPmsProductCategoryList() != null && homeBeans.getPmsProductCategoryList().size() != 0) {
            rvClass.setVisibility(View.VISIBLE);
            // The same category list drives both the pager tabs and the category grid.
            initViewPager2(homeBeans.getPmsProductCategoryList());
            HorClassesAdapter mDiscountShopAdapter = new HorClassesAdapter(getContext(), 1, homeBeans.getPmsProductCategoryList());
            int count = homeBeans.getPmsProductCategoryList().size();
            // Grid shape depends on count: up to 8 items, except 5, use 4 columns (6 gives rows of
            // 4 and 2); exactly 5, 9 or 10 use 5 columns; more than 10 become two horizontally
            // scrolling rows, so 12 items form 6 columns.
            if (count <= 8 && count != 5) {
                rvClass.setLayoutManager(new GridLayoutManager(getContext(), 4));
            } else if (count <= 10) {
                rvClass.setLayoutManager(new GridLayoutManager(getContext(), 5));
            } else {
                rvClass.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
            }
            rvClass.setAdapter(mDiscountShopAdapter);
            rvClass.setRvSeedView(seedClass, homeBeans.getPmsProductCategoryList());
            mDiscountShopAdapter.setOnClassJump((position, productCategoryId) -> {
                if (getActivity() != null) {
                    ((BenefitHomeActivity) getActivity()).goOrgServerByType(productCategoryId);
                }
            });
        } else {
            // With no categories both the grid and its seed view are hidden, while the pager keeps
            // whatever the last non-empty load built.
            rvClass.setVisibility(View.GONE);
            seedClass.setVisibility(View.GONE);
        }
        List<BrandBean> brandList = homeBeans.getBrandList();
        if (brandList == null || brandList.size() == 0) {
            llBrand.setVisibility(View.GONE);
        } else {
            llBrand.setVisibility(View.VISIBLE);
            BrandAdapter mDiscountShopAdapter = new BrandAdapter(brandList);
            // More than 8 brands become two horizontally scrolling rows, so 9 brands make 5
            // columns; up to 8 fit a fixed 4-column grid.
            if (brandList.size() > 8) {
                rvBrand.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false));
            } else {
                rvBrand.setLayoutManager(new GridLayoutManager(getContext(), 4));
            }
            rvBrand.setAdapter(mDiscountShopAdapter);
            rvBrand.setBrandRvSeedView(seedBrand, brandList);
        }
        List<BannerBean> shoulderCarouselList = homeBeans.getShoulderCarouselList();
        // Unlike the top carousel, the shoulder carousel is hidden when its list is missing or
        // empty.
        if (shoulderCarouselList == null || shoulderCarouselList.size() == 0) {
            adBanner.setVisibility(View.GONE);
        } else {
            adBanner.setVisibility(View.VISIBLE);
            actionAdapter = new CommBannerAdapter(getActivity(), shoulderCarouselList);
            actionAdapter.setRadius(6);
            actionAdapter.setMargin(12,0,12,0);
            adBanner.addBannerLifecycleObserver(this)
                    .setAdapter(actionAdapter)
                    .setIndicator(new RectangleIndicator(getActivity()))
                    .setLoopTime(5000);
        }

        //单品marketing
        ProductEntity mProductEntity = homeBeans.getRunoSingleLineBar();
        // The spike bar is shown only when the entity carries a single-line bar, whose details
        // feed the view.
        if (mProductEntity != null) {
            mHomeSpikeView.setVisibility(View.VISIBLE);
            mHomeSpikeView.initView(mProductEntity.getSingleLineBarDetails());
        } else {
            mHomeSpikeView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, 2131364022, R.id.tv_search, R.id.myCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                // Finishes the whole host activity, not just this fragment.
                activity.finish();
                break;
            //搜索
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                // Scopes the search to this screen's category id.
                bundle.putInt("productCategoryId", classId);
                startActivity(ShopSearchActivity.class, bundle);
                break;
            case R.id.myCard:
                boolean isLogin = UserManager.getInstance().getLogin();
                // A user who is not logged in is sent to the login screen instead of the order
                // list.
                if (isLogin) {
                    startActivity(BenefitsOrderListActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
