/*
 * Shows one paged, pull-to-refresh list of orders for a single status type. initView builds a
 * RefreshView helper that ties together the list, adapter, layout manager and refresh layout, and
 * registers this fragment with EventBus. The helper calls pullAndPush to load, and loadData asks
 * the presenter for the helper's current page with this fragment's type. getOrderListSuccess hands
 * the result's list back to the helper, and noOneData shows the empty state. Order refresh events,
 * payment success events and an OK result from the detail screen each reset the page index and
 * reload.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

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
import com.ixmenix.employeebenefitpurchase.adapter.OrderListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.OrderListBean;
import com.ixmenix.employeebenefitpurchase.event.PaySuccessEvent;
import com.ixmenix.employeebenefitpurchase.event.RefreshOrderListEvent;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseMvpFragment<OrderListContract.Presenter> implements OrderListContract.IView, RefreshView.OnHelperLoadListener<OrderListBean.ListBean> {


    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.sm_order)
    SmartRefreshLayout smOrder;

    /**
     * This one list instance is passed to both the helper and the adapter in initView.
     */
    private List<OrderListBean.ListBean> listBeans;
    private RefreshView refreshHelper;
    /**
     * The status code from getInstance. It stays 0 when arguments are missing.
     */
    private int type;


    public static OrderListFragment getInstance(int i) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smOrder;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (this.getArguments() != null) {
            type = getArguments().getInt("type");

        }
        listBeans = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<OrderListBean.ListBean>()
                .setObjectList(listBeans)
                .setRefreshLayout(smOrder)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvOrder)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();
        // Stores the helper as the refresh layout's tag so it can be fetched from the layout view.
        smOrder.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // Registered here and unregistered in onDestroy. EventBus throws if the same subscriber
        // registers twice, so initView must run only once per instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {

    }

    private OrderListAdapter createAdapter(List<OrderListBean.ListBean> listBeans) {
        return new OrderListAdapter(getActivity(), listBeans);
    }


    @Override
    public void loadData() {
        // Requests the helper's pageIndex as it currently stands. The reset handlers below call
        // initPageIndex first so the fetch starts from the beginning.
        mPresenter.getOrderList(refreshHelper.pageIndex,type);
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void getOrderListSuccess(OrderListBean bean) {
        showContent();
        // showContent runs first so the list view is visible before the helper fills it.
        refreshHelper.setViewList(bean.getList());
    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, OrderListBean.ListBean orderListBean) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderListBean.getId());
        // Request code 1 is matched in onActivityResult, which reloads only when the detail screen
        // returns RESULT_OK.
        startActivity(OrderDetailActivity.class, bundle, 1);


    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, OrderListBean.ListBean orderListBean) {

    }

    @Override
    public void noOneData() {
        showEmptyData();
    }


    /**
     * Both subscribers run on the main thread because they touch the helper and start a request.
     * They share a name but take different event types, which is how EventBus tells them apart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderList(RefreshOrderListEvent event) {
        refreshHelper.initPageIndex();
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderList(PaySuccessEvent event) {
        refreshHelper.initPageIndex();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            refreshHelper.initPageIndex();
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
