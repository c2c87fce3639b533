/*
 * Shows a confirmation screen for a direct purchase of one product and submits it as an order.
 * initView reads the product, SKU, quantity and recharge values from the launch bundle. loadData
 * sends them through the presenter, and the reply arrives in generateConfirmOrderSuccess, which
 * stores the confirm key in affirmOrderParam, fills the product, price and balance views, and sets
 * the balance toggle state. Tapping the invoice row opens TicketOpenActivity with request code 1,
 * and onActivityResult writes the chosen invoice into the same affirmOrderParam. Submit posts
 * affirmOrderParam only after a confirm reply has arrived, and generateOrderSuccess then opens a
 * payment-success or payment screen and finishes this one.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.ApplyInvoiceParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PaySuccessActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PaySuccessAuthActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ticket.TicketOpenActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.HashMap;
import java.util.List;

public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.IView {

    @BindView(R.id.topView)
    BaseTopView topView;

    @BindView(R.id.imgProduct)
    ImageView imgProduct;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvSinglePrice)
    TextView tvSinglePrice;
    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tvPhoneNum)
    TextView tvPhoneNum;

    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount;

    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;

    @BindView(R.id.tv_balance)
    AppCompatTextView tvBalance;
    @BindView(R.id.iv_balance_check)
    AppCompatImageView ivBalanceCheck;

    @BindView(R.id.edit_ticket_lab)
    AppCompatTextView editTicketLab;
    @BindView(R.id.tv_ticket)
    AppCompatTextView tvTicket;

    @BindView(R.id.cl_ticket)
    ConstraintLayout clTicket;

    @BindView(R.id.tvPayTip)
    AppCompatTextView tvPayTip;
    @BindView(R.id.tvPayFlag)
    AppCompatTextView tvPayFlag;
    @BindView(R.id.tvPayPrice)
    AppCompatTextView tvPayPrice;

    @BindView(R.id.tv_discountDesc)
    AppCompatTextView tvDiscountDesc;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    @BindView(R.id.clBottom)
    ConstraintLayout clBottom;


    @BindView(R.id.tvOne)
    TextView tvOne;
    @BindView(R.id.tvTwo)
    TextView tvTwo;
    @BindView(R.id.tvThree)
    TextView tvThree;
    @BindView(R.id.tvFour)
    TextView tvFour;
    @BindView(R.id.tvFive)
    TextView tvFive;

    /**
     * Set only by a non-null confirm reply. Submit checks it, so no order is posted before the
     * confirm key has been copied into affirmOrderParam.
     */
    private GenerateConfirmOrderBean generateConfirmOrderBean;
    /**
     * Order request built up in steps: the confirm key comes from the confirm reply, the invoice
     * from onActivityResult, and the wallet flag is set at submit time.
     */
    private AffirmOrderTypeParam affirmOrderParam = new AffirmOrderTypeParam();

    /**
     * Last invoice the user chose. It is handed back to TicketOpenActivity so that screen opens
     * with it, and it is cleared when the user declines an invoice.
     */
    private ApplyInvoiceParam applyInvoiceParam;

    private long productId;
    private long productSkuId;
    private long quantity;

    /**
     * Passed on to the confirm request only when non-empty.
     */
    private String rechargeType;
    private String rechargeNumber;

    /**
     * 1是选中
     * 2是没选中
     * 0是不能选
     */
    private int balanceStatus;

    @Override
    protected int contentResId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a bundle, both ids stay 0 and quantity stays 0. With a bundle that has no
        // "quantity" key, quantity defaults to 1.
        if (mBundleExtra != null) {
            productId = mBundleExtra.getLong("productId");
            productSkuId = mBundleExtra.getLong("productSkuId");
            quantity = mBundleExtra.getLong("quantity", 1);
            rechargeType = mBundleExtra.getString("rechargeType");
            rechargeNumber = mBundleExtra.getString("rechargeNumber");
        }

    }

    @Override
    protected void loadData() {
        // productId is always sent, even when it is 0. quantity and productSkuId are sent only
        // when positive, and the recharge strings only when non-empty. For example, productSkuId 0
        // leaves that key out of the request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        if (quantity > 0) {
            map.put("quantity", quantity);
        }
        if (productSkuId > 0) {
            map.put("productSkuId", productSkuId);
        }
        if (!TextUtils.isEmpty(rechargeType)) {
            map.put("rechargeType", rechargeType);
        }
        if (!TextUtils.isEmpty(rechargeNumber)) {
            map.put("rechargeNumber", rechargeNumber);
        }
        // The reply comes back later through generateConfirmOrderSuccess.
        mPresenter.generateDirectConfirmOrder(map);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_balance_check, R.id.tv_ticket, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // All three clickable views bound in the binding class share this handler, which picks the
        // action by view id.
        switch (view.getId()) {
            case R.id.iv_balance_check:
                // Toggles between 1 (checked) and 2 (unchecked). Status 0 matches neither branch,
                // so a zero balance can never be checked, even if the view gets a click.
                if (balanceStatus == 1) {
                    ivBalanceCheck.setImageResource(R.mipmap.cb_check_no);
                    balanceStatus = 2;
                } else if (balanceStatus == 2) {
                    ivBalanceCheck.setImageResource(R.mipmap.cb_check_yes);
                    balanceStatus = 1;
                }
                break;
            case R.id.tv_ticket:
                // Passes the previous invoice so the invoice screen starts from it. Request code 1
                // is the code onActivityResult checks.
                if (applyInvoiceParam != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", applyInvoiceParam);
                    startActivity(TicketOpenActivity.class, bundle, 1);
                } else {
                    startActivity(TicketOpenActivity.class, null, 1);
                }
                break;
            // The wallet flag is worked out on each tap: status 1 sends 1, and both 2 and 0 send
            // 0.
            case R.id.btnSubmit:
                //1.立即支付
                if (balanceStatus == 1) {
                    affirmOrderParam.setUseWalletBalance(1);
                } else {
                    affirmOrderParam.setUseWalletBalance(0);
                }
                // Before a confirm reply arrives there is no confirm key, so the tap does nothing.
                if (generateConfirmOrderBean != null) {
                    mPresenter.generateDirectOrder(affirmOrderParam);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the invoice screen, or returning without data, leaves the previous invoice
        // and its label unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            boolean isOpen = data.getBooleanExtra("isOpen", false);
            if (isOpen) {
                // The invoice is stored both here and in the order request. If its type matches
                // neither INVOICE_TYPE entry, it is still attached but the label is not changed.
                applyInvoiceParam = data.getParcelableExtra("Invoice");
                if (applyInvoiceParam != null) {
                    affirmOrderParam.setInvoiceApply(applyInvoiceParam);
                    if (TicketOpenActivity.INVOICE_TYPE[0].equals(applyInvoiceParam.getInvoiceType())) {
                        // The first type is labelled as an electronic ordinary invoice and the
                        // second as a VAT special invoice.
                        tvTicket.setText("电子普通发票");
                    } else if (TicketOpenActivity.INVOICE_TYPE[1].equals(applyInvoiceParam.getInvoiceType())) {
                        tvTicket.setText("增值税专用发票");
                    }
                }

            } else {
                // Declining shows "no invoice this time" and clears the invoice in both places, so
                // submit sends a null invoice.
                tvTicket.setText("本次不开具发票");
                applyInvoiceParam = null;
                affirmOrderParam.setInvoiceApply(null);
            }
        }
    }

    @Override
    public void generateConfirmOrderSuccess(GenerateConfirmOrderBean generateConfirmOrderBean) {
        // A null reply leaves generateConfirmOrderBean null, which keeps submit inert.
        if (generateConfirmOrderBean == null) {
            return;
        }
        this.generateConfirmOrderBean = generateConfirmOrderBean;
        // The order request needs this key from the confirm step.
        affirmOrderParam.setConfirmKey(generateConfirmOrderBean.getConfirmKey());

        tvBalance.setText("剩余: ¥" + NumberUtil.format2Decimal(generateConfirmOrderBean.getWalletBalance()));
        try {
            // A parsed balance of exactly 0 (for example "0.00") greys out the toggle and sets
            // status 0. Any other number shows it unchecked with status 2. If parsing fails, the
            // exception is caught and both status and icon keep their previous values, which is
            // status 0 on the first reply.
            double balance = Double.parseDouble(generateConfirmOrderBean.getWalletBalance());
            if (balance == 0) {
                ivBalanceCheck.setClickable(false);
                ivBalanceCheck.setImageResource(R.mipmap.ic_check_unable);
                balanceStatus = 0;
            } else {
                ivBalanceCheck.setClickable(true);
                ivBalanceCheck.setImageResource(R.mipmap.cb_check_no);
                balanceStatus = 2;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        List<GenerateConfirmOrderBean.ItemsBean> items = generateConfirmOrderBean.getItems();
        // Only the first cart item of the first item group is shown. An empty or null items list
        // skips all product, total and recharge views.
        if (items != null && items.size() != 0) {
            List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> cartItems = items.get(0).getCartItems();
            GenerateConfirmOrderBean.ItemsBean.CartItemsBean cartItemsBean = cartItems.get(0);

            String pic = cartItems.get(0).getProductPic();
            ImageLoader.loadRoundedCircleDefault(this, cartItems.get(0).getProductPic(), imgProduct, 5);
            tvProductName.setText(cartItemsBean.getProductName());

            // The price is formatted to two decimals with a ¥ prefix and styled into tvSinglePrice
            // by TextSpanUtils.
            String amountStr = "¥" + BigDecimalUtils.twoDecimalStr(cartItemsBean.getPrice());
            TextSpanUtils.getBuilder().append(amountStr).newBigdicemal(tvSinglePrice);
            tvCount.setText("x" + cartItemsBean.getQuantity());
            if (cartItemsBean.getQuantity() < 0) {
                //这个是负数的话我不知道该怎么处理
                tvOrderCount.setText("X" + 1);
            } else {
                tvOrderCount.setText("x" + cartItemsBean.getQuantity());
            }

            String total = NumberUtil.format2Decimal(generateConfirmOrderBean.getTotal());
            if (total.compareTo("0") < 0) {
                btnSubmit.setEnabled(false);

            } else {
                // The same two-decimal total goes to tvPayMoney with a ¥ prefix and to the bottom
                // bar's tvPayPrice without one.
                tvPayMoney.setText("¥" + NumberUtil.format2Decimal(generateConfirmOrderBean.getTotal()));
                tvPayPrice.setText(NumberUtil.format2Decimal(generateConfirmOrderBean.getTotal()));
            }


            String productRechargeType = cartItems.get(0).getProductRechargeType();
            // Only recharge type "direct" shows the recharge number row (tvOne plus tvPhoneNum).
            // Every other type, including empty, hides it.
            if (!TextUtils.isEmpty(productRechargeType) && productRechargeType.equals("direct")) {
                tvOne.setVisibility(View.VISIBLE);
                tvPhoneNum.setVisibility(View.VISIBLE);
                String recharge = cartItemsBean.getRechargeNumber();
                tvPhoneNum.setText(recharge);
            } else {
                tvOne.setVisibility(View.GONE);
                tvPhoneNum.setVisibility(View.GONE);
            }
        }

        // The discount line is visible only when the description is non-empty.
        if (!TextUtils.isEmpty(generateConfirmOrderBean.getDiscountDesc())) {
            tvDiscountDesc.setVisibility(View.VISIBLE);
            tvDiscountDesc.setText(generateConfirmOrderBean.getDiscountDesc());
        } else {
            tvDiscountDesc.setVisibility(View.GONE);
        }

    }

    @Override
    public void generateOrderSuccess(GenerateOrderBean genetateOrderBean) {
        // closeDialog runs before the null check, so it also runs for empty replies.
        closeDialog();
        if (genetateOrderBean == null || genetateOrderBean.getOrder() == null) {
            return;
        }
        GenerateOrderBean.OrderBean order = genetateOrderBean.getOrder();
        // Picks which success screen follows a completed payment.
        int isNeedMoreInfo = genetateOrderBean.getIsNeedMoreInfo();

        //提交订单数据成功
        if (order != null && order.getStatus() == 1) {
            //支付完成
            Bundle bundle = new Bundle();
            // Status 1 is treated as already paid. isNeedMoreInfo 0 opens PaySuccessActivity and 1
            // opens PaySuccessAuthActivity. Any other value opens nothing, but this screen still
            // finishes.
            if (isNeedMoreInfo == 0) {
                bundle.putLong("orderId", genetateOrderBean.getOrder().getId());
                //订单来源直购2
                bundle.putInt("fromType", 2);
                startActivity(PaySuccessActivity.class, bundle);

            } else if (isNeedMoreInfo == 1) {
                bundle.putLong("orderId", genetateOrderBean.getOrder().getId());
                //订单来源直购2
                bundle.putInt("fromType", 2);
                startActivity(PaySuccessAuthActivity.class, bundle);
            }
            finish();
        } else {
            //跳转到支付页面
            Bundle bundle = new Bundle();
            // Every status other than 1 goes to PayActivity with the amount string, order id and
            // isNeedMoreInfo. This screen then finishes, so back navigation does not return to it.
            bundle.putString("payAmount", genetateOrderBean.getOrder().getOrderNeedPayAmount());
            bundle.putLong("orderId", genetateOrderBean.getOrder().getId());
            bundle.putInt("isNeedMoreInfo", isNeedMoreInfo);
            //订单来源直购2
            bundle.putInt("fromType", 2);
            startActivity(PayActivity.class, bundle);
            finish();
        }
    }
}
