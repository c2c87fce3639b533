/*
 * A bottom popup holding a NumberKeyBoard. It passes each keyboard value to the listener and then
 * closes itself.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.NumberKeyBoard;

public class AddCardPayPop extends BottomPopupView {
    private NumberKeyBoard keyBoard;
    private OnCodeSender onCodeSender;

    public AddCardPayPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_card_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        keyBoard = findViewById(R.id.key_board);
        keyBoard.setOnCodeSender(s -> {
            // With no listener set, input is ignored and the popup stays open.
            if (onCodeSender != null) {
                onCodeSender.sendCode(s);
                dismiss();
            }
        });
    }

    /**
     * The listener is read when a value arrives, so setting it at any time before input is enough.
     */
    public void setOnCodeSender(OnCodeSender onCodeSender) {
        this.onCodeSender = onCodeSender;
    }

    public interface OnCodeSender {
        void sendCode(String code);
    }
}
