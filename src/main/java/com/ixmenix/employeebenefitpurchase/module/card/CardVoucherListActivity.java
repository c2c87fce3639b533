/*
 * Sets up a screen that lists card vouchers in a vertically scrolling RecyclerView backed by
 * CardListAdapter, placed inside a SmartRefreshLayout, with two tappable text views for scale and
 * price. Its view fields are assigned by CardVoucherListActivity_ViewBinding, which also routes
 * taps on both text views into onViewClicked. The overridden base activity hooks supply the layout
 * resource and the list setup.
 */
package com.ixmenix.employeebenefitpurchase.module.card;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CardListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CardVoucherListActivity extends BaseMvpActivity {

    /**
     * Assigned by the binding constructor from the views in the layout; these fields are null
     * before binding and are set back to null by unbind.
     */
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_scale)
    AppCompatTextView tvScale;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.rv_card)
    RecyclerView rvCard;
    @BindView(R.id.sm_card)
    SmartRefreshLayout smCard;


    private CardListAdapter cardListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_card_voucher_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout manager is set before the adapter so the list lays out as one vertical
        // column; rvCard must already be bound here, or this line throws NullPointerException.
        rvCard.setLayoutManager(new LinearLayoutManager(this));
        cardListAdapter = new CardListAdapter(this);
        rvCard.setAdapter(cardListAdapter);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    /**
     * Both ids share this one handler, which tells them apart by the clicked view's id.
     */
    @OnClick({R.id.tv_scale, R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scale:
                break;
            case R.id.tv_price:
                break;
        }
    }
}
