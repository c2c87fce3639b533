/*
 * Shows a payment-success screen whose subtitle and order button depend on the kind of order that
 * was paid. initView reads orderId, fromType and activityId from the launch extras and picks the
 * subtitle. onViewClicked later uses the same fields to open the matching order detail screen, or
 * MainActivity, and closes this screen in either case.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.MainActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.activities.order.detail.ActivitiesOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.detail.BenefitsOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailActivity;

public class PaySuccessActivity extends BaseMvpActivity {

    @BindView(R.id.ivPaySuccess)
    AppCompatImageView ivPaySuccess;

    @BindView(R.id.tvPaySuccess)
    AppCompatTextView tvPaySuccess;

    @BindView(R.id.clTop)
    ConstraintLayout clTop;

    @BindView(R.id.btnGoOrder)
    AppCompatButton btnGoOrder;

    @BindView(R.id.btnGoHome)
    AppCompatButton btnGoHome;

    @BindView(R.id.tvRepresent)
    AppCompatTextView tvRepresent;

    /**
     * Order id passed on to the product and gift order detail screens.
     */
    private long orderId;

    /**
     * Order kind: 0, 1 and 2 select the three detail screens in onViewClicked, and 1 also selects
     * the voucher subtitle. It stays 0 when the extras are missing, which leads into the product
     * order path.
     */
    private int fromType;

    /**
     * Used only when fromType is 1, where it is sent under the key id instead of orderId.
     */
    private long activityId;

    @Override
    protected int contentResId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Bundle.getLong and getInt return 0 for absent keys, so a launch without fromType behaves
        // as fromType 0.
        if (mBundleExtra != null) {
            orderId = mBundleExtra.getLong("orderId");
            fromType = mBundleExtra.getInt("fromType");
            activityId = mBundleExtra.getLong("activityId");
        }

        // fromType 1 gets the text about verifying an electronic voucher before use. Every other
        // value, including 0 and 2, gets the packing message.
        if (fromType == 1) {
            tvRepresent.setText("验证电子凭证后使用");
        }else {
            tvRepresent.setText("我们正在努力打包中");
        }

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

    @OnClick({R.id.btnGoHome, R.id.btnGoOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGoHome:
                startActivity(MainActivity.class);
                finish();
                break;

            case R.id.btnGoOrder:
                // A fromType outside 0 to 2 starts no screen, but finish still runs below, so this
                // screen simply closes.
                if (fromType == 0) { //商品订单
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);
                    bundle.putInt("fromType", fromType);
                    startActivity(OrderDetailActivity.class, bundle);
                } else if (fromType == 1) { //活动订单
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", activityId);
                    startActivity(ActivitiesOrderDetailActivity.class, bundle);

                } else if (fromType == 2) { //礼包订单
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", orderId);
                    bundle.putInt("fromType", fromType);
                    startActivity(BenefitsOrderDetailActivity.class, bundle);
                }
                finish();
                break;

            default:
                break;
        }
    }


}
