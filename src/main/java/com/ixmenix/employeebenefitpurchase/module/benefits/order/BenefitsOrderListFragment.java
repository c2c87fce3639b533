/*
 * Shows one paged list of orders for a single status filter and opens an order's detail on tap.
 * The status comes from the fragment arguments. The RefreshView helper owns the list, adapter and
 * page index. loadData sends that index with the status to the presenter, whose success callback
 * hands the page back to the helper. A payment event or an OK result from the detail screen
 * reinitialises the page index and reloads, so the list reflects changes made elsewhere.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.BenefitsOrderAdapter;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;
import com.ixmenix.employeebenefitpurchase.event.PaySuccessEvent;
import com.ixmenix.employeebenefitpurchase.module.benefits.detail.BenefitsOrderDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class BenefitsOrderListFragment extends BaseMvpFragment<BenefitsOrderListPresenter> implements BenefitsOrderListContract.IView, RefreshView.OnHelperLoadListener<OrderListBean.ListBean>, BenefitsOrderAdapter.OnDetailInterface {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.sm_order)
    SmartRefreshLayout smOrder;

    /**
     * Status filter sent with every request; stays 0 if the fragment was created without
     * arguments.
     */
    private int type;


    /**
     * The same list object is passed to both the helper and the adapter.
     */
    private List<OrderListBean.ListBean> listBeans;
    private RefreshView refreshHelper;

    /**
     * Factory that stores the status in the arguments, so it is restored when the system recreates
     * the fragment.
     */
    public static BenefitsOrderListFragment getInstance(int type) {
        BenefitsOrderListFragment sampleFragment = new BenefitsOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        listBeans = new ArrayList<>();
        refreshHelper = new RefreshView.Builder()
                .setObjectList(listBeans)
                .setRefreshLayout(smOrder)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvOrder)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();
        smOrder.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // Registered here and unregistered in onDestroy, so payment events reach the fragment
        // while it exists.
        EventBus.getDefault().register(this);

    }

    private BenefitsOrderAdapter createAdapter(List<OrderListBean.ListBean> datas) {
        return new BenefitsOrderAdapter(getActivity(), datas, this::onSeeDetail);
    }

    @Override
    protected BenefitsOrderListPresenter createPresenter() {
        return new BenefitsOrderListPresenter();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected View loadingStatusView() {
        return smOrder;
    }

    @Override
    public void loadData() {
        // The helper's current page index is the page requested, with this tab's status as the
        // filter.
        mPresenter.getOrderList(refreshHelper.pageIndex, type);
    }

    @Override
    public void getOrderListSuccess(OrderListBean bean) {
        showContent();
        // Content is shown first, then the page's orders go to the helper, which owns the list and
        // adapter.
        refreshHelper.setViewList(bean.getList());
    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, OrderListBean.ListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", bean.getId());
        bundle.putInt("fromType",2);
        // Request code 1 is matched in onActivityResult, which reloads the list when the detail
        // screen returns RESULT_OK.
        startActivity(BenefitsOrderDetailActivity.class, bundle, 1);
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, OrderListBean.ListBean bean) {

    }

    @Override
    public void noOneData() {
        showEmptyData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderList(PaySuccessEvent event) {
        // initPageIndex runs before loadData so the request uses the reinitialised index, not the
        // one left by earlier paging.
        refreshHelper.initPageIndex();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the request code used when opening the detail screen, and only OK
        // results, trigger a reload.
        if (requestCode==1 && resultCode ==Activity.RESULT_OK){
            refreshHelper.initPageIndex();
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSeeDetail(OrderListBean.ListBean listBean) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", listBean.getId());
        bundle.putInt("fromType",2);
        // Same navigation as onItemClick; this path is the adapter's detail callback set up in
        // createAdapter.
        startActivity(BenefitsOrderDetailActivity.class, bundle,1);
    }
}
