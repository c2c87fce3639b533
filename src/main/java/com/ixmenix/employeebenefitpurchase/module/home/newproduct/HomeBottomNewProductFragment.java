/*
 * Shows newly listed products for one tag in a two-column staggered grid with pull-to-refresh and
 * load-more. A RefreshView helper owns paging: it calls loadData, which asks the presenter for the
 * helper's current page, and the presenter's success callback hands that page back to the helper
 * for display. The helper, the adapter and the favorite-change handler all share one list object.
 * When a GoodsFavChangeEvent arrives, the handler patches items in that list in place and redraws
 * the grid. The fragment registers on the default EventBus while building its views and
 * unregisters when it is destroyed.
 */
package com.ixmenix.employeebenefitpurchase.module.home.newproduct;

import android.os.Bundle;
import android.view.View;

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
import com.ixmenix.employeebenefitpurchase.event.GoodsFavChangeEvent;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBottomNewProductFragment extends BaseMvpFragment<HomeBottomNewProductContract.Presenter> implements HomeBottomNewProductContract.IView, RefreshView.OnHelperLoadListener<ProductBean> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private RefreshView refreshHelper;
    private List<ProductBean> listBeans;
    private String tag;

    /**
     * 创建新实例
     */
    public static HomeBottomNewProductFragment getInstance(String tagName) {
        HomeBottomNewProductFragment homeBottomNewProductFragment = new HomeBottomNewProductFragment();
        Bundle bundleNews = new Bundle();
        bundleNews.putString("tag", tagName);
        homeBottomNewProductFragment.setArguments(bundleNews);
        return homeBottomNewProductFragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_home_bottom_newproduct;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With no arguments the tag stays null and is passed to the presenter as is.
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
        }
        listBeans = new ArrayList<>();
        // listBeans is handed to both the helper and the adapter, so they work on one list, and
        // the event handler below reads that same list directly.
        refreshHelper = new RefreshView.Builder()
                .setObjectList(listBeans)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(mRecyclerView)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
                .build();
        // Stores the helper as the refresh layout's view tag, so code that holds only the layout
        // can reach it through getTag.
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // Nested scrolling starts off; setEnableScroll can switch it on later.
        mRecyclerView.setNestedScrollingEnabled(false);
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    private ProductStreamAdapter createAdapter(List<ProductBean> list) {
        // The anonymous callback overrides none of its methods, so no adapter callbacks are
        // handled here.
        ProductStreamAdapter productStreamAttentionAdapter = new ProductStreamAdapter(getActivity(), list, new ProductStreamAdapter.CallBack() {
        });
        return productStreamAttentionAdapter;
    }

    @Override
    protected HomeBottomNewProductPresenter createPresenter() {
        return new HomeBottomNewProductPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    public void loadData() {
        // The page number comes from the helper, which also receives the result, so this fragment
        // keeps no page counter of its own.
        mPresenter.getBottomNewProduct(refreshHelper.pageIndex,tag);
    }

    @Override
    public void pullAndPush() {
        // Refresh and load-more both go through loadData; which page is fetched depends only on
        // the helper's pageIndex.
        loadData();
    }

    @Override
    public void getBottomNewProductSuccess(BottomNewProductBean data) {
        // Switches the status view to content before the page's items are handed to the helper.
        showContent();
        refreshHelper.setViewList(data.getList());
    }

    @Override
    public void addCancelFavSuccess(AddCancelGoodsFavBean data,ProductBean bean) {
        // The local flag is flipped rather than taken from the response: 1 becomes 0, and anything
        // else becomes 1 and shows the confirmation message. The interest count, however, is
        // replaced by the server's count.
        if (bean.getIsInterest() == 1) {
            bean.setIsInterest(0);
        } else {
            bean.setIsInterest(1);
            showMsg("添加成功，可在“我的——我的关注”查看和管理商品哦~");

        }
        bean.setInterestNumber(data.getCount());
        if (mRecyclerView.getAdapter() != null) {
            // The item's position is not known here, so the whole grid is redrawn.
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, ProductBean bean) {
        Bundle bundle = new Bundle();
        // The detail screen receives the product id under the key "id".
        bundle.putLong("id", bean.getId());
        startActivity(ComGoodsDetailActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, ProductBean bean) {

    }

    @Override
    public void noOneData() {
        showEmptyData();
    }

    //注册事件接收信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsFavChangeEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the adapter can be updated
        // directly; a null event is ignored.
        if (event == null) {
            return;
        }
        long goodsId = event.getGoodsId();
        int isInterest = event.getIsInterest();
        int num = event.getNum();
        if (listBeans != null && listBeans.size() > 0) {
            boolean isNeedFresh = false;
            // The loop does not stop at the first match, so every entry with the same id is
            // updated. The grid is redrawn only if at least one entry matched.
            for (int i = 0; i < listBeans.size(); i++) {
                ProductBean bean = listBeans.get(i);
                if (bean.getId() == goodsId) {
                    bean.setIsInterest(isInterest);
                    bean.setInterestNumber(num);
                    isNeedFresh = true;
                }
            }
            if (isNeedFresh) {
                if (mRecyclerView.getAdapter() != null) {
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
    }

    public void setEnableScroll(boolean enable) {
        // Returns early when the view field is not set, leaving the scroll flag unchanged.
        if (mRecyclerView == null) {
            return;
        }
        // The flag is written only when it differs from the current state.
        if (mRecyclerView.isNestedScrollingEnabled() != enable) {
            mRecyclerView.setNestedScrollingEnabled(enable);
        }
    }

}
