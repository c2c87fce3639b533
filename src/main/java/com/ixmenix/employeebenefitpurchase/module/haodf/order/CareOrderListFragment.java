/*
 * Shows a paged, pull-to-refresh list of care orders, filtered by a state string passed in as the
 * "type" argument. initView builds a RefreshView helper around the list, adapter and refresh
 * layout, and registers the fragment as that helper's load listener. loadData sends the state and
 * the helper's current page index to the presenter, and showOrderList hands the returned list back
 * to the helper. A payment success event, or a result with request code 1 and RESULT_OK, resets
 * the page index and reloads. The fragment registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.order;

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
import com.ixmenix.employeebenefitpurchase.event.PaySuccessEvent;
import com.ixmenix.employeebenefitpurchase.event.RefreshOrderListEvent;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.CareOrderListAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareOrderListBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.MyPhysicalExaminationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareOrderListFragment extends BaseMvpFragment<CareOrderListPresenter> implements CareOrderListContract.IView, RefreshView.OnHelperLoadListener<PhysicalExaminationBean>{

    /**
     * The order state filter, sent as the "states" parameter. It stays null if the fragment was
     * created without arguments.
     */
    private String type;

    /**
     * The same list instance is given to both the refresh helper and the adapter.
     */
    private List<PhysicalExaminationBean> listBeans;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.sm_order)
    SmartRefreshLayout smOrder;

    private RefreshView refreshHelper;

    /**
     * Use this factory so the type is kept in the arguments bundle and survives when the fragment
     * is recreated.
     */
    public static CareOrderListFragment getInstance(String type) {
        CareOrderListFragment fragment = new CareOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected CareOrderListPresenter createPresenter() {
        return new CareOrderListPresenter();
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
        if(getArguments()!=null){
            type = getArguments().getString("type");
        }

        listBeans = new ArrayList<>();
        // Both setObjectList and createAdapter receive listBeans, so the helper and the adapter
        // share one list.
        refreshHelper = new RefreshView.Builder<PhysicalExaminationBean>()
                .setObjectList(listBeans)
                .setRefreshLayout(smOrder)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvOrder)
                .setBaseListAdapter(createAdapter(listBeans))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();
        // Storing the helper as the refresh layout's tag lets code that holds only the layout get
        // back to it.
        smOrder.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);
        // Registering here means events only arrive once refreshHelper exists. onDestroy undoes
        // this.
        EventBus.getDefault().register(this);
    }

    private CareOrderListAdapter createAdapter(List<PhysicalExaminationBean> list) {
        return new CareOrderListAdapter(getActivity(), list);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void loadData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("states", type);
        // The page number comes from the helper. The reload paths below call initPageIndex first,
        // so those requests start again from the helper's initial page.
        params.put("pageNum",refreshHelper.pageIndex);
        mPresenter.getOrderList(params);
    }

    @Override
    public void showOrderList(CareOrderListBean bean) {
        closeDialog();
        if(bean!=null){
            showContent();
            refreshHelper.setViewList(bean.getList());
        }else {
            showEmptyData();
        }
    }

    /**
     * After a payment the list restarts from the initial page, so newly paid orders appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderList(PaySuccessEvent event) {
        refreshHelper.initPageIndex();
        loadData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrderList(RefreshOrderListEvent event) {

    }

    @Override
    public void pullAndPush() {
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, PhysicalExaminationBean model) {
        // Only orders in the "paid" state open the physical examination screen. Taps on any other
        // state do nothing.
        if("paid".equals(model.getState())){
            startActivity(MyPhysicalExaminationActivity.class);
        }
    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, PhysicalExaminationBean model) {

    }

    @Override
    public void noOneData() {
        closeDialog();
        showEmptyData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK triggers a full reload from the initial page; any other
        // result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshHelper.initPageIndex();
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the register call in initView. Without it, EventBus would keep a
        // reference to the destroyed fragment and keep delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
