/*
 * Implements a quantity stepper for a popup, made of minus and plus buttons around an editable
 * number. The buttons never change the text themselves: they report the proposed value through the
 * OnAddSubListener of CarAddNumView, or raise a warning through its OnWarnListener, and the caller
 * applies a value with setCurrentNumber. A text watcher clamps typed values to at least 1 and to
 * at most the stock or 999. setInventory and setBuyMax should be called before setCurrentNumber,
 * because the setter clamps against them.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;

public class PopAddNumView extends LinearLayoutCompat {
    /**
     * 库存
     */
    private int mInventory = Integer.MAX_VALUE;

    /**
     * 每次限购数量
     */
    private int mBuyMax = 999;

    private AppCompatEditText tvNum;
    /**
     * The listeners use the interfaces declared in CarAddNumView, not the ones nested in this
     * class.
     */
    private CarAddNumView.OnAddSubListener mOnAddSubListener;
    private CarAddNumView.OnWarnListener mOnWarnListener;

    public PopAddNumView(Context context,AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        initView(context, attrs);
    }

    public PopAddNumView(Context context) {
        this(context, null);
    }

    public PopAddNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Empty text counts as 0; unparsable text, including numbers too large for an int, resets the
     * field to "1" and returns 1.
     */
    public int getNumber() {
        if (TextUtils.isEmpty(tvNum.getText().toString())) {
            return 0;
        } else {
            try {
                return Integer.parseInt(tvNum.getText().toString());
            }catch (NumberFormatException e) {
                e.printStackTrace();
                tvNum.setText("1");
                return 1;
            }
        }
    }

    private void initView(Context mContext, AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.pop_add_sub_view, this);
        AppCompatImageView ivSub = findViewById(R.id.iv_sub);
        tvNum = findViewById(R.id.tv_num);
        AppCompatImageView ivAdd = findViewById(R.id.iv_add);

        ivSub.setOnClickListener(v -> {
            int number = getNumber();
            // Reduction stops at 1; pressing minus at 1 or below only raises onWarningForTitle(1).
            if(number > 1){
                if(mOnAddSubListener != null){
                    mOnAddSubListener.onNumberReduce(number - 1);
                }
            }else if(mOnWarnListener != null){
                mOnWarnListener.onWarningForTitle(1);
            }
        });
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = getNumber();
                // The ceiling is the lower of the purchase limit and the stock. For example, stock
                // 5 and limit 999 at 5 fail this check and fall through to the stock warning.
                if (number < Math.min(mBuyMax, mInventory)) {
                    if(mOnAddSubListener != null){
                        mOnAddSubListener.onNumberAdd(number + 1);
                    }
                } else if (mInventory < mBuyMax) {
                    warningForInventory();
                } else {
                    // When the purchase limit is the binding cap, the listener warning and a toast
                    // are both issued.
                    warningForBuyMax();
                    ToastUtils.showToast("数量超出范围");
                }
            }
        });

        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Setting text inside this callback re-enters the watcher, but the clamped value
                // then passes every check, so the recursion stops after one pass.
                if (s.length() > 0) {
                    int number = getNumber();
                    // A value below 1 is raised to 1 only when stock is positive; with zero stock
                    // it is left as typed.
                    if (number < 1 && mInventory > 0) {
                        tvNum.setText(String.valueOf(1));
                    } else if (number > mInventory) {
                        tvNum.setText(String.valueOf(mInventory));
                        ToastUtils.showToast("超出库存数");
                    } else if (number > 999) {
                        tvNum.setText(String.valueOf(999));
                    }
                }
            }
        });
    }

    private void warningForInventory() {
        if(mOnWarnListener != null){
            mOnWarnListener.onWarningForInventory(mInventory);
        }
    }

    private void warningForBuyMax() {
        if(mOnWarnListener != null){
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }

    public PopAddNumView setCurrentNumber(int currentNumber) {
        if (currentNumber < 1) {
            tvNum.setText("1");
        }
        // The final text is min(limit, stock, requested), which overwrites the "1" above. For
        // example, 0 with stock 10 is written as "0" and then raised to 1 by the watcher, and 20
        // with stock 8 becomes "8".
        currentNumber = Math.min(Math.min(mBuyMax,mInventory),currentNumber);
        tvNum.setText(currentNumber + "");
        return this;
    }

    public PopAddNumView setInventory(int mInventory) {
        // Negative values are ignored and the previous stock is kept; 0 is accepted.
        if(mInventory > -1){
            this.mInventory = mInventory;
        }
        return this;
    }

    public PopAddNumView setBuyMax(int mBuyMax) {
        this.mBuyMax = mBuyMax;
        return this;
    }

    public PopAddNumView setOnWarnListener(CarAddNumView.OnWarnListener mOnWarnListener) {
        this.mOnWarnListener = mOnWarnListener;
        return this;
    }

    public PopAddNumView setOnAddSubListener(CarAddNumView.OnAddSubListener mOnAddSubListener) {
        this.mOnAddSubListener = mOnAddSubListener;
        return this;
    }

    public AppCompatEditText getTvNum() {
        return tvNum;
    }

    public interface OnAddSubListener{
        void onNumberAdd(int i);

        void onNumberReduce(int i);
    }

    public interface OnWarnListener{

        void onWarningForTitle(int title);

        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int buyMax);
    }

}
