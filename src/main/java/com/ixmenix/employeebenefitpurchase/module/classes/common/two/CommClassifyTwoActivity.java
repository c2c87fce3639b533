/*
 * Shows a second-level product listing in one of two modes, chosen by the "fromType" extra: 0
 * lists products by category id and tag filters, and 1 lists a brand's products along with the
 * brand's name and logo. initView reads the extras and builds a RefreshView that drives paging.
 * That helper calls back into pullAndPush, which runs loadData, and loadData asks the presenter
 * for the page held in refreshHelper.pageIndex using the current mode's parameters. The presenter
 * answers through getSubProductListSuccess or getBrandProductListSuccess, which close the loading
 * dialog, fill the banner on page 1 and hand the products to the helper. The category id and tag
 * name also go to the search screen opened from the search bar.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common.two;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ProductStreamAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBrandListBean;
import com.ixmenix.employeebenefitpurchase.bean.CommClassifyTwoBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.ixmenix.employeebenefitpurchase.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:二级分类
 */
public class CommClassifyTwoActivity extends BaseMvpActivity<CommClassifyTwoContract.Presenter>
        implements CommClassifyTwoContract.IView, RefreshView.OnHelperLoadListener<ProductBean> {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.tv_classify_name)
    AppCompatTextView tvClassifyName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.card_banner)
    CardView cardBanner;
    @BindView(R.id.iv_logo)
    AppCompatImageView ivLogo;
    @BindView(R.id.topView)
    BaseTopView topView;
    @BindView(R.id.ll_logo_name)
    LinearLayout llLogoName;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Only used to pick the header style in initTitle; when it is 0 the header falls back to
     * classifyId.
     */
    private long parentClassifyId;

    /**
     * Category filter for the presenter in category mode, and the id passed to search; loadData
     * overwrites CategoryJump.GIFT_ALERT with 0 in place, so later pages and searches also see 0.
     */
    private long classifyId;
    private String classifyName;
    private String tagName;
    /**
     * Extra tag filters; the presenter joins them with "|" and leaves them out of the request when
     * null or empty.
     */
    private List<String> tagNames;
    private String logoUrl;
    /**
     * The same list object is given to both the RefreshView and the adapter, so both work on one
     * list.
     */
    private List<ProductBean> listProduct;


    private RefreshView refreshHelper;
    /**
     * Read only in brand mode, where it is the sole filter sent to the presenter.
     */
    private long brandId;
    private int fromType;//1品牌跳转过来的.0不是
    private String subTagName;
    /**
     * When nonzero, initTitle is skipped, so neither header's visibility is changed here.
     */
    private int jumpFrom;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras every field keeps its default, which means category mode with id 0, so
        // the presenter sends no category filter.
        if (mBundleExtra != null) {
            fromType = mBundleExtra.getInt("fromType", 0);
            jumpFrom = mBundleExtra.getInt("jumpFrom", 0);
            subTagName = mBundleExtra.getString("tagSubName");
            // Category mode reads the category and tag filters; brand mode reads only the brand
            // and category ids.
            if (fromType == 0) {
                parentClassifyId = mBundleExtra.getLong("parentClassifyId");
                classifyId = mBundleExtra.getLong("classifyId");
                classifyName = mBundleExtra.getString("classifyName");
                tagName = mBundleExtra.getString("tagName");
                tagNames = mBundleExtra.getStringArrayList("tagNames");
            } else if (fromType == 1) {
                brandId = mBundleExtra.getLong("brandId");
                classifyId = mBundleExtra.getLong("classifyId");
            }
        }
        if (jumpFrom == 0) {
            // The parent id wins for header styling; e.g. parentClassifyId 0 and classifyId 5
            // styles by 5, while parentClassifyId 3 styles by 3.
            initTitle(parentClassifyId == 0 ? classifyId : parentClassifyId);
        }
        if (fromType == 0) {
            // The title prefers the category name and falls back to the tag name; in brand mode it
            // is set later from the brand response.
            if (!TextUtils.isEmpty(classifyName)) {
                tvClassifyName.setText(classifyName);
            } else {
                if (!TextUtils.isEmpty(tagName)) {
                    tvClassifyName.setText(tagName);
                }
            }
        }

        listProduct = new ArrayList<>();
        // Builds the paging helper over a two-column vertical staggered grid, with this activity
        // as its load listener.
        refreshHelper = new RefreshView.Builder<ProductBean>()
                .setObjectList(listProduct)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(mRecyclerView)
                .setBaseListAdapter(createAdapter(listProduct))
                .setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // The dialog opened here is closed by whichever success callback answers first.
        showDialog();
    }

    private ProductStreamAdapter createAdapter(final List<ProductBean> listResult) {
        // The CallBack is an empty anonymous implementation, so none of its methods are overridden
        // here.
        ProductStreamAdapter baseListAdapter = new ProductStreamAdapter(this, listResult,
                new ProductStreamAdapter.CallBack() {
                });
        return baseListAdapter;
    }


    private void initTitle(long classifyId) {
        // For CategoryJump.BENEFITS the generic top bar shows a fixed title and colour with clTop
        // hidden; any other id shows clTop, coloured by ViewUtils for that id, and hides the top
        // bar.
        if (classifyId == CategoryJump.BENEFITS) {
            clTop.setVisibility(View.GONE);
            topView.setVisibility(View.VISIBLE);
            topView.setCenterText("惠享福利");
            topView.setBackgroundColor(Color.parseColor("#72C1EA"));
        } else {
            clTop.setVisibility(View.VISIBLE);
            topView.setVisibility(View.GONE);
            ViewUtils.setTopBgColorByCategory(clTop, classifyId);
        }
    }


    @Override
    protected CommClassifyTwoPresenter createPresenter() {
        return new CommClassifyTwoPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_comm_classify_two;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while the base creation runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
        if (fromType == 0) {
            // Reads refreshHelper.pageIndex at call time, so the page requested is whatever the
            // helper holds at that moment.
            if (classifyId == CategoryJump.GIFT_ALERT) {
                // Mapping GIFT_ALERT to 0 makes the presenter leave productCategoryId out of the
                // request.
                classifyId = 0L;
            }
            mPresenter.getSubProductList(
                    refreshHelper.pageIndex,
                    classifyId,
                    tagName, tagNames

            );
        } else if (fromType == 1) {
            // Brand mode ignores the category id and the tags.
            mPresenter.getBrandProductList(
                    brandId,
                    refreshHelper.pageIndex
            );
        }

    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void noOneData() {
        showEmptyData();
    }


    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, ProductBean productBean) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, ProductBean listBean) {

    }

    @Override
    public void getSubProductListSuccess(CommClassifyTwoBean commClassifyTwoBean) {
        closeDialog();
        // A null body still closes the dialog but changes nothing else. The banner is only touched
        // on page 1, because the else pairs with the inner size check, so later pages keep
        // whatever banner page 1 set.
        if (commClassifyTwoBean == null) return;
        //处理headerView
        if (refreshHelper.pageIndex == 1)
            if (commClassifyTwoBean.getAdvertisementList() != null && commClassifyTwoBean.getAdvertisementList().size() > 0) {
                cardBanner.setVisibility(View.VISIBLE);
                initBanner(commClassifyTwoBean.getAdvertisementList());
            } else {
                cardBanner.setVisibility(View.GONE);
            }
        //处理刷新
        if (commClassifyTwoBean.getProductList() != null) {
            // Only the inner list of the paged product wrapper goes to the helper.
            refreshHelper.setViewList(commClassifyTwoBean.getProductList().getList());//设置数据
        }
    }

    @Override
    public void getBrandProductListSuccess(CommBrandListBean commBrandListBean) {
        closeDialog();
        if (commBrandListBean == null) return;
        tvClassifyName.setText(commBrandListBean.getName());
        // The logo is shown only for a non-empty URL; otherwise its view is hidden.
        if (!TextUtils.isEmpty(commBrandListBean.getLogo())) {
            ivLogo.setVisibility(View.VISIBLE);
            ImageLoader.load(this, commBrandListBean.getLogo(), ivLogo);
        } else {
            ivLogo.setVisibility(View.GONE);
        }
        //处理headerView
        if (refreshHelper.pageIndex == 1)
            if (commBrandListBean.getTopBannerList() != null && commBrandListBean.getTopBannerList().size() > 0) {
                // Uses the same first-page rule as the category callback, but with the brand's top
                // banners.
                cardBanner.setVisibility(View.VISIBLE);
                initBanner(commBrandListBean.getTopBannerList());
            } else {
                cardBanner.setVisibility(View.GONE);
            }
        //处理刷新
        if (commBrandListBean.getProductList() != null) {
            // The brand response carries the product list directly, with no paging wrapper.
            refreshHelper.setViewList(commBrandListBean.getProductList());//设置数据
        }
    }

    private void initBanner(List<BannerBean> list) {
        // A null or empty list leaves the banner untouched; both callers hide the card in that
        // case before calling. Otherwise the banner follows this activity's lifecycle, loops every
        // 5000 ms and uses a round-lines indicator whose selected mark is 18 dp wide.
        if (list == null) return;
        if (list.size() > 0) {
            CommBannerAdapter adapter = new CommBannerAdapter(CommClassifyTwoActivity.this, list);
            //设置广告数据
            banner.addBannerLifecycleObserver(this)  //添加生命周期观察者
                    .setAdapter(adapter)
                    .setIndicator(new RoundLinesIndicator(CommClassifyTwoActivity.this))
                    .setIndicatorSelectedWidth(BannerUtils.dp2px(18))
                    .setLoopTime(5000);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Search passes classifyId cast to int under "productCategoryId", together with
            // tagName; after loadData a GIFT_ALERT id has already become 0.
            case R.id.ll_search:
                Bundle bun = new Bundle();
                bun.putInt("productCategoryId", (int) classifyId);
                bun.putString("tagName", tagName);
                startActivity(ShopSearchActivity.class, bun);
                break;
        }
    }
}
