/*
 * Builds a landing page inside a scroll view with a banner, a four-column grid of categories and a
 * two-column staggered grid of goods, all requested with the same fixed category value 3. loadData
 * fires three independent presenter requests whose results come back through showClass, showBanner
 * and showGoodsList. Each of these ends the pull-to-refresh, so the indicator stops on the first
 * reply. A header overlay fades in as the page scrolls, and tapping a category hands its index and
 * id to the host activity, which is cast to VegeTableFruitActivity.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.TwoGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.VegetableClassAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VegetableHomeFragment extends BaseMvpFragment<SpecialClassPresenter> implements SpecialClassContract.IView {

    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopcar;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.banner_fruit)
    Banner bannerFruit;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ns_fruit)
    NestedScrollView nsFruit;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.sm_fruit)
    SmartRefreshLayout smFruit;
    private FruitBannerAdapter fruitBannerAdapter;
    /**
     * Scroll distance in pixels over which the header overlay goes from transparent to opaque; it
     * is set in initEvent.
     */
    private int topHeight;
    private VegetableClassAdapter vegetableClassAdapter;
    private TwoGoodsAdapter twoGoodsAdapter;

    /**
     * Next goods page to request; a value of 1 means the next reply replaces the list.
     */
    private int pageInt = 1;
    private String title;

    /**
     * The title travels in the arguments bundle, and initView reads it back from there.
     */
    public static VegetableHomeFragment getInstance(String title) {
        VegetableHomeFragment fruitHomeFragment = new VegetableHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fruitHomeFragment.setArguments(bundle);
        return fruitHomeFragment;
    }


    @Override
    protected int contentResId() {
        return R.layout.fragment_vegetabel_home;
    }

    @Override
    protected SpecialClassPresenter createPresenter() {
        return new SpecialClassPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            // An empty or missing title keeps whatever text the layout gives tvTop.
            if (!TextUtils.isEmpty(title)) {
                tvTop.setText(title);
            }
        }
    }


    @Override
    protected void initData() {
        setStatusBarMargin(ccTop);

        // initEvent calls setOnClassJump on vegetableClassAdapter, so it depends on this adapter
        // already existing.
        rvClass.setLayoutManager(new GridLayoutManager(getContext(), 4));
        vegetableClassAdapter = new VegetableClassAdapter(getContext());
        rvClass.setAdapter(vegetableClassAdapter);

        rvGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        twoGoodsAdapter = new TwoGoodsAdapter(getContext(), 3);
        rvGoods.setAdapter(twoGoodsAdapter);

        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view scrolls the whole page.
        rvClass.setNestedScrollingEnabled(false);
        rvGoods.setNestedScrollingEnabled(false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUpdate(RxLogin rxLogin) {
        pageInt = 1;
        // Only the goods are reloaded on login; the banner and categories stay as they were.
        mPresenter.getGoodsList(pageInt, 3L);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_shopcar, R.id.tv_search})
    public void onViewClicked(View view) {
        // Read once per click, but only the cart button uses it, sending logged-out users to the
        // login screen instead.
        boolean login = UserManager.getInstance().getLogin();
        switch (view.getId()) {
            case R.id.iv_back:
                ((VegeTableFruitActivity) getContext()).finish();
                break;
            case R.id.iv_shopcar:
                if (login) {
                    startActivity(ShopCarActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                bundle.putInt("productCategoryId", 3);
                startActivity(ShopSearchActivity.class, bundle);
                break;
        }
    }

    /**
     * Converts 50 dp into pixels for the fade range, then attaches the refresh, scroll and
     * category-jump listeners.
     */
    @Override
    protected void initEvent() {
        //最低高度
        topHeight = DensityUtil.dip2px(getContext(), 50.0F);

        // Load-more fetches only goods at the current pageInt, while refresh resets to page 1 and
        // re-runs all three requests.
        smFruit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //商品列表
                mPresenter.getGoodsList(pageInt, 3L);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageInt = 1;
                loadData();
            }
        });

        nsFruit.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                /**
                 * 0到50之间，透明度要慢慢变化
                 */
                if (scrollY > topHeight && viewTop.getAlpha() != 1) {
                    viewTop.setAlpha(1);
                } else if (scrollY <= topHeight) {
                    // Example: if 50 dp comes out as 150 pixels, a scrollY of 75 gives alpha 0.5.
                    // Past 150 the alpha is pinned at 1 and set only once, because the getAlpha
                    // check skips repeats.
                    float div = (float) scrollY / topHeight;
                    viewTop.setAlpha(div);
                }
            }
        });

        // The activity receives the tapped index and category id exactly as the adapter's callback
        // supplies them.
        vegetableClassAdapter.setOnClassJump(new VegetableClassAdapter.OnClassJump() {
            @Override
            public void onItem(int index, int twoCategoryId) {
                ((VegeTableFruitActivity) getContext()).goOrgServerByType(index, twoCategoryId);
            }
        });
    }

    //当前界面刷新有三个接口，banner，分类列表和商品列表
    @Override
    public void loadData() {
        // The three requests don't depend on each other, so their replies may arrive in any order.
        mPresenter.getClasss(3L);
        //banner
        mPresenter.getBanner(3);

        mPresenter.getGoodsList(pageInt, 3L);

    }

    @Override
    public void showClass(List<CategoryOneListBean> classBeans) {
        // Ends the refresh even for a null list, which is then ignored and leaves the old
        // categories in place.
        smFruit.finishRefresh();
        if (classBeans != null) {
            vegetableClassAdapter.setDataList(classBeans);
        }
    }


    @Override
    public void showGoodsList(SearchResultBean searchResultBean) {
        smFruit.finishLoadMore();
        smFruit.finishRefresh();
        closeDialog();
        // An empty first page clears the list; the no-more-data state stays as it was.
        if (pageInt == 1) {
            // Example: page 1 with 8 items sets pageInt to 2. A later empty page marks no more
            // data and leaves pageInt unchanged.
            if (searchResultBean != null && searchResultBean.getList() != null && !searchResultBean.getList().isEmpty()) {
                // Clears an earlier end-of-list flag so load-more works again after a refresh.
                smFruit.resetNoMoreData();
                pageInt += 1;
                twoGoodsAdapter.setDataList(searchResultBean.getList());
            } else {
                twoGoodsAdapter.setDataList(new ArrayList<>());
            }
        } else {
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().isEmpty()) {
                smFruit.setNoMoreData(true);
            } else {
                pageInt += 1;
                twoGoodsAdapter.addDataList(searchResultBean.getList());
            }
        }
    }

    @Override
    public void showReCommend(WebRedSelectBean redSelectBean) {

    }

    @Override
    public void showBanner(List<BannerBean> bannerBeans) {
        smFruit.finishRefresh();
        // A null or empty banner list leaves any earlier banner in place.
        if (bannerBeans != null && !bannerBeans.isEmpty()) {
            fruitBannerAdapter = new FruitBannerAdapter(getContext(), bannerBeans);
            // Ties the banner to this fragment's lifecycle and rotates slides every 5000 ms. A new
            // adapter is built on each non-empty reply.
            bannerFruit.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(fruitBannerAdapter)//设置适配器
                    .setIndicator(new RectangleIndicator(getContext()))
                    .setLoopTime(5000L);

        }
    }

    @Override
    protected View loadingStatusView() {
        // Returns null, unlike the category fragment, which returns its refresh layout here.
        return null;
    }
}
