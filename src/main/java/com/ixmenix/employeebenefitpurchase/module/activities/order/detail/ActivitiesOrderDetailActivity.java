/*
 * Shows one activity ticket order, identified by an id in the launch bundle, and lets the user
 * pay, cancel, open the voucher, ask for a refund, copy the order number or contact support.
 * loadData requests either the plain order detail or the refund detail, depending on isRefund.
 * Results arrive through the IView callbacks, which fill the views and store the bean that the
 * click handlers read. Data reloads on every resume, on pull-to-refresh, when the payment
 * countdown ends and after a successful refund request. A Handler ticks the countdown once a
 * second for unpaid orders and is stopped on pause and destroy.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ActivitiesOrderListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesOrderDetailBean;
import com.ixmenix.employeebenefitpurchase.module.activities.detail.ActivitiesVoucherActivity;
import com.ixmenix.employeebenefitpurchase.module.activities.order.refund.ActivitiesRefundActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PayCancelActivity;
import com.ixmenix.employeebenefitpurchase.view.CancelReasonDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ActivitiesOrderDetailActivity extends BaseMvpActivity<ActivitiesOrderContract.Presenter> implements ActivitiesOrderContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.sm_order)
    SmartRefreshLayout smOrder;
    @BindView(R.id.ns_order)
    NestedScrollView nsOrder;
    @BindView(R.id.cl_statue_0)
    ConstraintLayout clStatue0;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.timepay)
    AppCompatTextView timepay;
    @BindView(R.id.viewtime)
    View viewtime;
    @BindView(R.id.tv_timeinfo)
    AppCompatTextView tvTimeinfo;
    @BindView(R.id.btn_pay)
    AppCompatButton btnPay;
    @BindView(R.id.btn_cancleorder)
    AppCompatButton btnCancleorder;
    @BindView(R.id.cl_statue_1)
    ConstraintLayout clStatue1;
    @BindView(R.id.tv_deliveredtitle)
    AppCompatTextView tvDeliveredtitle;
    @BindView(R.id.tv_deliveredtitle_tip)
    AppCompatTextView tvDeliveredtitleTip;
    @BindView(R.id.tv_canceltime)
    AppCompatTextView tvCanceltime;
    @BindView(R.id.cl_statue_2)
    ConstraintLayout clStatue2;
    @BindView(R.id.tv_statue2_timeinfo)
    AppCompatTextView tvStatue2Timeinfo;
    @BindView(R.id.viewtime_statue2)
    View viewtimeStatue2;
    @BindView(R.id.tv_statue2_lab)
    AppCompatTextView tvStatue2Lab;
    @BindView(R.id.cl_sign_goods)
    ConstraintLayout clSignGoods;
    @BindView(R.id.iv_goods)
    AppCompatImageView ivGoods;
    @BindView(R.id.tv_goodstitle)
    TextView tvGoodstitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.viewgoods2)
    View viewgoods2;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalprice;
    @BindView(R.id.totalprice)
    AppCompatTextView totalprice;
    @BindView(R.id.tv_allprice)
    AppCompatTextView tvAllprice;
    @BindView(R.id.tv_deliveryprice)
    AppCompatTextView tvDeliveryprice;
    @BindView(R.id.tv_ordercode)
    AppCompatTextView tvOrdercode;
    @BindView(R.id.tv_copy)
    AppCompatTextView tvCopy;
    @BindView(R.id.tv_ordertime)
    AppCompatTextView tvOrdertime;
    @BindView(R.id.tv_paymode)
    AppCompatTextView tvPaymode;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.tv_username)
    AppCompatTextView tvUsername;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_sex)
    AppCompatTextView tvSex;
    @BindView(R.id.ll_id_code)
    LinearLayout llIdCode;
    @BindView(R.id.tv_id_code)
    AppCompatTextView tvIdCode;
    @BindView(R.id.btn_use)
    AppCompatButton btnUse;
    @BindView(R.id.btn_refund)
    AppCompatButton btnRefund;

    /**
     * Order id from the launch bundle's "id" key; it stays 0 when no bundle was passed, and it is
     * used for loading, cancelling and the voucher page.
     */
    private long id;
    // 是否退款页面.
    private boolean isRefund;

    @Override
    protected int contentResId() {
        return R.layout.activity_activitiesorder_detail;
    }

    @Override
    protected ActivitiesOrderPresenter createPresenter() {
        return new ActivitiesOrderPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id");
            isRefund = mBundleExtra.getBoolean("isRefund", false);
        }
        // Placeholder title until the refund detail arrives and replaces it with the refund state.
        if (isRefund) {
            topView.setCenterText("退款中");
        }

        // 不加载更多.
        smOrder.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        smOrder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh is called right after loadData returns, not from the success
                // callbacks.
                loadData();
                smOrder.finishRefresh();
            }
        });
        topView.ivFirstEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the first detail has loaded; the service screen gets the
                // order number, paid amount, theme and cover.
                if (activitiesOrderDetailBean != null) {
                    TrackOrderBean trackOrderBean = new TrackOrderBean(activitiesOrderDetailBean.getOrderNo(), activitiesOrderDetailBean.getPayAmount(), "", true,
                            activitiesOrderDetailBean.getTheme(), activitiesOrderDetailBean.getCover());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("trackOrderBean", trackOrderBean);
                    startActivity(ServiceActivity.class, bundle);
                }
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activitiesOrderDetailBean != null) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", activitiesOrderDetailBean.getOrderNo()));
                    showMsg("已复制到剪切板");
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Also called on resume, on refresh, when the countdown ends and after a refund request,
        // so the endpoint always follows the current isRefund.
        if (isRefund) {
            mPresenter.getActivitiesRefundDetail(id);
        } else {
            mPresenter.getActivitiesOrderDetail(id);
        }
    }

    /**
     * Seconds left to pay, shown by the handler and lowered by one on each tick.
     */
    private long offsetTime;
    /**
     * Created with the no-argument constructor during activity construction on the main thread, so
     * it runs on the main looper and may touch views; only message 0 is used. Example: offsetTime
     * 2 shows 00:02, then 00:01, then 00:00, after which it reaches -1 and the detail is reloaded
     * to pick up the new state.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                // 支付倒计时, 每秒刷新一次.
                tvTime.setText(formatTime(offsetTime));
                offsetTime = offsetTime - 1;
                if (offsetTime >= 0) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    loadData();
                }
            }
        }
    };

    /**
     * Formats seconds as minutes:seconds with two-digit padding and no hour part, so minutes can
     * exceed 59: 65 gives 01:05 and 3725 gives 62:05.
     */
    public static String formatTime(long totalSeconds) {
        StringBuilder builder = new StringBuilder();
        long minute = totalSeconds / 60;
        if (minute == 0) {
            builder.append("00");
        } else if (minute < 10) {
            builder.append("0");
            builder.append(minute);
        } else {
            builder.append(minute);
        }
        builder.append(":");
        long second = totalSeconds % 60;
        if (second < 10) {
            builder.append("0");
            builder.append(second);
        } else {
            builder.append(second);
        }
        return builder.toString();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (handler != null) {
            // Drops any pending tick so the countdown stops while the screen is hidden; the reload
            // in onResume can start it again from getLatestPayTime.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume makes the page show changes made on the pay, voucher or refund
        // screens.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one used to open the refund screen; a successful result switches
        // this page to refund mode for the rest of its life.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            isRefund = true;
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Clears queued ticks so none is delivered after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only btn_use and btn_refund are handled here; for draft orders the pay and cancel buttons
     * get their own listeners in getActivitiesOrderDetailSuccess, which replace this one.
     */
    @OnClick({R.id.btn_use, R.id.btn_cancleorder, R.id.btn_pay, R.id.btn_refund})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_use:
                // Declared in the switch block, so the refund case reuses the variable but must
                // assign it again.
                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                // Before any detail has loaded, only the order id is passed on.
                if (activitiesOrderDetailBean != null) {
                    bundle.putLong("activityId", activitiesOrderDetailBean.getActivityId());
                    bundle.putLong("expiryStart", activitiesOrderDetailBean.getExpiryStart());
                    bundle.putLong("expiryEnd", activitiesOrderDetailBean.getExpiryEnd());
                }
                startActivity(ActivitiesVoucherActivity.class, bundle);
                break;
            case R.id.btn_refund:
                if (activitiesOrderDetailBean != null) {
                    bundle = new Bundle();
                    bundle.putParcelable("data", activitiesOrderDetailBean);
                    startActivity(ActivitiesRefundActivity.class, bundle, 1);
                }
                break;
        }
    }

    /**
     * Last loaded order, null until the first success callback; the service, copy, voucher and
     * refund handlers read it.
     */
    private ActivitiesOrderDetailBean activitiesOrderDetailBean;

    @Override
    public void getActivitiesOrderDetailSuccess(ActivitiesOrderDetailBean result) {
        // A null result leaves the page and the stored bean as they were.
        if (result == null) {
            return;
        }
        activitiesOrderDetailBean = result;
        String state = result.getState();
        topView.setCenterText(ActivitiesOrderListAdapter.formatStatus(state));
        // All three status panels are hidden first, so a reload into another state does not leave
        // the old panel showing.
        clStatue0.setVisibility(View.GONE);
        clStatue1.setVisibility(View.GONE);
        clStatue2.setVisibility(View.GONE);
        if ("draft".equals(state)) {
            clStatue0.setVisibility(View.VISIBLE);
            // A millisecond difference against the current clock, divided by 1000 below: a
            // deadline 90,500 ms ahead gives offsetTime 90 and shows 01:30. A past deadline starts
            // no countdown.
            long offsetSecond = (result.getLatestPayTime() - System.currentTimeMillis());
            if (offsetSecond > 0) {
                offsetTime = offsetSecond / 1000;
                // Removing queued ticks before starting prevents a second tick chain, which would
                // make the countdown run twice as fast after a reload.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }

            // Each load replaces this listener, so payment uses the amount and order id of the
            // latest result, sent with fromType 1.
            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payAmount", result.getPayAmount() + "");
                    bundle.putLong("orderId", result.getOrderId());
                    bundle.putInt("fromType", 1);
                    startActivity(PayActivity.class, bundle);
                }
            });
            btnCancleorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancelReasonDialog cancelReasonDialog = new CancelReasonDialog(ActivitiesOrderDetailActivity.this);
                    cancelReasonDialog.show();
                    cancelReasonDialog.setOnClickListener(new CancelReasonDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {
                            cancelReasonDialog.dismiss();
                        }

                        @Override
                        public void onRightClick(int position) {
                            // Negative positions are ignored and the dialog stays open; otherwise
                            // the position indexes array_cancel_reason, and the cancel request
                            // uses the id from the launch bundle.
                            if (position > -1) {
                                cancelReasonDialog.dismiss();
                                String cancelReason = getResources().getStringArray(R.array.array_cancel_reason)[position];
                                mPresenter.activitiesOrderCancel(id, cancelReason);
                            }
                        }
                    });
                }
            });
        } else if ("paid".equals(state)) {
            // Paid orders show the validity window as two dates in yyyy.MM.dd form.
            clStatue2.setVisibility(View.VISIBLE);
            tvStatue2Timeinfo.setText("有效期期限" + DateUtil.longToString(result.getExpiryStart(), "yyyy.MM.dd") + "-"
                    + DateUtil.longToString(result.getExpiryEnd(), "yyyy.MM.dd"));
        } else if ("used".equals(state)) {
            clStatue1.setVisibility(View.VISIBLE);
            tvDeliveredtitle.setText("感谢您的信任，期待下次与您相聚");
            tvCanceltime.setVisibility(View.VISIBLE);
            tvCanceltime.setText("使用时间: " + DateUtil.longToString(result.getUsedTime(), "yyyy-MM-dd HH:mm:ss"));
        } else if ("cancelled".equals(state)) {
            clStatue1.setVisibility(View.VISIBLE);
            tvDeliveredtitle.setText(result.getCancelRemark());
            tvCanceltime.setVisibility(View.VISIBLE);
            tvCanceltime.setText("取消时间: " + DateUtil.longToString(result.getCancelTime(), "yyyy-MM-dd HH:mm:ss"));
            // The tip appears only when a cancel remark exists, and then it shows the cancel
            // reason.
            if (!TextUtils.isEmpty(result.getCancelRemark())) {
                tvDeliveredtitleTip.setVisibility(View.VISIBLE);
                tvDeliveredtitleTip.setText("取消原因：" + result.getCancelReason());
            }
        } else if ("refund".equals(state)) {
            // This state gets no status panel, only the cancel time.
            tvCanceltime.setVisibility(View.VISIBLE);
            tvCanceltime.setText("取消时间: " + DateUtil.longToString(result.getCancelTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // The goods block and order facts below are filled in for every state.
        ImageLoader.loadRoundedCircleDefault(ActivitiesOrderDetailActivity.this, result.getCover(), ivGoods, 5);
        tvGoodstitle.setText(result.getTheme());
        tvPrice.setText("¥" + result.getTicketPrice());// 门票单价.
        tvNum.setText(result.getTicketName() + " x" + result.getBuyNum());// 门票名称 x 数量.
        tvTotalprice.setText("¥" + result.getPayAmount());// 实际付款.
        tvDeliveryprice.setText("实付 ¥" + result.getPayAmount());
        tvOrdercode.setText("订单编号: " + result.getOrderNo());
        tvOrdertime.setText("下单时间: " + DateUtil.longToString(result.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        int payType = result.getPayType();
        // Pay types other than 0, 1 and 2 leave the previous text in place; the same holds for sex
        // values other than male and female.
        if (payType == 0) {
            tvPaymode.setText("支付方式: 未支付");
        } else if (payType == 1) {
            tvPaymode.setText("支付方式: 支付宝");
        } else if (payType == 2) {
            tvPaymode.setText("支付方式: 微信");
        }

        tvUsername.setText(result.getRealName());// 使用人.
        tvPhone.setText(result.getPhone());

        if ("male".equals(result.getSex())) {
            tvSex.setText("男");
        } else if ("female".equals(result.getSex())) {
            tvSex.setText("女");
        }
        tvIdCode.setText(result.getIdNo()); // 身份证号.
    }

    @Override
    public void activitiesOrderCancelSuccess() {
        // Opens the cancel result page, reports RESULT_OK to the screen that started this one, and
        // closes this screen.
        startActivity(PayCancelActivity.class);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getActivitiesRefundDetailSuccess(ActivitiesOrderDetailBean bean) {
        // The shared rendering runs first, so the refund title set below overrides the one from
        // formatStatus; that method already returns early on null, which is why the check is
        // repeated here.
        getActivitiesOrderDetailSuccess(bean);
        if (bean == null) {
            return;
        }

        clStatue1.setVisibility(View.VISIBLE);
        tvDeliveredtitle.setText(bean.getCancelRemark());
        // Unlike the cancelled case, the refund tip is shown without checking for a remark.
        tvDeliveredtitleTip.setVisibility(View.VISIBLE);
        tvDeliveredtitleTip.setText("退款原因：" + bean.getCancelReason());
//        退票状态: 0待处理 1退票中 2退票成功 3退票失败 -1退票取消.
        int refundState = bean.getRefundState();
        // Refund states outside -1 to 3 keep the title chosen by formatStatus.
        if (refundState == -1) {
            topView.setCenterText("退票取消");
        } else if (refundState == 0) {
            topView.setCenterText("退票待处理");
        } else if (refundState == 1) {
            topView.setCenterText("退票中");
        } else if (refundState == 2) {
            topView.setCenterText("退票成功");
        } else if (refundState == 3) {
            topView.setCenterText("退票失败");
        }
    }
}
