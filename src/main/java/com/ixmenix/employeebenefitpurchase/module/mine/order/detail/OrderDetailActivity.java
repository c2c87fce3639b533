/*
 * Shows one shop order in an Android screen and runs its pay, cancel, confirm-receipt, copy,
 * logistics and customer-service actions. initView reads orderId and fromType from the extras, and
 * fromType 2 swaps the goods and address blocks for card-coupon blocks. loadData runs on every
 * onResume and when the payment countdown ends; it calls one of two presenter requests depending
 * on fromType. The getOrderDetailSuccess callback stores the bean, lets resetViewByStatus pick the
 * status block and fills the shared fields. For unpaid orders a Handler ticks a seconds counter
 * once per second, and onPause and onDestroy drop its pending messages.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DialogUtil;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.OrderDetailGoodsListAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.CareOrderDetailAdapter;
import com.ixmenix.employeebenefitpurchase.module.mine.logistics.LogisticsActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PayCancelActivity;
import com.ixmenix.employeebenefitpurchase.view.CancelReasonDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 订单详情（商品订单）
 */
public class OrderDetailActivity extends BaseMvpActivity<OrderDetailContract.Presenter> implements OrderDetailContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.ll_top_status)
    LinearLayout llTopStatus;

    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.cl_auth)
    ConstraintLayout clAuth;
    @BindView(R.id.tv_auth_Name)
    AppCompatTextView tvAuthName;
    @BindView(R.id.tv_auth_idCard)
    AppCompatTextView tvAuthIdCard;
    @BindView(R.id.address)
    AppCompatTextView address;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_namephone)
    AppCompatTextView tvNamephone;
    @BindView(R.id.btn_add_info)
    AppCompatButton btnAddInfo;
    /**
     * 卡券相关
     */
    @BindView(R.id.tv_card_goodstitle)
    TextView tvCardGoodstitle;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_goods_know)
    AppCompatTextView tvGoodsKnow;
    @BindView(R.id.cl_card_no_psd)
    LinearLayout clCardNoPsd;
    @BindView(R.id.tv_copy_card_no)
    AppCompatTextView tvCopyCardNo;
    @BindView(R.id.tv_copy_card_psd)
    AppCompatTextView tvCopyCardPsd;
    @BindView(R.id.iv_card_goods)
    AppCompatImageView ivCardGoods;
    @BindView(R.id.ll_card_know)
    LinearLayout llCardKnow;
    @BindView(R.id.ll_card_goods)
    LinearLayout llCardGoods;
    @BindView(R.id.cl_order_goods)
    LinearLayoutCompat clOrderGoods;


    /**
     * 状态0view
     */
    @BindView(R.id.cl_statue_0)
    ConstraintLayout clStatue0;
    @BindView(R.id.viewaddress)
    View viewaddress;

    @BindView(R.id.timepay)
    AppCompatTextView timepay;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    @BindView(R.id.deliveryprice)
    AppCompatTextView deliveryprice;

    @BindView(R.id.btn_pay)
    AppCompatButton btnPay;
    @BindView(R.id.btn_cancleorder)
    AppCompatButton btnCancleorder;

    /**
     * 状态1view
     */
    @BindView(R.id.cl_statue_1)
    ConstraintLayout clStatue1;

    /**
     * 状态2view
     */
    @BindView(R.id.cl_statue_2)
    ConstraintLayout clStatue2;
    @BindView(R.id.tv_statue_2_lab)
    AppCompatTextView tvStatue2Lab;
    @BindView(R.id.tv_timeinfo)
    AppCompatTextView tvTimeinfo;
    @BindView(R.id.view_status_2)
    View viewStatus2;
    @BindView(R.id.devilrytime)
    AppCompatTextView devilrytime;
    @BindView(R.id.cl_sign_goods)
    ConstraintLayout clSignGoods;
    @BindView(R.id.tv_deliveredtitle)
    AppCompatTextView tvDeliveredtitle;
    @BindView(R.id.tv_deliveredno)
    AppCompatTextView tvDeliveredno;
    @BindView(R.id.btn_seedelivered)
    AppCompatButton btnSeedelivered;
    @BindView(R.id.btn_confirm)
    AppCompatButton btnConfirm;
    @BindView(R.id.viewdelivered)
    View viewdelivered;

    /**
     * 状态3view
     */
    @BindView(R.id.cl_statue_3)
    ConstraintLayout clStatue3;
    @BindView(R.id.cl_statue_3_top_lab)
    AppCompatTextView clStatue3TopLab;
    @BindView(R.id.view_statue_3_top)
    View viewStatue3Top;

    @BindView(R.id.tv_devilrytime)
    AppCompatTextView tvDevilrytime;
    @BindView(R.id.tv_deliveryprice)
    AppCompatTextView tvDeliveryprice;
    @BindView(R.id.tv_allprice)
    AppCompatTextView tvAllprice;
    @BindView(R.id.btn_statue_3_reBuy)
    AppCompatButton btnStatue3ReBuy;
    @BindView(R.id.viewdeliverymode)
    View viewdeliverymode;

    /**
     * 状态4view
     */
    @BindView(R.id.cl_statue_4)
    ConstraintLayout clStatue4;
    @BindView(R.id.cl_statue_4_lab)
    AppCompatTextView clStatue4Lab;
    @BindView(R.id.view_statue_4)
    View viewStatue4;
    @BindView(R.id.tv_ordercode)
    AppCompatTextView tvOrdercode;
    @BindView(R.id.tv_ordertime)
    AppCompatTextView tvOrdertime;
    @BindView(R.id.totalprice)
    AppCompatTextView totalprice;


    @BindView(R.id.tv_copy)
    AppCompatTextView tvCopy;
    @BindView(R.id.tv_paymode)
    AppCompatTextView tvPaymode;
    @BindView(R.id.tv_totalprice)
    AppCompatTextView tvTotalprice;
    @BindView(R.id.tv_walletPaid)
    AppCompatTextView tvWalletPaid;
    @BindView(R.id.viewtime)
    View viewtime;
    @BindView(R.id.btn_statue_4_reBuy)
    AppCompatButton btnStatue4ReBuy;


    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rv_care)
    RecyclerView rvCare;
    @BindView(R.id.iv_showmore_arrow)
    ImageView ivShowmoreArrow;
    @BindView(R.id.ll_show_more)
    LinearLayout llShowMore;

    @BindView(R.id.ns_order)
    NestedScrollView nsOrder;
    @BindView(R.id.sm_order)
    SmartRefreshLayout smOrder;


    /**
     * Read from the extras under "orderId" and left at 0 when there are none. It is used for
     * loading, confirming and cancelling, while the pay button sends the loaded bean's own id
     * instead.
     */
    private long orderId;

    /**
     * Replaced rather than updated whenever the list is expanded or collapsed, and its item count
     * of 3 is what the show-more toggle reads as the collapsed state.
     */
    private OrderDetailGoodsListAdapter orderDetailGoodsListAdapter;
    private CareOrderDetailAdapter careOrderDetailAdapter;
    /**
     * Null until getOrderDetailSuccess receives a non-null bean. The click listeners and
     * resetViewByStatus read it, so they depend on a load having finished.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Keeps the full item list so the toggle can switch between all items and subList(0, 3) of the
     * same list.
     */
    private List<OrderDetailBean.OrderItemListBean> listOrderItem;

    /**
     * Seconds left to pay; each tick shows it and then decrements it.
     */
    private long offsetTime;
    /**
     * Message what 0 is one countdown tick. From offsetTime 2 the ticks show 00:02, then 00:01,
     * then 00:00 and leave it at -1. That branch writes 00:00 again, clears the queue and posts a
     * reload one second later.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                tvTime.setText(formatTime(offsetTime));
                offsetTime--;
                if (offsetTime < 0) {
                    tvTime.setText("00:00");
                    // Clearing every pending callback and message here leaves the delayed reload
                    // as the only queued work, so no stray tick can follow it.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The reload fetches the order again, so the view switches to whatever
                            // status the server now reports for the expired order.
                            loadData();
                        }
                    }, 1000);
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }

            }
        }
    };
    //2 卡券订单，其余为普通订单
    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mBundleExtra comes from the base class. If it is null, orderId and fromType stay 0,
        // which means the ordinary-order request is sent with id 0.
        if (mBundleExtra != null) {
            orderId = mBundleExtra.getLong("orderId");
            fromType = mBundleExtra.getInt("fromType");
        }

        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvCare.setLayoutManager(new LinearLayoutManager(this));
        smOrder.setEnableLoadMore(false);
        // Card-coupon orders have no goods list or address here. The goods notice is hidden, and
        // the card goods and card notice blocks are shown in their place.
        if (fromType == 2) {
            clOrderGoods.setVisibility(View.GONE);
            clAddress.setVisibility(View.GONE);
            tvGoodsKnow.setVisibility(View.GONE);
            llCardGoods.setVisibility(View.VISIBLE);
            llCardKnow.setVisibility(View.VISIBLE);
        }
        // The location is captured once. Every later loadData reuses these values, which stay 0.0
        // when App has no location.
        if (App.getLocationBean() != null) {
            longitude = App.getLocationBean().getLongitude();
            latitude = App.getLocationBean().getLatitude();
        }


    }

    @Override
    protected void initEvent() {
        // Customer service opens only after a load that returned at least one item. The order
        // number and pay amount go into the TrackOrderBean, together with the first item's name
        // and picture.
        topView.ivFirstEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转客服
                if (orderDetailBean != null && orderDetailBean.getOrderItemList() != null && orderDetailBean.getOrderItemList().size() > 0) {
                    TrackOrderBean trackOrderBean = new TrackOrderBean(orderDetailBean.getOrderSn(), orderDetailBean.getPayAmount(), "", true, orderDetailBean.getOrderItemList().get(0).getProductName(), orderDetailBean.getOrderItemList().get(0).getProductPic());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("trackOrderBean", trackOrderBean);
                    startActivity(ServiceActivity.class, bundle);
                }
            }
        });
        // Opens logistics with the order id as a string under "deliveryId", the fixed type "order"
        // and the order number. It reads orderDetailBean without a null check.
        btnSeedelivered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("deliveryId", orderDetailBean.getId()+"");
                bundle.putString("type", "order");
                bundle.putString("orderSn", orderDetailBean.getOrderSn());
                startActivity(LogisticsActivity.class,bundle);
            }
        });
        llShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any item list has been bound there is nothing to toggle.
                if (orderDetailGoodsListAdapter == null) {
                    return;
                }
                // The toggle is only visible for more than three items, so a count of 3 means
                // collapsed. For example, with 5 items a tap builds an adapter over all 5 and
                // points the arrow up. The next tap goes back to items 0 to 2 and points the arrow
                // down.
                if (orderDetailGoodsListAdapter.getItemCount() == 3) {
                    ivShowmoreArrow.setImageResource(R.mipmap.ic_up);
                    orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(OrderDetailActivity.this, listOrderItem, orderDetailBean.getStatus());
                } else {
                    ivShowmoreArrow.setImageResource(R.mipmap.ic_down);
                    orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(OrderDetailActivity.this, listOrderItem.subList(0, 3), orderDetailBean.getStatus());
                }
                // A new adapter is set on the RecyclerView each time, because the old one keeps
                // its original list.
                rvGoods.setAdapter(orderDetailGoodsListAdapter);
                orderDetailGoodsListAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Sent with ordinary-order requests only; card-coupon requests take just the order id.
     */
    private double longitude, latitude;

    @Override
    protected void loadData() {
        if (fromType == 2) {
            mPresenter.getBenefitsOrderDetail(orderId);
        } else {
            mPresenter.getOrderDetail(orderId, longitude, latitude);
        }
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        // A null result leaves the views from the previous load as they were.
        if (orderDetailBean == null) {
            return;
        }
        // This must be assigned before resetViewByStatus, because that method reads the field for
        // the pay deadline, amount, id and delivery number.
        this.orderDetailBean = orderDetailBean;
        //0-待付款，2-已发货，3-已完成，4-已取消
        resetViewByStatus(orderDetailBean.getStatus());


        // The four address parts are joined with no separators. Name and phone are joined with two
        // spaces.
        tvAddress.setText(orderDetailBean.getReceiverProvince() + orderDetailBean.getReceiverCity() + orderDetailBean.getReceiverRegion() + orderDetailBean.getReceiverDetailAddress());
        tvNamephone.setText(orderDetailBean.getReceiverName() + "  " + orderDetailBean.getReceiverPhone());

        listOrderItem = orderDetailBean.getOrderItemList();
        // More than three items shows the first three plus the toggle, otherwise all items without
        // it. An empty or null list hides the RecyclerView instead.
        if (listOrderItem != null && !listOrderItem.isEmpty()) {
            if (listOrderItem.size() > 3) {
                llShowMore.setVisibility(View.VISIBLE);
                orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(this, listOrderItem.subList(0, 3), orderDetailBean.getStatus());
            } else {
                llShowMore.setVisibility(View.GONE);
                orderDetailGoodsListAdapter = new OrderDetailGoodsListAdapter(this, listOrderItem, orderDetailBean.getStatus());
            }
            rvGoods.setAdapter(orderDetailGoodsListAdapter);
            orderDetailGoodsListAdapter.notifyDataSetChanged();
        } else {
            rvGoods.setVisibility(View.GONE);
        }

        // The care list is bound only when non-empty, otherwise its RecyclerView is hidden.
        if (orderDetailBean.getHealthInfoList() != null && !orderDetailBean.getHealthInfoList().isEmpty()) {

            careOrderDetailAdapter = new CareOrderDetailAdapter(this, orderDetailBean.getHealthInfoList());
            rvCare.setAdapter(careOrderDetailAdapter);
        } else {
            rvCare.setVisibility(View.GONE);
        }
        // Total and freight amounts are prefixed with the currency sign as returned, with no
        // formatting. The wallet-paid line goes through format2Decimal and is shown only when
        // above zero.
        tvTotalprice.setText("¥" + orderDetailBean.getTotalAmount());
        tvDeliveryprice.setText("¥" + orderDetailBean.getFreightAmount());
        tvAllprice.setText("实付 ¥" + orderDetailBean.getOrderNeedPayAmount());
        if (orderDetailBean.getWalletPaid() > 0) {
            tvWalletPaid.setVisibility(View.VISIBLE);
            tvWalletPaid.setText("余额支付:" + NumberUtil.format2Decimal(orderDetailBean.getWalletPaid()));
        } else {
            tvWalletPaid.setVisibility(View.GONE);
        }
        /**
         * 底部
         */
        tvOrdercode.setText("订单编号：" + orderDetailBean.getOrderSn());
        // The creation time is rendered with DateUtil.longToString using the yyyy-MM-dd HH:mm:ss
        // pattern.
        tvOrdertime.setText("下单时间：" + DateUtil.longToString(orderDetailBean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));




        // Codes 0, 1 and 2 each show a fixed label and -1 hides the row. Any other code leaves the
        // row's visibility and text as they were.
        switch (orderDetailBean.getPayType()) {
            case 0:
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：未支付");
                break;
            case 1:
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：支付宝");
                break;
            case 2:
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：微信");
                break;
            case -1:
                tvPaymode.setVisibility(View.GONE);
                break;
        }
        // The identity block appears only when a buyer ID number is present, and it shows the
        // receiver name with it. No branch here hides it again.
        if(!(TextUtils.isEmpty(orderDetailBean.getBuyIdNo()))){
            clAuth.setVisibility(View.VISIBLE);
            tvAuthName.setText("姓名：" + orderDetailBean.getReceiverName());
            tvAuthIdCard.setText("身份证号码：" + orderDetailBean.getBuyIdNo());
        }
        // Inside this listener orderDetailBean is the method parameter, so the copied order number
        // is the one from this load.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("Label", orderDetailBean.getOrderSn());
                cmb.setPrimaryClip(cd);
                showMsg("已复制到剪切板");
            }
        });
    }

    @Override
    public void cancelUserOrderSuccess() {
        //跳转到取消
        startActivity(PayCancelActivity.class);
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void confirmOrderReceiveSuccess() {
        // Returns RESULT_OK so the caller can react to the confirmed receipt, then closes this
        // screen.
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Any status other than 0 resets the title, hides the unpaid block and stops its countdown.
     * Status 1, or any value other than 0, 2, 3 and 4, changes no other views, so the layout
     * defaults stay.
     */
    private void resetViewByStatus(int status) {
        // Stopping the tick here matters when a reload finds the order no longer unpaid, since a
        // running countdown would otherwise keep writing tvTime.
        if (status != 0) {
            topView.setCenterText("");
            clStatue0.setVisibility(View.GONE);
            handler.removeMessages(0);
        }
        if (status == 0) {
            topView.setCenterText("待支付");
            llTopStatus.setVisibility(View.VISIBLE);
            clStatue0.setVisibility(View.VISIBLE);
            // Remaining time in milliseconds until the pay deadline. For a deadline 90,500 ms
            // away, offsetTime becomes 90 and the first tick shows 01:30. A deadline already past
            // starts no countdown.
            long offset = orderDetailBean.getLatestPayTime() - System.currentTimeMillis();

            if (offset > 0) {
                offsetTime = offset / 1000;
                // Every onResume reloads the order, so removing any queued tick first keeps a
                // single chain running instead of stacking two that would count twice as fast.
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);

            }

            // The listeners are reassigned on every load. The pay button sends the bean's need-pay
            // amount string and its id to the pay screen.
            btnCancleorder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCancelDialog();
                }
            });
            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payAmount", orderDetailBean.getOrderNeedPayAmount());
                    bundle.putLong("orderId", orderDetailBean.getId());
                    startActivity(PayActivity.class, bundle);
                }
            });
        } else if (status == 2) {
            topView.setCenterText("待收货");
            llTopStatus.setVisibility(View.VISIBLE);
            clStatue2.setVisibility(View.VISIBLE);
            // The waybill text is set only when the delivery list is non-empty, and the number
            // itself comes from the bean's getDeliverySn.
            if (orderDetailBean.getDeliveryList() != null && orderDetailBean.getDeliveryList().size() > 0) {
                tvDeliveredno.setText("运单号为 " + orderDetailBean.getDeliverySn());
            }
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //确认收货
                    DialogUtil.showAllCustomBtn(OrderDetailActivity.this, "", "确认已经收到商品？？", "取消", "确认",
                            true, new DialogUtil.OnDialogAllListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirmation uses the orderId from the extras. Success
                                    // arrives through confirmOrderReceiveSuccess.
                                    mPresenter.confirmOrderReceive(orderId);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            });

        } else if (status == 3) {
            llTopStatus.setVisibility(View.VISIBLE);
            topView.setCenterText("已签收");
            clStatue3.setVisibility(View.VISIBLE);
            // Signed and cancelled orders both hide the delivery-time text.
            tvDevilrytime.setVisibility(View.GONE);
        } else if (status == 4) {
            topView.setCenterText("已取消");
            llTopStatus.setVisibility(View.VISIBLE);
            clStatue4.setVisibility(View.VISIBLE);
            tvDevilrytime.setVisibility(View.GONE);
            clStatue0.setVisibility(View.GONE);
        }
    }

    /**
     * A new dialog is built on every tap. The left button only dismisses it.
     */
    private void showCancelDialog() {
        CancelReasonDialog cancelReasonDialog = new CancelReasonDialog(this);
        cancelReasonDialog.show();
        cancelReasonDialog.setOnClickListener(new CancelReasonDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
                cancelReasonDialog.dismiss();
            }

            @Override
            public void onRightClick(int position) {

                // A negative position is ignored and keeps the dialog open. Otherwise the reason
                // is the string at that index of array_cancel_reason, and it is sent with orderId
                // to the presenter.
                if (position > -1) {
                    cancelReasonDialog.dismiss();
                    String reason = getResources().getStringArray(R.array.array_cancel_reason)[position];
                    mPresenter.cancelUserOrder(orderId, reason);
                }
            }
        });
    }

    /**
     * Converts seconds to minutes:seconds with both parts zero-padded to two digits. Minutes are
     * not wrapped into hours, so 3725 gives 62:05, 65 gives 01:05 and 0 gives 00:00.
     */
    public static String formatTime(long seconds) {
        StringBuilder builder = new StringBuilder();
        long min = seconds / 60;
        if (min == 0) {
            builder.append("00");
        } else if (min < 10) {
            builder.append("0").append(min);
        } else {
            builder.append(min);
        }
        builder.append(":");
        seconds = seconds % 60;
        if (seconds < 10) {
            builder.append("0").append(seconds);
        } else {
            builder.append(seconds);
        }

        return builder.toString();
    }

    /**
     * Drops pending ticks and any queued reload while the screen is not visible. onResume then
     * reloads, and the new data restarts the countdown from the real deadline.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // The handler is nulled after clearing it, which is why onPause checks it for null.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

}
