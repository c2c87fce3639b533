/*
 * Shows a two-column staggered grid of products for a category, an optional tag and an optional
 * location, loaded page by page through a RefreshView helper. loadData sends the helper's page
 * index and these filters to the presenter. The success callback swaps the empty view for the list
 * and hands the page to the helper. EventBus events keep the grid current: a favourite change
 * updates matching products in place, and a location change replaces the location filters and
 * reloads. Nested scrolling starts off and the host can switch it through setEnableScroll.
 */
package com.ixmenix.employeebenefitpurchase.module.bottom;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ProductStreamAdapter;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.BottomNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.bean.RxHouseApplicance;
import com.ixmenix.employeebenefitpurchase.event.GoodsFavChangeEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部列表
 */
public class BottomListFragment extends BaseMvpFragment<BottomListPresenter> implements BottomListContract.IView, RefreshView.OnHelperLoadListener<ProductBean> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    /**
     * Filters read from the arguments in initView. The location strings stay null when the shorter
     * factory was used, and the presenter leaves empty ones out of the request.
     */
    private int productCategoryId;
    private String tagName;
    private String provinceStr;
    private String cityStr;
    private String areaStr;

    private List<ProductBean> listBeans;
    private RefreshView refreshHelper;

    /**
     * Factory without a location; requests then filter by category and tag only, until a location
     * event arrives.
     */
    public static BottomListFragment getInstance(int productCategoryId, String tagName) {
        BottomListFragment sampleFragment = new BottomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productCategoryId", productCategoryId);
        bundle.putString("tagName", tagName);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    /**
     * Factory with location filters; any of them may be null or empty and is then omitted from the
     * request.
     */
    public static BottomListFragment getInstance(int productCategoryId, String tagName,String provinceStr, String cityStr, String areaStr) {
        BottomListFragment sampleFragment = new BottomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productCategoryId", productCategoryId);
        bundle.putString("tagName", tagName);
        bundle.putString("provinceStr",provinceStr);
        bundle.putString("cityStr",cityStr);
        bundle.putString("areaStr",areaStr);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_home_bottom_newproduct;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getString returns null for absent keys, so missing arguments leave the filters null
        // rather than failing.
        if (getArguments() != null) {
            productCategoryId = getArguments().getInt("productCategoryId");
            tagName = getArguments().getString("tagName");
            provinceStr = getArguments().getString("provinceStr");
            cityStr = getArguments().getString("cityStr");
            areaStr = getArguments().getString("areaStr");
        }

        listBeans = new ArrayList<>();
        refreshHelper = new RefreshView.Builder()
                .setObjectList(listBeans)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(mRecyclerView)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                .build();
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // Starts with nested scrolling off; setEnableScroll lets the host turn it on when needed.
        mRecyclerView.setNestedScrollingEnabled(false);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private ProductStreamAdapter createAdapter(List<ProductBean> productBeans) {
        return new ProductStreamAdapter(getActivity(), productBeans, new ProductStreamAdapter.CallBack() {
            @Override
            public void addGoods(ProductBean bean) {
            }

            @Override
            public void cancelGoods(ProductBean bean) {
            }
        });
    }

    @Override
    protected BottomListPresenter createPresenter() {
        return new BottomListPresenter();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, ProductBean bean) {
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, ProductBean bean) {

    }

    @Override
    public void loadData() {
        // The helper's page index selects the page; the filters are the current field values,
        // which a location event may have changed.
        mPresenter.getGoodsList(refreshHelper.pageIndex, productCategoryId, tagName, provinceStr,cityStr,areaStr);
    }

    @Override
    public void getGoodsListSuccess(BottomNewProductBean bottomBean) {
        // Hides the empty view and shows the list again, undoing noOneData, before the page goes
        // to the helper.
        llEmpty.setVisibility(View.GONE);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        showContent();
        refreshHelper.setViewList(bottomBean.getList());
    }

    /**
     * Host-facing switch for nested scrolling. It does nothing before the views are bound or when
     * the requested state is already set.
     */
    public void setEnableScroll(boolean enableScroll) {
        if (mRecyclerView != null) {
            if (mRecyclerView.isNestedScrollingEnabled() == enableScroll) {
                return;
            }
            mRecyclerView.setNestedScrollingEnabled(enableScroll);
        }
    }

    @Override
    public void addCancelFavSuccess(AddCancelGoodsFavBean bean, ProductBean productBean) {
        // Toggles from the local state: 1 becomes 0, and any other value becomes 1 with a
        // confirmation message. Example: a product at 0 goes to 1 and the message is shown.
        if (productBean.getIsInterest() == 1) {
            productBean.setIsInterest(0);
        } else {
            productBean.setIsInterest(1);
            showMsg("添加成功，可在“我的——我的关注”查看和管理商品哦~");
        }
        // The count comes from the server response, not from adding or subtracting one locally.
        productBean.setInterestNumber(bean.getCount());
        if (mRecyclerView.getAdapter() != null) {
            // The whole grid is redrawn, as the changed product's position is not tracked.
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void noOneData() {
        // Reverse of the swap in getGoodsListSuccess: only the empty view is shown.
        llEmpty.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsFavChangeEvent event) {
        if (event == null) {
            return;
        }
        long goodsId = event.getGoodsId();
        int isInterest = event.getIsInterest();
        int num = event.getNum();
        // Every product with the matching id is updated, not only the first, and the grid is
        // redrawn only if at least one matched. Example: if id 7 appears twice, both entries get
        // the new state and count.
        if (listBeans != null && listBeans.size() > 0) {
            boolean isChange = false;
            for (int i = 0; i < listBeans.size(); i++) {
                ProductBean bean = listBeans.get(i);
                if (bean.getId() == goodsId) {
                    bean.setIsInterest(isInterest);
                    bean.setInterestNumber(num);
                    isChange = true;
                }
            }
            if (isChange) {
                if (mRecyclerView.getAdapter() != null) {
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSuperMain(RxHouseApplicance rxHouseApplicance){
        provinceStr = rxHouseApplicance.getProvince();
        cityStr = rxHouseApplicance.getCity();
        areaStr = rxHouseApplicance.getDistrict();
        // The page index is set straight to 1 so results for the new location start from the first
        // page.
        refreshHelper.pageIndex = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView; events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
