/*
 * Home page for one product category, with a banner, a grid of first-level categories, a
 * recommended grid and a paged hot list. loadData fires four presenter requests, and each result
 * callback fills and shows or hides its own section. pageNum holds the next hot-list page:
 * pull-to-refresh resets it, and it advances only when a page returns items. Tapping a category
 * hands its position and id to the hosting WebRedActivity. The top bar colour depends on the
 * category id, and the bar shows only while the page is scrolled.
 */
package com.ixmenix.employeebenefitpurchase.module.webred.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CosmeticsTypeAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.TwoGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.WebRedAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.module.webred.WebRedActivity;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebRedHomeFragment extends BaseMvpFragment<WebRedHomeContract.Presenter> implements WebRedHomeContract.IView {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopCar;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.banner_fruit)
    Banner banner;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_red)
    RecyclerView rvRed;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.ns_fruit)
    HomeNestedScrollView neFruit;
    @BindView(R.id.sm_fruit)
    SmartRefreshLayout smFruit;
    @BindView(R.id.group_hot)
    Group groupHot;
    @BindView(R.id.rv_red_hot)
    RecyclerView rvRedHot;

    /**
     * Created once in initView, so the hot list accumulates across pages: page 1 replaces its data
     * and later pages append.
     */
    TwoGoodsAdapter twoGoodsAdapter;


    /**
     * Reused across refreshes; showReCommend replaces its data each time.
     */
    private WebRedAdapter webRedAdapter;

    private int proCategoryId;
    private String title;
    /**
     * Next hot-list page to request, starting at 1.
     */
    private int pageNum = 1;

    /**
     * Stores the id and title under the keys initView reads back.
     */
    public static WebRedHomeFragment getInstance(int proCategoryId, String title) {
        WebRedHomeFragment mFragment = new WebRedHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId", proCategoryId);
        bundle.putString("title", title);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            proCategoryId = getArguments().getInt("proCategoryId");
            title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title)) {
                tvTop.setText(title);
            }
            // Without arguments this is skipped, and the header keeps its layout-defined
            // background.
            setViewBg();
        }

        webRedAdapter = new WebRedAdapter(getActivity());
        // Five columns for categories, three for recommended products, and a two-column staggered
        // grid for the hot list.
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvRed.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvRedHot.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The top bar starts invisible; the scroll listener in initEvent reveals it.
        viewTop.setAlpha(0.0f);

        twoGoodsAdapter = new TwoGoodsAdapter(getActivity(), proCategoryId);
        rvRedHot.setAdapter(twoGoodsAdapter);
    }

    // Header background and top bar colour depend on the category
    private void setViewBg() {
        // These defaults stay for any id not listed below, for example 0 when no id was passed.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_780e00_b_r20);
        int colorId = ContextCompat.getColor(getContext(), R.color.color_780E00);
        switch (proCategoryId) {
            case 329:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_ff6bb1_b_r20);
                colorId = ContextCompat.getColor(getContext(), R.color.color_FF6B01);
                break;
            case 330:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_d8ba77_b_r20);
                colorId = ContextCompat.getColor(getContext(), R.color.color_D8BA77);
                break;
            case 331:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_6ec0ef_b_r20);
                colorId = ContextCompat.getColor(getContext(), R.color.color_6EC0EF);
                break;
            case 332:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_e17e96_b_r20);
                colorId = ContextCompat.getColor(getContext(), R.color.color_E17E96);
                break;
            case 333:
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_a2b5a7_b_r20);
                colorId = ContextCompat.getColor(getContext(), R.color.color_A285A7);
                break;
        }
        viewTop.setBackgroundColor(colorId);
        top.setBackground(drawable);
    }

    @Override
    protected WebRedHomePresenter createPresenter() {

        return new WebRedHomePresenter();
    }

    @Override
    protected void initEvent() {
        neFruit.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar becomes fully opaque at any offset above 0 and vanishes again only at
                // the very top, with no gradual fade.
                if (scrollY > 0) {
                    viewTop.setAlpha(1.0f);
                } else {
                    viewTop.setAlpha(0.0f);
                }
            }
        });

        smFruit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the stored pageNum, which getHotReCommend has already moved past the
                // last page that returned items.
                loadListData();
            }
        });
        smFruit.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes the hot-list result replace the list instead of appending
                // to it.
                pageNum = 1;
                loadData();
            }
        });

    }


    @Override
    protected int contentResId() {
        return R.layout.activity_web_red;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // These four requests are independent; each result is handled by its own callback.
        mPresenter.getCategoryList(proCategoryId);
        mPresenter.getHomeBanner("productCategory", proCategoryId);
        mPresenter.getReCommend(proCategoryId, 6);
        loadListData();
    }


    /**
     * Requests 10 hot products per page for this category.
     */
    private void loadListData() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("productCategoryId", proCategoryId);
        parameter.put("showNum", 10);
        parameter.put("pageNum", pageNum);
        mPresenter.getHotReComment(parameter);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @OnClick({R.id.iv_shopcar, R.id.tv_search, R.id.iv_back})
    public void onViewClicked(View view) {

        int i = view.getId();
        if (i == R.id.iv_shopcar) {
            // The cart needs a logged-in user; otherwise the login screen opens instead.
            if (UserManager.getInstance().getLogin()) {
                startActivity(ShopCarActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        } else if (i == R.id.tv_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("productCategoryId", proCategoryId);
            startActivity(ShopSearchActivity.class, bundle);
        } else if (i == R.id.iv_back) {
            if (getActivity() == null) {
                return;
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void getCategoryListSuccess(List<CategoryOneListBean> categoryListBeanList) {
        // A new adapter is built per result, replacing the previous category grid.
        CosmeticsTypeAdapter cosmeticsTypeAdapter = new CosmeticsTypeAdapter(getActivity(), categoryListBeanList);
        cosmeticsTypeAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<CategoryOneListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, CategoryOneListBean itemData) {
                // The cast requires the hosting activity to be a WebRedActivity; the null check
                // covers a fragment that is no longer attached.
                if (getActivity() != null) {
                    ((WebRedActivity) getActivity()).goOrgServerByType(position, itemData.getId());
                }
            }
        });
        rvType.setAdapter(cosmeticsTypeAdapter);
        cosmeticsTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHomeBannerSuccess(List<BannerBean> bannerBeanList) {
        // The refresh ends before the empty check; an empty result keeps whatever banner was set
        // before.
        smFruit.finishRefresh();
        if (bannerBeanList == null || bannerBeanList.isEmpty()) {
            return;
        }
        FruitBannerAdapter fruitBannerAdapter = new FruitBannerAdapter(getContext(), bannerBeanList);
        // Registers the banner with this fragment's lifecycle and advances slides every 5000 ms.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(fruitBannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .setLoopTime(5000);
    }

    @Override
    public void showReCommend(WebRedSelectBean mhomeSelectBean) {
        smFruit.finishRefresh();
        closeDialog();
        // Any missing or empty product list hides the whole recommended group.
        if (mhomeSelectBean == null || mhomeSelectBean.getProductList() == null || mhomeSelectBean.getProductList().isEmpty()) {
            group.setVisibility(View.GONE);
            return;
        }
        webRedAdapter.setDataList(mhomeSelectBean.getProductList());
        rvRed.setAdapter(webRedAdapter);
        group.setVisibility(View.VISIBLE);
    }

    @Override
    public void getHotReCommend(List<SearchResultBean.ListBean> data) {
        smFruit.finishRefresh();
        smFruit.finishLoadMore();
        closeDialog();
        // The no-more flag is cleared on every result and set again only when a later page comes
        // back empty. Example: page 1 with 10 items sets pageNum to 2, and page 2 with 10 items
        // sets it to 3. An empty page 3 sets the flag and leaves pageNum at 3, and a later
        // pull-to-refresh sets pageNum back to 1 and clears the flag.
        smFruit.resetNoMoreData();
        if (pageNum == 1) {
            if (data == null || data.isEmpty()) {
                // An empty first page hides the hot section and leaves pageNum at 1.
                groupHot.setVisibility(View.GONE);
            } else {
                twoGoodsAdapter.setDataList(data);
                groupHot.setVisibility(View.VISIBLE);
                pageNum++;
            }
        } else {
            if (data == null || data.isEmpty()) {
                smFruit.setNoMoreData(true);
            } else {
                twoGoodsAdapter.addDataList(data);
                pageNum++;
            }
        }
    }
}
