/*
 * Shows the cancellation reasons from the array_cancel_reason string resource as a vertical list,
 * together with a free-text reason field and a commit button inside a scroll container. There is
 * no presenter, and the list is filled in loadData.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.cancel;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.OrderCancelReasonAdapter;

public class CancelReasonActivity extends BaseMvpActivity {
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.et_reason)
    AppCompatEditText etReason;
    @BindView(R.id.btn_commit)
    AppCompatButton btnCommit;
    @BindView(R.id.ns_cancle)
    NestedScrollView nsCancle;

    @Override
    protected int contentResId() {
        return R.layout.activity_cancle_reason;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // The adapter receives the whole resource array at once, and LinearLayoutManager lays out
        // one reason per row from top to bottom.
        OrderCancelReasonAdapter adapter = new OrderCancelReasonAdapter(this,getResources().getStringArray(R.array.array_cancel_reason));
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(adapter);
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Returning null means this screen has no presenter, so nothing here can rely on
        // mPresenter.
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
