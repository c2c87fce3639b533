/*
 * Shows the delivery trace of one shipment as a vertical list. initView reads the delivery id,
 * query type and order number from the launch bundle. loadData shows a dialog and asks the
 * presenter for traces using the first two of these. The presenter answers through
 * getOrderTracesSuccess, which closes the dialog and then either builds a list adapter that also
 * receives the order number, or shows the empty state.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.logistics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.LogisticsAdapter;
import com.ixmenix.employeebenefitpurchase.bean.OrderTracesBean;

import java.util.List;

public class LogisticsActivity extends BaseMvpActivity<LogisticsContract.Presenter> implements LogisticsContract.IView {


    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    /**
     * These hold the launch-bundle values. They stay null when no bundle arrived, and are then
     * passed on to the request as null.
     */
    private String deliveryId;
    private String type;
    private String orderSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra comes from the base activity. Keeping the reads inside this check means a
        // missing bundle leaves all three fields null instead of throwing.
        if (mBundleExtra != null) {
            deliveryId = mBundleExtra.getString("deliveryId");
            type = mBundleExtra.getString("type");
            orderSn = mBundleExtra.getString("orderSn");
        }
        // The layout manager is set up front, so the adapter attached later in
        // getOrderTracesSuccess can lay out its rows as soon as it arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void loadData() {

        showDialog();
        // Only deliveryId and type go into the request. orderSn is kept for the adapter.
        mPresenter.getOrderTraces(deliveryId, type);
    }

    @Override
    protected View loadingStatusView() {
        return mRecyclerView;
    }

    @Override
    protected LogisticsPresenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void getOrderTracesSuccess(List<OrderTracesBean> bean) {
        closeDialog();
        // A null list and an empty list both lead to the empty-state view rather than an empty
        // adapter.
        if (bean != null && bean.size() > 0) {
            // A new adapter is built for each result and replaces any earlier one on the list.
            LogisticsAdapter adapter = new LogisticsAdapter(this, bean, orderSn);
            mRecyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        } else {
            showEmptyData();
        }
    }
}
