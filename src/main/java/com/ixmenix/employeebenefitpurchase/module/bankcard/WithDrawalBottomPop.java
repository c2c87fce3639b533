/*
 * A bottom popup that shows the withdrawal amount and fee above a number keyboard. It passes the
 * code from the keyboard to the listener set with setOnCodeSender. The popup does not close itself
 * when a code arrives: the caller decides when to dismiss it, while the close icon dismisses it
 * directly.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.NumberKeyBoard;

/**
 * Description:取现
 */
public class WithDrawalBottomPop extends BottomPopupView {

    private AppCompatImageView ivClose;
    private NumberKeyBoard keyBoard;
    private OnCodeSender onCodeSender;
    /**
     * chargetv is the fee label and tvCharge is the fee value. They are updated on different
     * branches below.
     */
    private AppCompatTextView chargetv,tvCharge, etPrice;
    private String price,charge;

    //取现
    public WithDrawalBottomPop(Context context, String price,String charge) {
        super(context);
        this.price = price;
        this.charge = charge;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        chargetv = findViewById(R.id.charge);
        ivClose = findViewById(R.id.iv_close);
        etPrice = findViewById(R.id.et_price);
        tvCharge = findViewById(R.id.tv_charge);
        keyBoard = findViewById(R.id.key_board);

        ivClose.setOnClickListener(v -> dismiss());
        etPrice.setText(price);
        // An empty or null fee clears the label and leaves the value view as it was. Otherwise the
        // value is shown with a "¥" prefix.
        if(TextUtils.isEmpty(charge)){
            chargetv.setText("");
        }else {
            tvCharge.setText("¥"+charge);
        }

        // The listener field is read when the code arrives, so setOnCodeSender works any time
        // before the code is entered. Without a listener the code is dropped.
        keyBoard.setOnCodeSender(code -> {
            if (onCodeSender != null) {
                onCodeSender.sendCode(code);
            }
        });
    }

    public void setOnCodeSender(OnCodeSender onCodeSender) {
        this.onCodeSender = onCodeSender;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_with_drawal;
    }

    public interface OnCodeSender {
        void sendCode(String code);
    }
}
