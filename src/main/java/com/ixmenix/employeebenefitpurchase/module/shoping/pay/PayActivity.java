/*
 * Lets the user pay for one order, whose id, amount and origin arrive in the launch bundle, with
 * either WeChat Pay or Alipay. Tapping a payment row sets payType and its checkbox. The pay button
 * asks the presenter for server-side payment parameters. The presenter answers through
 * getWxPayParamSuccess or getAliPayParamSuccess, which hand the data to a payment helper. The
 * outcome comes back as a PaySuccessEvent on the default EventBus, which is registered in
 * initEvent and unregistered in onDestroy; the handler then opens the success screen or an order
 * list and closes this screen.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AliPayParamBean;
import com.ixmenix.employeebenefitpurchase.bean.RxActivities;
import com.ixmenix.employeebenefitpurchase.bean.WxPayOrderBean;
import com.ixmenix.employeebenefitpurchase.event.PaySuccessEvent;
import com.ixmenix.employeebenefitpurchase.helper.AliPayHelper;
import com.ixmenix.employeebenefitpurchase.helper.WxPayHelper;
import com.ixmenix.employeebenefitpurchase.module.activities.order.ActivitiesOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.order.BenefitsOrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.OrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PaySuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseMvpActivity<PayContract.Presenter> implements PayContract.IView {

    @BindView(R.id.tv_price_first)
    AppCompatTextView tvPriceFirst;
    @BindView(R.id.tvNeedPayPrice)
    AppCompatTextView tvNeedPayPrice;
    @BindView(R.id.line1)
    FrameLayout line1;
    @BindView(R.id.ivWxIcon)
    AppCompatImageView ivWxIcon;
    @BindView(R.id.tvWxLab)
    AppCompatTextView tvWxLab;
    @BindView(R.id.cbWxPay)
    CheckBox cbWxPay;
    @BindView(R.id.btnPay)
    AppCompatButton btnPay;
    @BindView(R.id.cl_wx)
    ConstraintLayout clWx;
    @BindView(R.id.ivZFBIcon)
    AppCompatImageView ivZFBIcon;
    @BindView(R.id.tvZFBLab)
    AppCompatTextView tvZFBLab;
    @BindView(R.id.cbZFBPay)
    CheckBox cbZFBPay;
    @BindView(R.id.cl_ali)
    ConstraintLayout clAli;

    private String payAmount;
    private long orderId;
    private int type;
    /**
     * The pay button reads payType to choose the request. It starts at 0, so pressing pay without
     * tapping either row goes the WeChat way.
     */
    private int payType = 0;//1、支付宝 	0、微信
    private int isNeedMoreInfo;
    /**
     * fromType goes on to the success screen. On failure it picks the order list: 0 opens general
     * orders, 1 activities orders, 2 benefits orders, and any other value opens none.
     */
    private int fromType;
    private long activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int contentResId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Without a launch bundle every field keeps its default: 0 for the numbers and null for
        // payAmount.
        if (mBundleExtra != null) {
            type = mBundleExtra.getInt("type");
            payAmount = mBundleExtra.getString("payAmount");
            orderId = mBundleExtra.getLong("orderId");
            fromType = mBundleExtra.getInt("fromType");
            activityId = mBundleExtra.getLong("activityId");
            isNeedMoreInfo = mBundleExtra.getInt("isNeedMoreInfo");
        }
        // The amount from the bundle is only displayed here. The pay request sends the order id
        // alone, so the server decides the charged amount.
        tvPriceFirst.setText(NumberUtil.format2Decimal(payAmount));
    }

    @Override
    protected void initEvent() {
        // Without this registration onPayEvent would never run, and the screen would stay open
        // after payment.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @OnClick({R.id.btnPay, R.id.cl_wx, R.id.cl_ali})
    public void onViewClicked(View view) {
        // Tapping a row keeps exactly one checkbox checked, in step with payType. btnPay reads
        // only payType, never the checkboxes.
        switch (view.getId()) {
            case R.id.cl_wx:
                payType = 0;
                cbWxPay.setChecked(true);
                cbZFBPay.setChecked(false);
                break;
            case R.id.cl_ali:
                payType = 1;
                cbWxPay.setChecked(false);
                cbZFBPay.setChecked(true);
                break;
            case R.id.btnPay:
                // The request is asynchronous. The parameters come back through one of the success
                // callbacks below, not as a return value.
                if (payType == 0) {
                    //微信支付
                    mPresenter.getWxPayParam(orderId);
                } else {
                    //阿里支付
                    mPresenter.getAliPayParam(orderId);
                }
                break;
        }
    }


    @Override
    public void getAliPayParamSuccess(AliPayParamBean data) {
        String orderInfo = data.getOrderInfo();
        // If orderInfo is empty, no Alipay payment starts and the user gets no message.
        if (!TextUtils.isEmpty(orderInfo)) {
            aliPay(orderInfo);
        }
    }



    @Override
    public void getWxPayParamSuccess(WxPayOrderBean data) {
        // A new helper is made for each payment from this activity and the server's order data.
        // Its pay() starts the WeChat payment.
        WxPayHelper wxPayHelper = new WxPayHelper(this, data);
        wxPayHelper.pay();
    }

    private void aliPay(String orderInfo) {
        AliPayHelper aliPayHelper = new AliPayHelper(this, orderInfo);
        aliPayHelper.pay();
    }


    //支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PaySuccessEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so it can start activities and show
        // messages.
        if (event != null) {

            //跳转到支付结果
            EventBus.getDefault().post(new RxActivities());
            // Only status 1 counts as success. Any other value takes the failure branch.
            if (event.getStatus() == 1) {
                // The success screen gets the orderId, fromType and activityId read in initView.
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", orderId);
                bundle.putInt("fromType", fromType);
                bundle.putLong("activityId", activityId);
                startActivity(PaySuccessActivity.class, bundle);
                finish();
            } else {
                showMsg("支付失败");
                if (fromType == 0) {
                    startActivity(OrderListActivity.class);
                } else if (fromType == 1) {
                    startActivity(ActivitiesOrderActivity.class);
                } else if (fromType == 2) {
                    startActivity(BenefitsOrderListActivity.class);
                }
            }
        }
        // This also runs when the event is null, so any delivered event closes the screen.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling onPayEvent on a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
