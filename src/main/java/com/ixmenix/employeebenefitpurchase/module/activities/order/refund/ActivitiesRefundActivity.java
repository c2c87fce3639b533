/*
 * Lets the user request a refund for one activity order. initView fills the summary from the
 * ActivitiesOrderDetailBean passed as parcelable "data". loadData fills the reason list from a
 * string-array resource and records the row the user taps. The refund button asks for
 * confirmation, then passes the order id and chosen reason to the presenter. On success the screen
 * returns RESULT_OK to its caller and finishes.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.refund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.OrderCancelReasonAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderDetailBean;

public class ActivitiesRefundActivity extends BaseMvpActivity<ActivitiesRefundContract.Presenter> implements ActivitiesRefundContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.iv_goods)
    AppCompatImageView ivGoods;
    @BindView(R.id.tv_goodstitle)
    TextView tvGoodstitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.cl_sign_goods)
    ConstraintLayout clSignGoods;
    @BindView(R.id.viewgoods2)
    View viewgoods2;
    @BindView(R.id.totalprice)
    AppCompatTextView totalprice;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalprice;
    @BindView(R.id.tv_deliveryprice)
    AppCompatTextView tvDeliveryprice;
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.btn_refund)
    AppCompatButton btnRefund;
    @BindView(R.id.ll_reason)
    LinearLayoutCompat llReason;
    /**
     * Null until a reason row is tapped. The refund button refuses to go on while this is null or
     * empty.
     */
    private String reason;
    /**
     * Stays null when there are no extras or no "data" entry. In that case the summary views are
     * left as the layout defines them.
     */
    private ActivitiesOrderDetailBean activitiesOrderDetailBean;

    @Override
    protected void initEvent() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_activities_refund;
    }

    @Override
    protected ActivitiesRefundPresenter createPresenter() {
        return new ActivitiesRefundPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) activitiesOrderDetailBean = mBundleExtra.getParcelable("data");
        if (activitiesOrderDetailBean != null) {
            ImageLoader.load(this, activitiesOrderDetailBean.getCover(), ivGoods);
            tvGoodstitle.setText(activitiesOrderDetailBean.getTheme());
            // Each amount is the getter's value appended after a "¥" prefix with no formatting
            // applied. For example, a ticket price of 20 shows as "¥20".
            tvPrice.setText("¥" + activitiesOrderDetailBean.getTicketPrice());
            tvNum.setText("x" + activitiesOrderDetailBean.getBuyNum());
            tvTotalprice.setText("¥" + activitiesOrderDetailBean.getPayAmount());
            // Shows the same pay amount as the total field, with a text label placed before the
            // "¥".
            tvDeliveryprice.setText("实付 ¥" + activitiesOrderDetailBean.getPayAmount());

        }
        rvReason.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void loadData() {
        // Held in a final local so the click listener below can update this adapter's selection.
        final OrderCancelReasonAdapter orderCancleReasonAdapter = new OrderCancelReasonAdapter(this, getResources().getStringArray(R.array.array_cancel_activities));
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(orderCancleReasonAdapter);
        orderCancleReasonAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, String data) {
                // Sets the new selected index, then refreshes the whole list so every row redraws
                // against it.
                orderCancleReasonAdapter.setSelectIndex(position);
                orderCancleReasonAdapter.notifyDataSetChanged();
                // Each tap overwrites reason, so the last row tapped is the one submitted.
                reason = data;
            }
        });
    }

    @Override
    public void activitiesApplyRefundSuccess() {
        // The result is set before finish so the caller's onActivityResult receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btn_refund)
    public void onViewClicked(View view) {
        if (view.getId() != R.id.btn_refund) return;
        // TextUtils.isEmpty covers both a null reason (nothing tapped yet) and an empty one.
        if (TextUtils.isEmpty(reason)) {
            showMsg("请选择原因");
        } else {
            DialogUtil.showAllCustomBtn(this, "", "确认退款?", "取消", "确认", false, new DialogUtil.OnDialogAllListener() {

                @Override
                public void onConfirm() {
                    // The request is only sent on confirm. Cancel does nothing and leaves the
                    // screen and its selection as they were.
                    mPresenter.activitiesApplyRefund(activitiesOrderDetailBean.getId(), reason);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    protected View loadingStatusView() {
        // Returns null, so the base class gets no view for showing loading state.
        return null;
    }
}
