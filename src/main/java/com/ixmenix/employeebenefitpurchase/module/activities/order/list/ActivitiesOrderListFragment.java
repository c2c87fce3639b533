/*
 * Shows one tab of activity orders, filtered by a state string, in a paged pull-to-refresh list.
 * initView builds a RefreshView helper over listBeans and registers this fragment as its load
 * listener. The helper calls loadData or pullAndPush, which ask the presenter for the helper's
 * current pageIndex. The presenter's result comes back through getOrderListSuccess into the
 * helper's setViewList. Tapping an item opens the order detail with request code 1. A RESULT_OK
 * for that request, or a PaySuccessEvent from EventBus, resets the page index and reloads.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ActivitiesOrderListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderListBean;
import com.ixmenix.employeebenefitpurchase.event.PaySuccessEvent;
import com.ixmenix.employeebenefitpurchase.module.activities.order.detail.ActivitiesOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitiesOrderListFragment extends BaseMvpFragment<ActivitiesOrderListContract.Presenter> implements ActivitiesOrderListContract.IView, RefreshView.OnHelperLoadListener<ActivitiesOrderListBean> {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.sm_order)
    SmartRefreshLayout smOrder;
    /**
     * Passed both to the helper and to the adapter, so the list and its adapter are built over
     * this one reference.
     */
    private List<ActivitiesOrderListBean> listBeans;
    private RefreshView refreshHelper;
    private String state;

    public ActivitiesOrderListFragment() {
    }

    /**
     * Stores the state in the arguments Bundle under "state", which initView reads back. A
     * fragment made with the bare constructor has no arguments, so its state stays null.
     */
    public static ActivitiesOrderListFragment getInstance(String state) {
        ActivitiesOrderListFragment activitiesOrderListFragment = new ActivitiesOrderListFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        activitiesOrderListFragment.setArguments(args);
        return activitiesOrderListFragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_activities_order_list;
    }

    @Override
    protected ActivitiesOrderListPresenter createPresenter() {
        return new ActivitiesOrderListPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View loadingStatusView() {
        return smOrder;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) state = getArguments().getString("state");
        listBeans = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<ActivitiesOrderListBean>()
                .setObjectList(listBeans)
                .setRefreshLayout(smOrder)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvOrder)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();
        smOrder.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // Paired with the unregister in onDestroy; onPayEvent can only be delivered between these
        // two calls.
        EventBus.getDefault().register(this);
    }

    private ActivitiesOrderListAdapter createAdapter(List<ActivitiesOrderListBean> listBeans) {
        return new ActivitiesOrderListAdapter(getActivity(), listBeans);
    }

    @Override
    public void loadData() {
        // The page number is read from the helper at call time, so a caller picks the page by
        // moving pageIndex before calling this.
        mPresenter.getOrderList(state, refreshHelper.pageIndex);
    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, ActivitiesOrderListBean data) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", data.getId());
        // Any refundState other than -100 adds isRefund=true. For -100 the key is left out of the
        // bundle entirely.
        if (data.getRefundState() != -100) bundle.putBoolean("isRefund", true);
        // Request code 1 is the value onActivityResult checks before it reloads.
        startActivity(ActivitiesOrderDetailActivity.class, bundle, 1);
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, ActivitiesOrderListBean data) {

    }

    @Override
    public void noOneData() {
        showEmptyData();
    }

    @Override
    public void getOrderListSuccess(List<ActivitiesOrderListBean> activitiesOrderListBeans) {
        // Hands the page to the helper. How the page joins listBeans is up to the helper, not to
        // this fragment.
        refreshHelper.setViewList(activitiesOrderListBeans);
    }

    @Override
    public void restart() {
        startActivity(LoginActivity.class);
        // getActivity returns null once the fragment is detached, so finish is skipped in that
        // case rather than failing.
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * MAIN delivers on the UI thread whatever thread posted the event, so touching the helper and
     * starting a request here stays on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PaySuccessEvent paySuccessEvent) {
        // The reset has to come first because loadData reads pageIndex. Without it the reload
        // would fetch whatever page the helper was last on.
        refreshHelper.initPageIndex();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshHelper.initPageIndex();
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
