/*
 * Runs a health-store page. loadData asks the presenter for the store data, and
 * getHealthyStoreListSuccess uses the result to fill two banners, a category grid, a recommend
 * list and a bottom product area. In that area a strip of tags, plus a second copy of the strip
 * (rvHotTagsLayer), drives a ViewPager of BottomListFragment pages. Pull-to-refresh calls loadData
 * again, which rebuilds all of this. A scroll listener shows the copied strip once the real one
 * reaches the top bar, and tells the current bottom page whether it may scroll. canSCroll,
 * titleHeight and bottomListFragment are shared between that listener and the pager's page
 * listener.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.home.healthstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.adapter.FragmentStateAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HomeHotTagAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorClassesAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HorizontalCategoryAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.MarketingTagListBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.bottom.BottomListFragment;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.HaodfCommAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.HaodfRecommendAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HealthStoreBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.util.CenterLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HealthStoreActivity extends BaseMvpActivity<HealthStorePresenter> implements HealthStoreContract.IView {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopCar;
    @BindView(R.id.iv_server)
    AppCompatImageView ivServer;
    @BindView(R.id.tv_notify_num)
    AppCompatTextView tvNotifyNum;
    @BindView(R.id.tv_message_num)
    AppCompatTextView tvMessageNum;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.rv_hot_tags)
    RecyclerView rvHotTags;
    @BindView(R.id.rv_hot_tags_layer)
    RecyclerView rvHotTagsLayer;
    @BindView(R.id.rv_type)
    RecyclerView bannerType;
    @BindView(R.id.vp_health_shop)
    ViewPager mBottomViewPager;

    private HaodfRecommendAdapter recommendAdapter;
    /**
     * Read from the launch extras and passed on to the search screen under the same key.
     */
    private int proCategoryId;
    CenterLayoutManager hotTagsManager;
    CenterLayoutManager hotTagsManagerLayer;
    private BottomListFragment bottomListFragment;
    /**
     * True while the tag strip sits under the top bar. It is pushed to whichever bottom page is
     * current.
     */
    private boolean canSCroll;
    /**
     * Height of llTop in pixels, measured after layout. It stays 0 until then, so early scroll
     * events compare scrollY alone against tagY.
     */
    private float titleHeight;
    private float tagY;

    private boolean isFirst = true;


    @Override
    protected int contentResId() {
        return R.layout.activity_health_store;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        proCategoryId = mBundleExtra.getInt("productCategoryId");

        // post defers the measuring until after layout, when llTop and rvHotTags have real
        // heights; reading them directly here would give 0. Example: with a 2000 px screen, a 150
        // px top bar and a 120 px strip, the pager gets 1730 px, filling what lies below the
        // pinned strip.
        mBottomViewPager.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBottomViewPager.getLayoutParams();
                params.height = ScreenUtils.getScreenHeight() - llTop.getHeight() - rvHotTags.getHeight();
                mBottomViewPager.setLayoutParams(params);
                titleHeight = llTop.getHeight();
            }
        });

        recommendAdapter = new HaodfRecommendAdapter(this);
        rvRecommend.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvRecommend.setAdapter(recommendAdapter);

        // Each strip needs its own layout manager, because a RecyclerView refuses a LayoutManager
        // that is already attached to another one.
        hotTagsManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        hotTagsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTags.setLayoutManager(hotTagsManager);

        hotTagsManagerLayer = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        hotTagsManagerLayer.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotTagsLayer.setLayoutManager(hotTagsManagerLayer);

        // Only pull-to-refresh is used. The refresh spinner is stopped in
        // getHealthyStoreListSuccess.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Repeats the measurement made in initView. Both posts compute the same values from the
        // same views.
        mBottomViewPager.post(new Runnable() {
            @Override
            public void run() {

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBottomViewPager.getLayoutParams();
                params.height = ScreenUtils.getScreenHeight() - llTop.getHeight() - rvHotTags.getHeight();
                mBottomViewPager.setLayoutParams(params);
                titleHeight = llTop.getHeight();

            }
        });

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // tagY is re-read on every scroll, since the strip's position shifts once the
                // content above it is filled.
                tagY = rvHotTags.getY();

                if (scrollY > 0) {
                    // Example: with titleHeight 150 and tagY 900, scrollY 760 gives 910 > 900, so
                    // the copy is shown and scrolling is enabled; scrollY 700 gives 850, so it is
                    // hidden. At scrollY 0 nothing changes and the last state stays.
                    if (scrollY + titleHeight > tagY) {
                        rvHotTagsLayer.setVisibility(View.VISIBLE);
                        canSCroll = true;
                    } else {
                        rvHotTagsLayer.setVisibility(View.GONE);
                        canSCroll = false;
                    }

                    // bottomListFragment is null until getBottomList has run with a non-empty tag
                    // list.
                    if (bottomListFragment != null) {
                        bottomListFragment.setEnableScroll(canSCroll);
                    }
                }
            }
        });

    }

    @Override
    protected void loadData() {
        mPresenter.getHealthyStoreList();

    }

    @Override
    protected HealthStorePresenter createPresenter() {
        return new HealthStorePresenter();
    }

    @Override
    public void getHealthyStoreListSuccess(HealthStoreBean bean) {
        // finishRefresh comes before the null check, so the refresh spinner stops even when no
        // data arrives.
        mSmartRefreshLayout.finishRefresh();
        if (bean == null) return;

        if (bean.getIndexTopCarouselList() == null || bean.getIndexTopCarouselList().isEmpty()) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            setBanner(banner, bean.getIndexTopCarouselList(), 8);
        }

        // With an empty or missing category list the grid is not touched and keeps what it showed
        // before.
        if (bean.getHealthMallCategoryList() != null && !bean.getHealthMallCategoryList().isEmpty())
            initProductCategory(bean.getHealthMallCategoryList());

        if (bean.getShoulderCarouselList() == null || bean.getShoulderCarouselList().isEmpty()) {
            banner2.setVisibility(View.GONE);
        } else {
            banner2.setVisibility(View.VISIBLE);
            setBanner(banner2, bean.getShoulderCarouselList(), 8);
        }

        List<HealthStoreBean.HealthCategoryRegion> recommends = bean.getHealthCategoryRegionList();

        recommendAdapter.setDatas(recommends);
        //底部商品列表
        if (bean.getMarketingTagDTOList() == null || bean.getMarketingTagDTOList().isEmpty()) {
            // Hiding the strip also hides the pager; the pager's previous adapter stays set.
            rvHotTags.setVisibility(View.GONE);
            mBottomViewPager.setVisibility(View.GONE);
        } else {
            rvHotTags.setVisibility(View.VISIBLE);
            mBottomViewPager.setVisibility(View.VISIBLE);
            getBottomList(bean.getMarketingTagDTOList());
        }

    }


    @Override
    public void getCategoryProductListSuccess(List<ProductBean> bean) {
        // Only closes the dialog; the product list passed in is not used here.
        closeDialog();
    }


    /**
     * Entries with an empty picUrl are removed in place from the list passed in, which is the
     * bean's own list. The i-- re-checks the element that shifts into slot i. Example: [a, "", "",
     * b] loses index 1 twice and becomes [a, b]. If every entry is removed, the banner stays
     * visible with an empty adapter.
     */
    private void setBanner(Banner banner, List<BannerBean> bannerList, int radius) {
        for (int i = 0; i < bannerList.size(); i++) {
            if (TextUtils.isEmpty(bannerList.get(i).getPicUrl())) {
                bannerList.remove(bannerList.get(i));
                i--;
            }
        }

        CommBannerAdapter adapter = new CommBannerAdapter(this, bannerList);

        adapter.setMarginRadius(0, radius);
        // Ties the banner to this activity's lifecycle and loops the slides every 5000 ms. radius
        // is passed as the second margin/radius value.
        banner.addBannerLifecycleObserver(this).setAdapter(adapter).setIndicator(new RectangleIndicator(this)).setLoopTime(5000L);
    }

    private void initPhysical() {
    }

    /**
     * Picks the grid shape from the item count. Up to 8 items, except 5, use 4 columns (8 gives
     * two rows of 4). Exactly 5, 9 or 10 use 5 columns. More than 10 use a two-row grid that
     * scrolls sideways, so 12 items form 6 columns of 2.
     */
    private void initProductCategory(final List<CategoryOneListBean> categoryList) {
        if (categoryList == null) return;

        if (categoryList.size() == 0) {
            bannerType.setVisibility(View.GONE);
            return;
        }
        bannerType.setVisibility(View.VISIBLE);
        haodfTypeAdapter = new HorClassesAdapter(this, categoryList);

        int size = categoryList.size();
        if (size <= 8 && size != 5) {
            bannerType.setLayoutManager(new GridLayoutManager(this, 4));
        } else if (size <= 10) {
            bannerType.setLayoutManager(new GridLayoutManager(this, 5));
        } else {
            GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
            bannerType.setLayoutManager(manager);
        }
        bannerType.setAdapter(haodfTypeAdapter);
        // The tapped category is found by parenPoint as an index into categoryList. Its id and
        // name open CommClassifyTwoActivity.
        haodfTypeAdapter.setOnClassJump(new HorClassesAdapter.OnClassJump() {
            @Override
            public void onItem(int parenPoint, int position) {
                CategoryOneListBean data = categoryList.get(parenPoint);
                Bundle bundle = new Bundle();
                bundle.putLong("classifyId", data.getId());
                bundle.putString("tagName", data.getName());
                startActivity(CommClassifyTwoActivity.class, bundle);
            }
        });
    }

    /**
     * One adapter serves both strips, so the selected tag matches in both. Each tag gets one page.
     * A "tag" entry passes its name with id 0; any other type passes its id with an empty name.
     */
    private void getBottomList(List<MarketingTagListBean> list) {
        HorizontalCategoryAdapter homeHotTagAdapter = new HorizontalCategoryAdapter(this, list);
        rvHotTags.setAdapter(homeHotTagAdapter);

        rvHotTagsLayer.setAdapter(homeHotTagAdapter);
        List<Fragment> fragmentList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            String tagType = "";
            int marketTagId = 0;
            if ("tag".equals(list.get(i).getType())) {//标签列表
                tagType = list.get(i).getName();
            } else {//分类列表
                marketTagId = list.get(i).getId();
            }
            fragmentList.add(BottomListFragment.getInstance(marketTagId, tagType));
        }

        // The first page is made current so the scroll listener can reach it before any page
        // change.
        if (fragmentList.size() > 0) bottomListFragment = (BottomListFragment) fragmentList.get(0);
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), fragmentList);
        mBottomViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive.
        mBottomViewPager.setOffscreenPageLimit(3);
        // A tap on a tag in either strip only switches the page. The page listener below then
        // updates the selection.
        homeHotTagAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<MarketingTagListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, MarketingTagListBean bean) {
                mBottomViewPager.setCurrentItem(position);
            }
        });
        // getBottomList runs on every refresh. Clearing first stops listeners built over earlier
        // fragment lists from piling up.
        mBottomViewPager.clearOnPageChangeListeners();
        mBottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The new page gets the current canSCroll, so a strip already pinned carries over.
                // The selection and both strips then move to the same position.
                bottomListFragment = (BottomListFragment) fragmentList.get(position);
                bottomListFragment.setEnableScroll(canSCroll);
                homeHotTagAdapter.setSelectIndex(position);
                homeHotTagAdapter.notifyDataSetChanged();
                rvHotTags.scrollToPosition(position);
                rvHotTagsLayer.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private HaodfCommAdapter phyAdapter;
    private HaodfCommAdapter geneAdapter;
    /**
     * Set by initProductCategory for each non-empty category list.
     */
    private HorClassesAdapter haodfTypeAdapter;
    private HomeHotTagAdapter homeHotTagAdapter;

    /**
     * The service entry opens ServiceActivity only for a logged-in user and LoginActivity
     * otherwise. Search forwards proCategoryId.
     */
    @OnClick({R.id.iv_back, R.id.cl_search, R.id.cl_server, R.id.iv_shopcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_server:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(ServiceActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_search:
                Bundle bundle = new Bundle();
                bundle.putInt("productCategoryId", proCategoryId);
                startActivity(ShopSearchActivity.class, bundle);
                break;
            case R.id.iv_shopcar:
                startActivity(ShopCarActivity.class);
                break;
        }
    }
}
