/*
 * Shows paged product search results in one of two modes chosen by the launch bundle's fromType.
 * Mode 0 searches with a keyword, category, merchant, region and tag passed in, lets the user sort
 * by sales or price, and opens a product's detail screen. Mode 1 hides the search bar and filters,
 * waits for a keyword typed into the edit box, and hands the chosen item back to the caller. Both
 * modes send requests through the presenter, whose success callback passes rows to RefreshView,
 * which shares one list with the adapter; refresh and load-more come back through pullAndPush.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ShopSearchResultAdapter;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchResultActivity extends BaseMvpActivity<ShopSearchResultContract.Presenter> implements ShopSearchResultContract.IView, RefreshView.OnHelperLoadListener<SearchResultBean.ListBean>, ShopSearchResultAdapter.OnOptionClick {

    private RefreshView refreshHelper;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_key)
    AppCompatTextView tvKey;
    @BindView(R.id.layout_search)
    LinearLayoutCompat layoutSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_sales)
    AppCompatTextView tvSales;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.iv_sort_price)
    AppCompatImageView ivSortPrice;
    @BindView(R.id.ll_filter_type)
    LinearLayout llFilterType;
    @BindView(R.id.edit_key)
    AppCompatEditText editKey;
    @BindView(R.id.ll_circle)
    LinearLayoutCompat llCircle;

    /**
     * Region and tag filters are filled only in mode 0 from the bundle, so in mode 1 they stay
     * null and the presenter leaves them out of the request.
     */
    private String tagName;
    private String provinceStr;
    private String cityStr;
    private String areaStr;

    private String searchContent;
    /**
     * Also filled only in mode 0; otherwise both stay 0, and the presenter drops zero values from
     * the request.
     */
    private int productCategoryId;
    private long merchantId;
    /**
     * Read from the bundle key fromType with a default of 0; without a bundle it also stays 0, but
     * the search fields above stay unset.
     */
    private int fromType;
    /**
     * Holds 0 until the user picks an order: 2 after tapping sales, then 3 and 4 alternately for
     * price, matching the up and down price icons.
     */
    private int sort;
    private List<SearchResultBean.ListBean> listSearchResult;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // fromType must be read before the adapter is built below, because createAdapter passes it
        // to ShopSearchResultAdapter.
        if (mBundleExtra != null) {
            fromType = mBundleExtra.getInt("fromType", 0);
            if (fromType == 0) {
                searchContent = mBundleExtra.getString("searchContent");
                productCategoryId = mBundleExtra.getInt("productCategoryId");
                merchantId = mBundleExtra.getLong("merchantId");
                provinceStr = mBundleExtra.getString("provinceStr");
                cityStr = mBundleExtra.getString("cityStr");
                areaStr = mBundleExtra.getString("areaStr");
                tagName = mBundleExtra.getString("tagName");
                tvKey.setText(searchContent);
            } else if (fromType == 1) {
                // Mode 1 shows only llCircle and sets no keyword, and loadData does nothing in
                // this mode, so the list starts empty until the user searches.
                layoutSearch.setVisibility(View.GONE);
                llFilterType.setVisibility(View.GONE);
                llCircle.setVisibility(View.VISIBLE);
            }
        }

        // The same list instance is given to both the helper and the adapter, so both work on one
        // set of rows.
        listSearchResult = new ArrayList<>();
        refreshHelper = new RefreshView.Builder()
                .setObjectList(listSearchResult)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(mRecyclerView)
                .setBaseListAdapter(createAdapter(listSearchResult))
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
    }

    private ShopSearchResultAdapter createAdapter(List<SearchResultBean.ListBean> listSearchResult) {
        return new ShopSearchResultAdapter(this, listSearchResult, fromType, this);
    }

    @Override
    protected void initEvent() {
        editKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves every action,
                // including this one, to the editor's default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 按了搜索，在这里执行搜索操作

                    String key = editKey.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        // Paging is reset first so the new keyword starts from the helper's first
                        // page, and searchContent is saved so later refresh and load-more in
                        // pullAndPush repeat it. Unlike loadData, this request sends category 0
                        // and merchant 0 and shows no dialog.
                        refreshHelper.initPageIndex();
                        searchContent = key;
                        mPresenter.getSearchResult(key, refreshHelper.pageIndex, 0,
                                sort, 0, tagName, provinceStr, cityStr, areaStr);
                        hideSoftInput();
                    } else {
                        showMsg("关键词不能为空！");
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        // Only mode 0 queries here; the dialog appears for page 1 only, so load-more pages arrive
        // without it.
        if (fromType == 0) {
            if (refreshHelper.pageIndex == 1)
                showDialog();
            mPresenter.getSearchResult(searchContent, refreshHelper.pageIndex, productCategoryId,
                    sort, merchantId, tagName, provinceStr, cityStr, areaStr);
        }
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected ShopSearchResultPresenter createPresenter() {
        return new ShopSearchResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_shopsearch_result;
    }

    @OnClick({R.id.tv_key, R.id.tv_sales, R.id.tv_price, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the shown keyword closes the screen, the same as the back arrow.
            case R.id.tv_key:
                finish();
                break;
            case R.id.tv_sales:
                tvSales.setTextColor(getResources().getColor(R.color.color_FF4329));
                tvPrice.setTextColor(getResources().getColor(R.color.color_333333));
                ivSortPrice.setImageResource(R.mipmap.ic_price_sort_normal);
                // Selecting sales resets the price label and icon, then reloads from page 1 with
                // sort 2.
                sort = 2;
                refreshHelper.initPageIndex();
                loadData();
                break;
            case R.id.tv_price:
                tvSales.setTextColor(getResources().getColor(R.color.color_333333));
                tvPrice.setTextColor(getResources().getColor(R.color.color_FF4329));
                // From 0 or 2 the first price tap gives 3 with the up icon; each later tap flips 3
                // to 4 with the down icon and 4 back to 3. For example, sales, price, price, price
                // gives 2, 3, 4, 3.
                if (sort != 3 && sort != 4) {
                    ivSortPrice.setImageResource(R.mipmap.ic_price_sort_up);
                    sort = 3;
                } else {
                    if (sort == 3) {
                        ivSortPrice.setImageResource(R.mipmap.ic_price_sort_down);
                        sort = 4;
                    } else {
                        ivSortPrice.setImageResource(R.mipmap.ic_price_sort_up);
                        sort = 3;
                    }
                }
                refreshHelper.initPageIndex();
                loadData();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getSearchResultSuccess(SearchResultBean data) {
        // The dialog and loading state are cleared before the null check, so they close even when
        // the response carries no list.
        closeDialog();
        showContent();
        if (data == null || data.getList() == null) {
            return;
        }
        // Only an empty first page shows the empty state; rows from any page are then handed to
        // the helper unchanged.
        if (data.getList().size() == 0 && refreshHelper.pageIndex == 1) {
            showEmptyData();
        }
        refreshHelper.setViewList(data.getList());
    }

    @Override
    public void pullAndPush() {
        // Refresh and load-more both come here. Mode 1 uses the keyword last confirmed by a
        // search, sends nothing before one, and always sends category 0 and merchant 0.
        if (fromType == 0) {
            loadData();
        } else if (fromType == 1) {
            if (TextUtils.isEmpty(searchContent)) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                return;
            }
            mPresenter.getSearchResult(searchContent, refreshHelper.pageIndex, 0,
                    sort, 0, tagName, provinceStr, cityStr, areaStr);
        }
    }

    @Override
    public void noOneData() {

    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View v, int position, SearchResultBean.ListBean model) {
        // Opens the detail screen in either mode, keyed by the item's id stored as a long under
        // "id".
        Bundle bundle = new Bundle();
        bundle.putLong("id", model.getId());
        startActivity(ComGoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View v, int position, SearchResultBean.ListBean model) {

    }

    @Override
    public void goBuy(SearchResultBean.ListBean item) {
        // In mode 0 this acts like a row tap; in mode 1 the item goes back to the caller under
        // "data" with RESULT_OK and the screen closes.
        if (fromType == 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", item.getId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        } else if (fromType == 1) {
            Intent intent = new Intent();
            // This putExtra overload only accepts the item because ListBean is Parcelable or
            // Serializable.
            intent.putExtra("data", item);
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
