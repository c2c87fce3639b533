/*
 * Lets the user withdraw money to a bank card. loadData reads the available balance and the card
 * from the extras and asks for the withdrawal fee. A text watcher checks the typed amount against
 * 0.01 and the balance as the user types. The commit button checks it again, opens
 * WithDrawalBottomPop, and sends the hashed password with the rounded amount to apply. On success
 * a WithDrawEvent is posted and the screen finishes. An error message of "410" opens
 * WithDrawlCenterPop, which offers a retry through the commit button or a jump to
 * AuthenticationActivity.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.RegularUtils;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BankCardBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.event.WithDrawEvent;
import com.ixmenix.employeebenefitpurchase.module.authentication.AuthenticationActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 提现
 */
public class NewWithDrawalActivity extends BaseMvpActivity<WithDrawlPresenter> implements WithDrawlContract.IView {

    private AppCompatTextView tvBank, price, tvPrice, tvCommit, yang;
    private AppCompatEditText etPrice;
    /**
     * Stays 0 when the "maxPrice" extra is missing or empty. In that case every amount of 0.01 or
     * more fails the balance check.
     */
    private double maxPrice;
    private BankCardBean bankBean;
    /**
     * tips holds the balance text shown when the input is empty or valid. chargeStr is filled by
     * showFee and stays null until the fee arrives, and the bottom popup handles an empty fee.
     */
    private String tips, withdrawalCost, chargeStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBank = (AppCompatTextView) findViewById(R.id.tv_bank);
        price = (AppCompatTextView) findViewById(R.id.price);
        yang = (AppCompatTextView) findViewById(R.id.yang);
        etPrice = (AppCompatEditText) findViewById(R.id.et_price);
        tvPrice = (AppCompatTextView) findViewById(R.id.tv_price);
        tvCommit = (AppCompatTextView) findViewById(R.id.tv_commit);
        etPrice.requestFocus();
    }

    @Override
    protected void initEvent() {
        tvCommit.setOnClickListener(v -> {
            String priceStr = etPrice.getText().toString().trim();
            if (TextUtils.isEmpty(priceStr)) {
                ToastUtils.showToast("请输入提现金额");
            } else {
                // A lone "." would make Double.parseDouble throw, so it is rejected before any
                // parsing.
                if (".".equals(priceStr)) {
                    ToastUtils.showToast("请输入正确金额");
                    return;
                }
                //保留两位小数
                String price = BigDecimalUtils.twoDecimalStr(priceStr);
                // The lower bound is checked on the raw input and the upper bound on the
                // two-decimal string. For example, with maxPrice 100, the input "150" gives price
                // "150.00" and is rejected, and "0.005" is rejected by the lower bound.
                if(Double.parseDouble(priceStr)<0.01 || Double.parseDouble(price)>maxPrice){
                    ToastUtils.showToast("请输入正确金额");
                    return;
                }
                //输入密码弹窗
                WithDrawalBottomPop moneyPop = new WithDrawalBottomPop(this, price, chargeStr);
                // The popup shows the rounded amount and the fee. The keyboard code arrives here
                // once the user has entered it.
                moneyPop.setOnCodeSender(code -> {
                    Map<String, Object> map = new HashMap<>();
                    String password = RegularUtils.shaEnc256(code);
                    // The key "cardNo" is filled with the bank bean's id, not with its card
                    // number.
                    map.put("cardNo", bankBean.getId());
                    map.put("payPassword", password);
                    // The amount sent is the two-decimal string that was checked above, not the
                    // raw input.
                    map.put("withdrawAmount", price);
                    mPresenter.apply(map);
                    // The password popup is closed and the loading dialog takes its place.
                    // showApply closes that dialog when the request succeeds.
                    moneyPop.dismiss();
                    showDialog();
                });
                new XPopup.Builder(this)
                        .asCustom(moneyPop)
                        .show();
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field brings back the neutral balance tip, so clearing the input also
                // clears any error text.
                if (TextUtils.isEmpty(s.toString())) {
                    tvPrice.setText(tips);
                    tvPrice.setTextColor(ContextCompat.getColor(NewWithDrawalActivity.this, R.color.color_999999));
                } else {
                    // A lone "." counts as 0, so it shows the minimum-amount message instead of
                    // throwing. For example, with maxPrice 100, the input "0.001" shows the
                    // minimum message and "150" shows the over-balance message.
                    double cost = ".".equals(s.toString()) ? 0 : Double.parseDouble(s.toString());
                    if (cost < 0.01) {
                        tvPrice.setText("最小提现金额0.01元");
                        tvPrice.setTextColor(ContextCompat.getColor(NewWithDrawalActivity.this, R.color.color_EB5B38));
                    } else if (cost > maxPrice) {
                        tvPrice.setText("输入金额超过可用余额");
                        tvPrice.setTextColor(ContextCompat.getColor(NewWithDrawalActivity.this, R.color.color_EB5B38));
                    } else {
                        tvPrice.setText(tips);
                        tvPrice.setTextColor(ContextCompat.getColor(NewWithDrawalActivity.this, R.color.color_999999));
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if (mBundleExtra != null) {
            // The balance arrives as a string. It is parsed for comparisons and formatted to two
            // decimals for the tip.
            if (!TextUtils.isEmpty(mBundleExtra.getString("maxPrice"))) {
                maxPrice = Double.parseDouble(mBundleExtra.getString("maxPrice"));
                tips = "可用余额¥" + BigDecimalUtils.twoDecimalStr(mBundleExtra.getString("maxPrice"));
                tvPrice.setText(tips);
            }
            bankBean = mBundleExtra.getParcelable("bankBean");
            // Builds the bank name followed by the last five characters of the card number. For
            // example, the card number "6222000012345" gives "(12345)". The card number must be at
            // least five characters long.
            String bankCard = bankBean.getBankName() + "(" + bankBean.getCardNo().substring(bankBean.getCardNo().length() - 5) + ")";
            tvBank.setText(bankCard);
        }
        // The fee is requested even when there are no extras. showFee stores it for the password
        // popup.
        mPresenter.getFee();
    }

    @Override
    public void showMsg(String msg) {
        // The message "支付密码错误" (payment password wrong) is not passed to the base class. Every
        // other message is.
        if("支付密码错误".equals(msg)){
        }else {
            super.showMsg(msg);
        }
    }

    @Override
    public void onCustomError(String messages) {
        super.onCustomError(messages);
        // Only the exact message "410" opens the choice popup, and the base error handling runs
        // first.
        if("410".equals(messages)){
            WithDrawlCenterPop centerPop = new WithDrawlCenterPop(this);
            centerPop.setOnDeleteInterface(new WithDrawlCenterPop.OnDeleteInterface() {
                @Override
                public void onReset() {
                    // The retry goes through the commit again, with its checks and rounding.
                    tvCommit.performClick();
                }

                @Override
                public void onForget() {
                    // The popup's cancel button leads here, to the authentication screen.
                    startActivity(AuthenticationActivity.class);
                }
            });
            new XPopup.Builder(this)
                    .asCustom(centerPop)
                    .show();
        }
    }

    @Override
    protected WithDrawlPresenter createPresenter() {
        return new WithDrawlPresenter();
    }

    @Override
    public void showApply() {
        closeDialog();
        // The event is posted before finish, so subscribers hear about the new withdrawal while
        // this screen is closing.
        EventBus.getDefault().post(new WithDrawEvent());
        ToastUtils.showToast("提现申请成功");
        finish();
    }

    @Override
    public void showFee(CommBean bean) {
        // A null bean leaves chargeStr unchanged, and the popup then clears its fee label.
        if(bean!=null){
            chargeStr=bean.getWithdrawFee();
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_new_with_drawal;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
