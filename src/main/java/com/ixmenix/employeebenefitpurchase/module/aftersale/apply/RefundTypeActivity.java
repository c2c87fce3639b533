/*
 * Lets the user choose between return-and-refund and refund-only for one order item, which is
 * shown at the top from the "data" extra. Each choice starts RefundApplyActivity with the same
 * item and a status of 2 or 1 under request code 101. When a launched screen returns RESULT_OK,
 * this screen opens the after-sale list and finishes.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.OrderDetailBean;
import com.ixmenix.employeebenefitpurchase.module.aftersale.list.AfterSaleListActivity;

/**
 * 退款类型
 */
public class RefundTypeActivity extends BaseMvpActivity {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.iv_goods)
    AppCompatImageView ivGoods;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_num)
    AppCompatTextView tvNum;
    @BindView(R.id.tv_goods)
    AppCompatTextView tvGoods;
    @BindView(R.id.tv_money)
    AppCompatTextView tvMoney;
    /**
     * Read in initView; when it is absent the card stays empty, and null is still passed on to the
     * next screen.
     */
    private OrderDetailBean.OrderItemListBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_refund_type;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        goodsBean = getIntent().getParcelableExtra("data");
        initGoods();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Returns no presenter, because the screen only displays the item and forwards it.
     */
    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_goods, R.id.tv_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods: //退货退款
                Bundle bundleGoods = new Bundle();
                // Status 2 makes RefundApplyActivity show the return-and-refund layout and send
                // applyType "money_goods".
                bundleGoods.putInt("status", 2);
                bundleGoods.putParcelable("data", goodsBean);
                startActivity(RefundApplyActivity.class, bundleGoods, 101);
                break;
            case R.id.tv_money: //退款
                Bundle bundle = new Bundle();
                // Status 1 selects refund-only, which requires a goods status before submission.
                bundle.putInt("status", 1);
                bundle.putParcelable("data", goodsBean);
                startActivity(RefundApplyActivity.class, bundle, 101);
                break;
        }
    }

    private void initGoods() {
        if (goodsBean != null) {
            ImageLoader.load(RefundTypeActivity.this, goodsBean.getProductPic(), ivGoods);
            tvTitle.setText(goodsBean.getProductName());
            tvPrice.setText("¥" + goodsBean.getProductPrice());
            tvNum.setText("x" + goodsBean.getProductQuantity());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; only RESULT_OK, as set after a successful application,
        // triggers the jump to the list.
        if (resultCode == RESULT_OK) {
            startActivity(AfterSaleListActivity.class);
            finish();
        }
    }
}
