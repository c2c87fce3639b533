/*
 * Screen that shows a paged inquiry list. RefreshView drives pull-to-refresh and load-more, and
 * each triggers loadData, which asks the presenter for the page at refreshView.pageIndex. Results
 * come back through getInquiryListSuccess and are handed to RefreshView. Tapping an item opens its
 * detail URL in HaodfWebActivity.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.diagnose;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.DiagnoseListAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.DiagnoseListBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.h5.HaodfWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问诊列表
 */
public class DiagnoseListActivity extends BaseMvpActivity<DiagnoseContract.Presenter>
        implements DiagnoseContract.IView, RefreshView.OnHelperLoadListener {
    @BindView(R.id.btv_diagnose)
    BaseTopView btvDiagnose;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_diagnose)
    RecyclerView rvDiagnose;

    private DiagnoseListAdapter adapter;
    private List<DiagnoseListBean.ListBean> listBeans;
    private RefreshView refreshView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This one list instance is given to both the adapter and RefreshView, so rows that
        // RefreshView adds to it show up in the adapter without copying. Replacing the field later
        // would break that link.
        listBeans = new ArrayList<>();
        adapter = createAdapter(listBeans);
        refreshView = new RefreshView.Builder()
                .setObjectList(listBeans)
                .setRecyclerView(rvDiagnose)
                .setRefreshLayout(mSmartRefreshLayout)
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .setBaseListAdapter(adapter)
                .setOnHelperLoadListener(this).build();

        //开启刷新与加载
        refreshView.setEnableLoadMore(true);

        // The item's detail URL is sent to HaodfWebActivity under the key "url". That activity
        // reads it back by the same key.
        adapter.setItemClickListener(new BaseListAdapter.ItemClickListener<DiagnoseListBean.ListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, DiagnoseListBean.ListBean data) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getDetailUrl());
                startActivity(HaodfWebActivity.class, bundle);
            }
        });
    }

    private DiagnoseListAdapter createAdapter(List<DiagnoseListBean.ListBean> listBeans) {
        return new DiagnoseListAdapter(listBeans);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The page number comes from RefreshView, so this one method serves both the first load
        // and load-more. Only pageNum is sent.
        map.put("pageNum", refreshView.pageIndex);
        mPresenter.getInquiryList(map);
    }

    @Override
    protected View loadingStatusView() {
        return mSmartRefreshLayout;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_diagnose_list;
    }

    @Override
    protected DiagnoseContract.Presenter createPresenter() {
        return new DiagnosePresenter();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * These two empty methods satisfy the implemented listener interface. Item taps are actually
     * handled by the adapter listener set in initView.
     */
    @Override
    public void onItemClick(BaseListAdapter baseListAdapter, View view, int i, Object o) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter baseListAdapter, View view, int i, Object o) {

    }

    /**
     * Both pull and push gestures end up here and reuse loadData. The page to fetch depends on
     * RefreshView's pageIndex.
     */
    @Override
    public void pullAndPush() {
        loadData();
    }

    /**
     * RefreshView calls this when there is nothing to show, and the base activity's empty state
     * replaces the list.
     */
    @Override
    public void noOneData() {
        showEmptyData();
    }

    @Override
    public void getInquiryListSuccess(DiagnoseListBean data) {
        // The content view is shown before the data is handed over, so a load that first showed a
        // loading or empty state becomes visible again.
        showContent();
        refreshView.setViewList(data.getList());
    }
}
