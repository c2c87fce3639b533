/*
 * Shows one category's products in a vertical list, with paging handled by a RefreshView helper.
 * initView reads parentId and the title from the bundle, then builds the helper over
 * listSearchResult with a ShopSearchResultAdapter. When the helper needs data, it calls
 * pullAndPush, which requests the helper's current pageIndex through the presenter. Each reply is
 * handed back to the helper through setViewList. Tapping an item and its buy option both open the
 * product detail screen with the product id.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ShopSearchResultAdapter;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BenefitsListActivity extends BaseMvpActivity<BenefitsListPresenter> implements BenefitsListContract.IView, RefreshView.OnHelperLoadListener<SearchResultBean.ListBean>, ShopSearchResultAdapter.OnOptionClick {

    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private List<SearchResultBean.ListBean> listSearchResult;
    private RefreshView refreshHelper;
    private int pageId = 1;
    /**
     * Read with getInt, so the caller must store it as an int; it is widened to long for the
     * request.
     */
    private int parentId;
    private String name;
    /**
     * Always 0 here; it is only forwarded to the adapter.
     */
    int fromType = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            parentId = mBundleExtra.getInt("parentId");
            name = mBundleExtra.getString("name");
            // The title bar text is replaced only when a non-empty name was passed.
            if (!TextUtils.isEmpty(name)) baseTopView.setCenterText(name);
        }
        // The same list instance is given to both the helper and the adapter, so rows the helper
        // adds to it are the rows the adapter shows.
        listSearchResult = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<SearchResultBean.ListBean>()
                .setObjectList(listSearchResult)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(mRecyclerView)
                .setBaseListAdapter(createAdapter(listSearchResult))
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        // Stores the helper as the layout's tag so it can be retrieved from the view itself.
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
    }

    @Override
    protected void initEvent() {

    }

    private ShopSearchResultAdapter createAdapter(List<SearchResultBean.ListBean> list) {
        return new ShopSearchResultAdapter(this, list, fromType, this);
    }

    @Override
    protected void loadData() {
        // The page number belongs to the helper, not to this activity.
        mPresenter.getGoodsList(refreshHelper.pageIndex, parentId);
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_benefits_list;
    }

    @Override
    protected BenefitsListPresenter createPresenter() {
        return new BenefitsListPresenter();
    }

    @Override
    public void getGoodsListSuccess(SearchResultBean searchResultBean) {
        // Called before the null check, so the loading state ends even when the reply has no data.
        showContent();
        if (searchResultBean == null || searchResultBean.getList() == null) {
            return;
        }

        // An empty first page shows the empty state, but the empty list is still passed to the
        // helper below.
        if (searchResultBean.getList().size() == 0 && refreshHelper.pageIndex == 1) {
            showEmptyData();
        }
        refreshHelper.setViewList(searchResultBean.getList());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, using the window's decor view as the root.
        ButterKnife.bind(this);

    }

    @Override
    public void pullAndPush() {
        // Called by the helper for both pull-down and load-more, and the helper's pageIndex
        // decides which page loadData requests.
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, SearchResultBean.ListBean item) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", item.getId());
        startActivity(ComGoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, SearchResultBean.ListBean item) {

    }

    @Override
    public void noOneData() {
        showEmptyData();
    }

    /**
     * Opens the same detail screen as a row tap, passing the product id under the key "id".
     */
    @Override
    public void goBuy(SearchResultBean.ListBean item) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", item.getId());
        startActivity(ComGoodsDetailActivity.class, bundle);
    }
}
