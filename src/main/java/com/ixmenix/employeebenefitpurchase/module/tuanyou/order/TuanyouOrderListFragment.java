/*
 * Loads the order list ten entries at a time through TuanyouOrderPresenter and shows it in a
 * RecyclerView inside a pull-to-refresh layout. Refresh, load-more and the first load all call
 * loadTuanyou, which sends the current pageNum; the presenter passes the result back to
 * showOrderList. showOrderList uses pageNum to decide between replacing the list and appending to
 * it, and it advances pageNum only when a page has data. When the first page is empty, the refresh
 * layout is hidden and the empty view is shown.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.TyOrderListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderDetailEntity;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderListEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TuanyouOrderListFragment extends BaseMvpFragment<TuanyouOrderPresenter> implements TuanyouOrderContract.IView {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.sm_order)
    SmartRefreshLayout smOrder;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Number of the next page to request, starting at 1. It goes up only after a non-empty page
     * arrives, and onRefresh sets it back to 1.
     */
    private int pageNum = 1;
    private int status;
    private TyOrderListAdapter tyOrderListAdapter;


    /**
     * The status goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment; initData reads it back.
     */
    public static TuanyouOrderListFragment getInstance (int status) {
        TuanyouOrderListFragment tuanyouOrderListFragment = new TuanyouOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status" ,status);
        tuanyouOrderListFragment.setArguments(bundle);
        return tuanyouOrderListFragment;
    }

    @Override
    protected TuanyouOrderPresenter createPresenter() {
        return new TuanyouOrderPresenter();
    }

    @Override
    protected void initData() {
        // If the fragment was built without getInstance there are no arguments, and status keeps
        // its default of 0.
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }
        tyOrderListAdapter = new TyOrderListAdapter(getContext());
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(tyOrderListAdapter);
    }

    @Override
    protected void initEvent() {
        smOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTuanyou();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reset has to come before loadTuanyou so that showOrderList takes the
                // first-page branch and replaces the old list instead of appending to it.
                pageNum = 1;
                loadTuanyou();
            }
        });
    }

    @Override
    public void loadData() {
        showDialog();
        loadTuanyou();
    }

    @Override
    public void showOrderList(List<TuanyouOrderListEntity> tuanyouOrderListEntities) {
        // Both finish calls are made because the response may belong to either a refresh or a
        // load-more; the one that is not running is unaffected.
        closeDialog();
        smOrder.finishRefresh();
        smOrder.finishLoadMore();
        // Example: the first load asks for page 1 and gets 10 entries, so setDataList runs and
        // pageNum becomes 2. The next load-more asks for page 2, and its entries are appended.
        if (pageNum == 1) {
            if (tuanyouOrderListEntities == null ||tuanyouOrderListEntities.isEmpty()) {
//                空
                smOrder.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                pageNum ++;
                tyOrderListAdapter.setDataList(tuanyouOrderListEntities);
                smOrder.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }
        } else {
            // An empty later page leaves both the list and pageNum unchanged, so the next
            // load-more asks for the same page again.
            if (tuanyouOrderListEntities == null ||tuanyouOrderListEntities.isEmpty()) {
                return;
            } else {
                pageNum ++;
                tyOrderListAdapter.addDataList(tuanyouOrderListEntities);
            }
        }
    }

    @Override
    public void showOrderDetail(TuanyouOrderDetailEntity tuanyouOrderDetailEntity) {

    }


    /**
     * pageNum is read when the map is built, so each request carries whatever page showOrderList
     * last advanced to.
     */
    private void loadTuanyou() {
        Map<String ,Object> params = new HashMap<>();
        params.put("pageNum" ,pageNum);
        params.put("pageSize" ,10);
        mPresenter.getOrderList(params);
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_ty_order_list;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
