/*
 * Shows one order's details. initView reads orderId from the bundle extras, loadData shows a
 * progress dialog and asks the presenter for that order, and showOrderDetail closes the dialog and
 * fills the text views. The phone view dials a fixed service number when tapped. The list callback
 * is empty because this screen only requests the detail.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderDetailEntity;
import com.ixmenix.employeebenefitpurchase.bean.TuanyouOrderListEntity;
import com.ixmenix.employeebenefitpurchase.util.CallPhoneUtil;
import com.ixmenix.employeebenefitpurchase.view.HzBaseTopView;

import java.util.List;

public class TuanyouOrderDetailActivity extends BaseMvpActivity<TuanyouOrderPresenter> implements TuanyouOrderContract.IView {
    @Override
    protected View loadingStatusView() {
        // No loading-status view is supplied; this screen wraps its request in showDialog and
        // closeDialog instead.
        return null;
    }

    @BindView(R.id.top_view)
    HzBaseTopView topView;
    @BindView(R.id.tv_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_qiang)
    AppCompatTextView tvQiang;
    @BindView(R.id.tv_hao)
    AppCompatTextView tvHao;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_discount)
    AppCompatTextView tvDiscount;
    @BindView(R.id.tv_actual)
    AppCompatTextView tvActual;
    @BindView(R.id.tv_order_num)
    AppCompatTextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    AppCompatTextView tvOrderTime;
    @BindView(R.id.tv_order_pay)
    AppCompatTextView tvOrderPay;
    @BindView(R.id.tv_order_service)
    AppCompatTextView tvOrderService;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;

    /**
     * orderId comes from the launching bundle and serves as both the request key and the order
     * number shown on screen.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras, orderId stays null and loadData still passes null to getOrderDetail.
        if (null != mBundleExtra) {
            orderId = mBundleExtra.getString("orderId");
        }
    }

    @Override
    protected void initEvent() {

        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallPhoneUtil().callPhone(TuanyouOrderDetailActivity.this, "4000000000");
            }
        });


    }

    @Override
    protected void loadData() {
        showDialog();
        mPresenter.getOrderDetail(orderId);
    }

    @Override
    protected TuanyouOrderPresenter createPresenter() {
        return new TuanyouOrderPresenter();
    }

    @Override
    public void showOrderList(List<TuanyouOrderListEntity> list) {

    }

    @Override
    public void showOrderDetail(TuanyouOrderDetailEntity oilDetailEntity) {
        // The dialog is closed before the null check, so it goes away even when no order comes
        // back.
        closeDialog();

        if (null == oilDetailEntity) {
            return;
        }

        tvStatus.setText(oilDetailEntity.getOrderStatusName());
        tvName.setText(oilDetailEntity.getGasName());
        // Each value gets a fixed prefix or suffix. For example, gun 5 shows as 5号枪, oil 92 as
        // 92#, a gun amount of 300 as ¥300 and a discount of 20 as -¥20.
        tvQiang.setText(oilDetailEntity.getGunNo() + "号枪");
        tvHao.setText(oilDetailEntity.getOilNo() + "#");
        tvPrice.setText("¥" + oilDetailEntity.getAmountGun());
        tvDiscount.setText("-¥" + oilDetailEntity.getAmountDiscounts());
        tvActual.setText("¥" + oilDetailEntity.getAmountPay());
        // This shows the id from the intent, not a field of the response.
        tvOrderNum.setText(orderId);
        // The yyyy-MM-dd pattern shows only the date, not the time of day.
        tvOrderTime.setText(DateUtil.longToString(oilDetailEntity.getPayTime(), "yyyy-MM-dd"));
        tvOrderPay.setText(oilDetailEntity.getPayType());
        tvOrderService.setText("团油");
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_tuanyou_order_detail;
    }
}
