/*
 * Shows the detail of one benefits order, picked by an order id from the launch bundle, and lets
 * the user pay, cancel, copy order and card codes, or contact service. Each loadData call asks the
 * presenter for the detail, and the result is handled in getOrderDetailSuccess. That method fills
 * the first order item, then chooses a direct-recharge or card layout from the item's recharge
 * type, and a panel from the order status. For unpaid orders it starts a once-a-second countdown
 * on the shared handler through the offsetTime field, and reloads the detail when the countdown
 * runs out. The detail reloads on every resume and on pull-to-refresh, so the success callback
 * runs many times for one screen and replaces its click listeners each time.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.SkuKeyValueBean;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailContract;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailPresenter;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PayCancelActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.CenterAlertDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.List;

public class BenefitsOrderDetailActivity extends BaseMvpActivity<OrderDetailContract.Presenter> implements OrderDetailContract.IView {
    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.Smart)
    SmartRefreshLayout Smart;
    @BindView(R.id.tv_deliveredtitle)
    AppCompatTextView tvDeliveredtitle;
    @BindView(R.id.viewdelivered)
    View viewdelivered;
    @BindView(R.id.tv_orderRecharge)
    AppCompatTextView tvOrderRecharge;
    @BindView(R.id.tvCount)
    AppCompatTextView tvCount;
    @BindView(R.id.timepay)
    AppCompatTextView timepay;
    @BindView(R.id.tvCountNum)
    AppCompatTextView tvCountNum;
    @BindView(R.id.tv_RechargeType)
    AppCompatTextView tvRechargeType;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_orderstate)
    AppCompatTextView tvOrderstate;
    @BindView(R.id.spacer)
    Space spacer;
    @BindView(R.id.ll_top_status)
    LinearLayoutCompat llTopStatus;
    @BindView(R.id.tv_ordercode)
    AppCompatTextView tvOrdercode;
    @BindView(R.id.tv_copy)
    AppCompatTextView tvCopy;
    @BindView(R.id.tv_ordertime)
    AppCompatTextView tvOrdertime;
    @BindView(R.id.tv_paymode)
    AppCompatTextView tvPaymode;
    @BindView(R.id.tv_allprice)
    AppCompatTextView tvAllprice;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.viewtime)
    View viewtime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_timeinfo)
    AppCompatTextView tvTimeinfo;
    @BindView(R.id.cl_statue_0)
    ConstraintLayout clStatue0;
    @BindView(R.id.btn_add_info)
    AppCompatButton btnAddInfo;
    @BindView(R.id.btn_cancleorder)
    AppCompatButton btnCancleorder;
    @BindView(R.id.btn_pay)
    AppCompatButton btnPay;
    @BindView(R.id.cl_statue_1)
    ConstraintLayout clStatue1;
    @BindView(R.id.cl_sign_goods)
    ConstraintLayout clSignGoods;
    @BindView(R.id.cl_statue_3)
    ConstraintLayout clStatue3;
    @BindView(R.id.cl_statue_4)
    ConstraintLayout clStatue4;
    @BindView(R.id.ll_card_goods)
    LinearLayout llCardGoods;
    @BindView(R.id.ll_card_know)
    LinearLayout llCardKnow;
    @BindView(R.id.iv_card_goods)
    AppCompatImageView ivCardGoods;
    @BindView(R.id.tv_card_goodstitle)
    TextView tvCardGoodstitle;
    @BindView(R.id.tv_card_price)
    TextView tvCardPrice;
    @BindView(R.id.tvattr)
    TextView tvattr;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.view_statue_4)
    View viewStatue4;
    @BindView(R.id.cl_statue_4_lab)
    AppCompatTextView clStatue4Lab;
    @BindView(R.id.btn_statue_4_reBuy)
    AppCompatButton btnStatue4ReBuy;
    @BindView(R.id.view_statue_3_top)
    View viewStatue3Top;
    @BindView(R.id.cl_statue_3_top_lab)
    AppCompatTextView clStatue3TopLab;
    @BindView(R.id.btn_statue_3_reBuy)
    AppCompatButton btnStatue3ReBuy;
    @BindView(R.id.tv_copy_card_no)
    AppCompatTextView tvCopyCardNo;
    @BindView(R.id.tv_copy_card_psd)
    AppCompatTextView tvCopyCardPsd;
    @BindView(R.id.llCardPwd)
    LinearLayout llCardPwd;
    @BindView(R.id.llLink)
    LinearLayout llLink;
    @BindView(R.id.cardPwd)
    AppCompatTextView cardPwd;
    @BindView(R.id.cardNum)
    AppCompatTextView cardNum;
    @BindView(R.id.llcardNum)
    LinearLayout llcardNum;
    @BindView(R.id.cl_card_no_psd)
    LinearLayout clCardNoPsd;
    @BindView(R.id.cardLink)
    AppCompatTextView tvCardLink;
    @BindView(R.id.tv_walletPaid)
    AppCompatTextView tvWalletPaid;
    @BindView(R.id.tv_copy_link)
    AppCompatTextView tvCopyLink;
    /**
     * Order to show, read from the launch bundle in initView. If the key is absent, Bundle.getLong
     * returns 0. Loading the detail and cancelling the order both use it.
     */
    private long orderId;
    /**
     * Seconds left to pay. It is set from latestPayTime in the pending-payment case and goes down
     * by one on each handler tick. It ends at -1 when the countdown finishes.
     */
    private long offsetTime;

    /**
     * Message 0 is one countdown tick. Each tick shows offsetTime as mm:ss, decrements it, and
     * schedules the next tick one second later while the value stays non-negative. Example: with
     * 90 seconds left the screen shows 01:30, then 01:29, and so on down to 00:00.
     */
    Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                tvTime.setText(formatTime(offsetTime));
                offsetTime--;
                // Runs on the tick after the one that showed 00:00, when offsetTime is -1. It
                // drops every pending message and callback, then reloads the detail one second
                // later so the screen is redrawn from fresh data.
                if (offsetTime < 0) {
                    tvTime.setText("00:00");
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //超时重新请求
                            loadData();
                        }
                    }, 1000L);
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000L);
                }
            }
        }
    };
    /**
     * Latest detail received. The service button reads it and does nothing until it holds a
     * non-empty item list.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected int contentResId() {
        return R.layout.activity_benefits_order_detail;

    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields. Every view access in this class depends on this call
        // having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without the bundle extra, orderId keeps its default of 0.
        if (mBundleExtra != null) {
            orderId = mBundleExtra.getLong("orderId");
        }
    }

    @Override
    protected void initEvent() {
        // Only pull-to-refresh is enabled. The refresh indicator is closed at once and the reload
        // runs without it.
        Smart.setEnableLoadMore(false);
        Smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                loadData();
            }
        });
        // The top bar's end icon opens ServiceActivity with a TrackOrderBean. The bean is built
        // from the order number, the pay amount, and the first item's name and picture, with an
        // empty string and true passed as they are.
        baseTopView.ivFirstEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailBean != null && orderDetailBean.getOrderItemList() != null && orderDetailBean.getOrderItemList().size() > 0) {
                    TrackOrderBean trackOrderBean = new TrackOrderBean(orderDetailBean.getOrderSn(), orderDetailBean.getPayAmount(), "",
                            true, orderDetailBean.getOrderItemList().get(0).getProductName(),
                            orderDetailBean.getOrderItemList().get(0).getProductPic());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("trackOrderBean", trackOrderBean);
                    startActivity(ServiceActivity.class, bundle);
                }
            }
        });
    }

    /**
     * First item of the most recent non-empty item list. Later steps of getOrderDetailSuccess and
     * the card copy buttons read it. It keeps its value when a later response has no items.
     */
    OrderDetailBean.OrderItemListBean orderItemListBean;
    /**
     * Recharge status code from the latest detail, kept as a string. getOrderDetailSuccess maps it
     * to a label.
     */
    String rechargeStatus;

    @Override
    protected void loadData() {
        // Called on every resume, on pull-to-refresh, and one second after the countdown expires.
        // The response is handled in getOrderDetailSuccess.
        mPresenter.getBenefitsOrderDetail(orderId);
    }

    @Override
    protected View loadingStatusView() {
        // Returns null, so the base class gets no loading status view from this screen.
        return null;
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBeanRes) {
        // A null response leaves the screen unchanged, including any countdown already running.
        if (orderDetailBeanRes == null) {
            return;
        }
        this.orderDetailBean = orderDetailBeanRes;
        List<OrderDetailBean.OrderItemListBean> orderItemList = orderDetailBeanRes.getOrderItemList();
        // Only the first item is displayed. An empty or null list skips the product card but still
        // runs the order-level steps below.
        if (orderItemList != null && orderItemList.size() != 0) {
            orderItemListBean = orderItemList.get(0);
            //商品属性
            String productAttr = orderItemListBean.getProductAttr();
            // productAttr holds a JSON array that Gson parses into SkuKeyValueBean objects. Only
            // their values are shown, joined by listToString. When productAttr is empty, tvattr
            // keeps whatever text it had before.
            if (!TextUtils.isEmpty(productAttr)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<SkuKeyValueBean>>() {
                }.getType();
                List<SkuKeyValueBean> list = gson.fromJson(productAttr, type);
                String str = listToString(list);
                tvattr.setText(str);
            }
            //商品图片
            ImageLoader.loadRoundedCircleDefault(BenefitsOrderDetailActivity.this, orderItemListBean.getProductPic(), ivCardGoods, 5);
            //商品名称
            tvCardGoodstitle.setText(orderItemListBean.getProductName());
            //商品价格
            String price = "¥" + BigDecimalUtils.twoDecimalStr(orderItemListBean.getProductPrice());
            // The price string is the ¥ sign followed by the BigDecimalUtils two-decimal form of
            // the product price. TextSpanUtils then applies it to tvCardPrice.
            TextSpanUtils.getBuilder().append(price).newBigdicemal(tvCardPrice);
            //商品数量
            tvCardNum.setText("x" + orderItemListBean.getProductQuantity());
        }
        rechargeStatus = orderDetailBeanRes.getRechargeStatus();
        // Order status code that selects the panel in the switch statements below.
        int status = orderDetailBeanRes.getStatus();

        //订单编号
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number from the response captured when this listener was set.
                // Each load installs a new listener, so the newest order number is copied.
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建 ClipData 对象
                ClipData clip = ClipData.newPlainText("Label", orderDetailBeanRes.getOrderSn());
                // 将 ClipData 放入剪切板
                copy.setPrimaryClip(clip);
                showMsg("已复制到剪切板");
            }
        });
        // Without an item there is no recharge type to choose a layout from, so the rest of the
        // method is skipped. The order-number copy listener above has already been installed.
        if (orderItemListBean == null) {
            return;
        }
        //直充商品展示充值账号，其他商品展示卡券有效期
        if (!TextUtils.isEmpty(orderItemListBean.getProductRechargeType())
                && orderItemListBean.getProductRechargeType().equals("direct")) {
            // Only the exact type "direct" takes this branch. It shows the recharge account and
            // account type. Every other type, including an empty one, goes to the card branch,
            // which shows a card deadline instead.
            tvCount.setText("充值账号 ");
            tvOrderstate.setVisibility(View.VISIBLE);
            spacer.setVisibility(View.VISIBLE);
            //充值状态
            if (!TextUtils.isEmpty(rechargeStatus)) {
                // Codes "1", "5" and "9" each get their own status label. Any other code, or an
                // empty one, hides the status line together with its spacer. Example: "9" shows
                // the failure label.
                if (rechargeStatus.equals("1")) {
                    tvOrderstate.setText("充值状态： 充值中");
                } else if (rechargeStatus.equals("5")) {
                    tvOrderstate.setText("充值状态： 充值成功");
                } else if (rechargeStatus.equals("9")) {
                    tvOrderstate.setText("充值状态： 充值失败");
                } else {
                    tvOrderstate.setVisibility(View.GONE);
                    spacer.setVisibility(View.GONE);
                }
            } else {
                tvOrderstate.setVisibility(View.GONE);
                spacer.setVisibility(View.GONE);
            }
            // The recharge account appears both in the count row and in the top status block.
            tvCountNum.setText(orderItemListBean.getRechargeNumber());
            tvAllprice.setText("应付¥" + orderDetailBeanRes.getPayAmount());
            tvOrderRecharge.setText("充值账号：" + orderItemListBean.getRechargeNumber());
            tvRechargeType.setVisibility(View.VISIBLE);
            tvOrderRecharge.setVisibility(View.VISIBLE);
            tvRechargeType.setText("账号类型：" + orderItemListBean.getRechargeTypeName());
            tvOrdercode.setText("订单编号：" + orderDetailBeanRes.getOrderSn());
            // The creation time is a long formatted with the pattern yyyy-MM-dd HH:mm:ss.
            tvOrdertime.setText("下单时间：" + DateUtil.longToString(orderDetailBeanRes.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
            //支付方式
            int payType = orderDetailBeanRes.getPayType();
            // Pay types 0, 1 and 2 show a payment-method label, and -1 hides the row. Any other
            // value leaves the row's previous text and visibility as they were.
            if (payType == 0) {
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：未支付");
            } else if (payType == 1) {
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：支付宝");
            } else if (payType == 2) {
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：微信");
            } else if (payType == -1) {
                tvPaymode.setVisibility(View.GONE);
            }

            //状态
            llCardKnow.setVisibility(View.GONE);
            // Statuses 0, 2 and 4 each show one of the panels clStatue0, clStatue3 or clStatue4
            // and hide the other two. Any other status changes no panel and leaves the title as a
            // previous load set it.
            switch (status) {
                case 0:
                    clCardNoPsd.setVisibility(View.GONE);
                    baseTopView.setCenterText("待支付");
                    clStatue0.setVisibility(View.VISIBLE);
                    clStatue3.setVisibility(View.GONE);
                    clStatue4.setVisibility(View.GONE);
                    tvAllprice.setText("应付¥" + orderDetailBeanRes.getPayAmount());
                    //待支付情况下直接判断剩余多少时间
                    long overtime = orderDetailBeanRes.getLatestPayTime() - System.currentTimeMillis();
                    // The countdown starts only while latestPayTime is still in the future.
                    // Example: 90,500 ms left gives offsetTime 90, since integer division drops
                    // the 500 ms, and the first tick shows 01:30. removeMessages stops a tick loop
                    // left from a previous load, so reloading on resume never runs two loops at
                    // once.
                    if (overtime > 0) {
                        offsetTime = overtime / 1000;
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                    }
                    // The pay button sends PayActivity the amount still due and the order id.
                    // Returning from PayActivity resumes this screen, which reloads the detail.
                    btnPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //支付
                            Bundle bundle = new Bundle();
                            bundle.putString("payAmount", orderDetailBeanRes.getOrderNeedPayAmount());
                            bundle.putLong("orderId", orderDetailBeanRes.getId());
                            startActivity(PayActivity.class, bundle);
                        }
                    });
                    // Cancelling is not immediate; it first asks for confirmation in
                    // showCancelDialog.
                    btnCancleorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelDialog();
                        }
                    });
                    break;
                case 2:
                    baseTopView.setCenterText("已支付");
                    clStatue3.setVisibility(View.VISIBLE);
                    clStatue0.setVisibility(View.GONE);
                    clStatue4.setVisibility(View.GONE);
                    clCardNoPsd.setVisibility(View.GONE);
                    // Paid orders use the paid label on the total, while the pending and cancelled
                    // cases use the due label.
                    tvAllprice.setText("实付¥" + orderDetailBeanRes.getPayAmount());
                    break;
                case 4:
                    baseTopView.setCenterText("已取消");
                    clStatue3.setVisibility(View.GONE);
                    clStatue0.setVisibility(View.GONE);
                    clStatue4.setVisibility(View.VISIBLE);
                    clCardNoPsd.setVisibility(View.GONE);
                    tvAllprice.setText("应付¥" + orderDetailBeanRes.getPayAmount());
                    break;
            }
        } else {
            // Card branch: it shows the card's deadline where the direct branch shows the account,
            // and hides the account-type and recharge-account rows.
            tvCount.setText("卡券有效期 ");
            // The card deadline uses the same date pattern as the order time.
            tvCountNum.setText(DateUtil.longToString(orderItemListBean.getCardDeadline(), "yyyy-MM-dd HH:mm:ss"));
            tvRechargeType.setVisibility(View.GONE);
            tvOrderstate.setVisibility(View.VISIBLE);
            spacer.setVisibility(View.VISIBLE);
            tvOrderRecharge.setVisibility(View.GONE);
            //充值状态
            if (!TextUtils.isEmpty(rechargeStatus)) {
                if (rechargeStatus.equals("1")) {
                    tvOrderstate.setText("充值状态： 充值中");
                } else if (rechargeStatus.equals("5")) {
                    tvOrderstate.setText("充值状态： 充值成功");
                } else if (rechargeStatus.equals("9")) {
                    tvOrderstate.setText("充值状态： 充值失败");
                } else {
                    tvOrderstate.setVisibility(View.GONE);
                    spacer.setVisibility(View.GONE);
                }
            } else {
                tvOrderstate.setVisibility(View.GONE);
                spacer.setVisibility(View.GONE);
            }
            // The card notice block is shown only here, and the direct branch always hides it.
            llCardKnow.setVisibility(View.VISIBLE);
            tvAllprice.setText("应付¥" + orderDetailBeanRes.getPayAmount());
            tvOrdercode.setText("订单编号：" + orderDetailBeanRes.getOrderSn());
            tvOrdertime.setText("下单时间：" + DateUtil.longToString(orderDetailBeanRes.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"));
            //支付方式
            int payType = orderDetailBeanRes.getPayType();
            if (payType == 0) {
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：未支付");
            } else if (payType == 1) {
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：支付宝");
            } else if (payType == 2) {
                tvPaymode.setVisibility(View.VISIBLE);
                tvPaymode.setText("支付方式：微信");
            } else if (payType == -1) {
                tvPaymode.setVisibility(View.GONE);
            }
            //状态
            switch (status) {
                case 0:
                    clCardNoPsd.setVisibility(View.GONE);
                    baseTopView.setCenterText("待支付");
                    clStatue0.setVisibility(View.VISIBLE);
                    clStatue3.setVisibility(View.GONE);
                    clStatue4.setVisibility(View.GONE);
                    //待支付情况下直接判断剩余多少时间
                    long overtime = orderDetailBeanRes.getLatestPayTime() - System.currentTimeMillis();
                    if (overtime > 0) {
                        offsetTime = overtime / 1000;
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                    }
                    btnPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //支付
                            Bundle bundle = new Bundle();
                            bundle.putString("payAmount", orderDetailBeanRes.getOrderNeedPayAmount());
                            bundle.putLong("orderId", orderDetailBeanRes.getId());
                            startActivity(PayActivity.class, bundle);
                        }
                    });
                    btnCancleorder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelDialog();
                        }
                    });
                    break;
                case 2:
                    baseTopView.setCenterText("已支付");
                    tvAllprice.setText("实付¥" + orderDetailBeanRes.getPayAmount());
                    clStatue3.setVisibility(View.VISIBLE);
                    clStatue0.setVisibility(View.GONE);
                    clStatue4.setVisibility(View.GONE);
                    // The credentials panel appears when any one of the link, card number or
                    // password is non-empty. Each row is then shown or hidden on its own. Example:
                    // a card with a number and a password but no link hides llLink and shows the
                    // other two rows.
                    String cardLink = orderItemListBean.getCardLink();
                    if (TextUtils.isEmpty(cardLink) && TextUtils.isEmpty(orderItemListBean.getCardPwd()) && TextUtils.isEmpty(orderItemListBean.getCardNumber())) {
                        clCardNoPsd.setVisibility(View.GONE);
                    } else {
                        clCardNoPsd.setVisibility(View.VISIBLE);
                        //卡券链接存在直接展示卡券连接
                        if (!TextUtils.isEmpty(cardLink)) {
                            llLink.setVisibility(View.VISIBLE);
                            tvCardLink.setVisibility(View.VISIBLE);
                            tvCopyLink.setVisibility(View.VISIBLE);
                            //卡券链接
                            tvCardLink.setText(orderItemListBean.getCardLink());
                            // Both the link text and the button next to it open WebActivity with
                            // the card link under the key "url".
                            tvCopyLink.
                                    setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", orderItemListBean.getCardLink());
                                            startActivity(WebActivity.class, bundle);
                                        }
                                    });
                            tvCardLink.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", orderItemListBean.getCardLink());
                                    startActivity(WebActivity.class, bundle);
                                }
                            });
                        } else {
                            llLink.setVisibility(View.GONE);
                        }
                        //激活卡号
                        if (!TextUtils.isEmpty(orderItemListBean.getCardNumber())) {
                            llcardNum.setVisibility(View.VISIBLE);
                            cardNum.setText("激活卡号：" + orderItemListBean.getCardNumber());
                        } else {
                            llcardNum.setVisibility(View.GONE);
                        }
                        //卡密
                        if (!TextUtils.isEmpty(orderItemListBean.getCardPwd())) {
                            llCardPwd.setVisibility(View.VISIBLE);
                            cardPwd.setText(orderItemListBean.getCardPwd());
                        } else {
                            llCardPwd.setVisibility(View.GONE);
                        }
                        // These copy listeners read the orderItemListBean field when clicked, so
                        // they copy from the most recently loaded item.
                        tvCopyCardNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建 ClipData 对象
                                ClipData clip = ClipData.newPlainText("Label", orderItemListBean.getCardNumber());
                                // 将 ClipData 放入剪切板
                                copy.setPrimaryClip(clip);
                                showMsg("已复制到剪切板");
                            }
                        });
                        tvCopyCardPsd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // 创建 ClipData 对象
                                ClipData clip = ClipData.newPlainText("Label", orderItemListBean.getCardPwd());
                                // 将 ClipData 放入剪切板
                                copy.setPrimaryClip(clip);
                                showMsg("已复制到剪切板");
                            }
                        });
                    }
                    break;
                case 4:
                    baseTopView.setCenterText("已取消");
                    tvAllprice.setText("应付¥" + orderDetailBeanRes.getPayAmount());
                    clCardNoPsd.setVisibility(View.GONE);
                    clStatue3.setVisibility(View.GONE);
                    clStatue0.setVisibility(View.GONE);
                    clStatue4.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void confirmOrderReceiveSuccess() {

    }

    @Override
    public void cancelUserOrderSuccess() {
        // After a successful cancel, this opens PayCancelActivity, returns RESULT_OK to the
        // launching activity, and closes this screen.
        startActivity(PayCancelActivity.class);
        setResult(Activity.RESULT_OK);
        finish();
    }

    // 将List转换为字符串
    public String listToString(List<SkuKeyValueBean> list) {
        // Joins the SKU values with semicolons and puts none after the last one. Example: values
        // Red and L give "Red;L". A null or empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i).getValue() + ";");
                } else {
                    sb.append(list.get(i).getValue());
                }
            }
        }
        return sb.toString();
    }


    /**
     * Shows a confirmation dialog through XPopup. Only the dialog's delete callback actually
     * cancels the order.
     */
    private void showCancelDialog() {
        CenterAlertDialog dialog = new CenterAlertDialog(this, "您确定要取消订单吗？");
        dialog.setOnDeleteInterface(new CenterAlertDialog.OnDeleteInterface() {
            @Override
            public void ondelete() {
                // Cancels using this screen's orderId and an empty second argument. Success is
                // handled in cancelUserOrderSuccess.
                mPresenter.cancelUserOrder(orderId, "");
            }
        });
        // Pressing back or tapping outside closes the dialog without cancelling.
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
    }

    // 将秒数转换为分钟和秒的格式
    public static String formatTime(long timeInSeconds) {
        StringBuilder formattedTime = new StringBuilder();

        // Minutes are padded to two digits but never capped. Example: 605 seconds gives 10:05, and
        // 6000 seconds gives 100:00.
        long minutes = timeInSeconds / 60;
        if (minutes == 0) {
            formattedTime.append("00");
        } else if (minutes < 10) {
            formattedTime.append("0").append(minutes);
        } else {
            formattedTime.append(minutes);
        }
        formattedTime.append(":");

        long seconds = timeInSeconds % 60;
        // Seconds are always padded to two digits. Example: 125 seconds gives 02:05.
        if (seconds < 10) {
            formattedTime.append("0");
        }
        formattedTime.append(seconds);

        return formattedTime.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and the delayed reload so none of them runs after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the order after the user returns from payment or
        // service screens.
        loadData();
    }
}
