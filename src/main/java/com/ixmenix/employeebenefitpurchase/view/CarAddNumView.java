/*
 * Quantity stepper with minus and plus buttons around a number text, bounded below by 1 and above
 * by the smaller of the purchase limit and the stock. The buttons never change the text
 * themselves. They compute the next value and report it through OnAddSubListener, so the caller
 * must write it back, for example with setCurrentNumber. At a bound they report through
 * OnWarnListener instead. Set the limits before setCurrentNumber, since the clamp uses the values
 * held at that call.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * 计数器
 */
public class CarAddNumView extends LinearLayoutCompat {

    private AppCompatTextView tvNum;
    private OnWarnListener mOnWarnListener;
    private OnAddSubListener mOnAddSubListener;
    /**
     * Default stock is unbounded, leaving the purchase limit of 999 as the effective cap until
     * setInventory is called.
     */
    private int mInventory=Integer.MAX_VALUE;
    private int mBuyMax=999;
    public CarAddNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    public CarAddNumView(Context context) {
        this(context, null);
    }

    public CarAddNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the number from the text; text that is not an integer is reset to 1, and 1 is
     * returned.
     */
    public int getNumber() {
        try{
            return Integer.parseInt(tvNum.getText().toString());
        }catch(NumberFormatException e){
            tvNum.setText("1");
            return 1;
        }
    }

    private void initView(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.car_add_sub_view, this);

        AppCompatImageView ivSub = findViewById(R.id.iv_sub);
        tvNum = findViewById(R.id.tv_num);
        AppCompatImageView ivAdd = findViewById(R.id.iv_add);

        ivSub.setOnClickListener(v -> {
            int number = getNumber();
            // At 1 the minus button reports onWarningForTitle(1) rather than a smaller value.
            if (number > 1) {
                if (mOnAddSubListener != null) {
                    mOnAddSubListener.onNumberReduce(number - 1);
                }
            } else {
                if (mOnWarnListener != null) {
                    mOnWarnListener.onWarningForTitle(1);
                }
            }
        });

        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = getNumber();

                // Example: stock 5, limit 999, text 5. Since 5 is not below min(999, 5) = 5 and 5
                // < 999, the stock warning fires. With stock 2000 and text 999, the limit warning
                // and a toast fire instead.
                if(number<Math.min(mBuyMax,mInventory)){
                    if (mOnAddSubListener != null) {
                        mOnAddSubListener.onNumberAdd(number + 1);
                    }
                }else{
                    if(mInventory<mBuyMax){
                        warningForInventory();
                    }else{
                        warningForBuyMax();
                        ToastUtils.showToast("数量超出范围");
                    }
                }
            }
        });

    }


    private void warningForInventory() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForInventory(mInventory);
        }
    }

    private void warningForBuyMax() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }


    //外部手动更新数量
    public CarAddNumView setCurrentNumber(int currentNumber){
        // Values below 1 show 1; others are capped, e.g. 1200 with the defaults shows min(999,
        // MAX_VALUE, 1200) = 999.
        if(currentNumber<1){
            tvNum.setText("1");
            return this;
        }

        String num=""+Math.min(Math.min(mBuyMax,mInventory),currentNumber);
        tvNum.setText(num);
        return this;
    }

    //设置库存
    public CarAddNumView setInventory(int inventory) {
        this.mInventory = inventory;
        return this;
    }

    //设置限购数量
    public CarAddNumView setBuyMax(int buyMax) {
        this.mBuyMax = buyMax;
        return this;
    }

    public CarAddNumView setOnWarnListener( OnWarnListener onWarnListener) {
        this.mOnWarnListener = onWarnListener;
        return this;
    }

    public CarAddNumView setOnAddSubListener( OnAddSubListener onAddSubListener) {
        this.mOnAddSubListener = onAddSubListener;
        return this;
    }

    public AppCompatTextView getTvNum() {
        return tvNum;
    }

    public interface OnAddSubListener {
        void onNumberAdd(int newNum);
        void onNumberReduce(int newNum);
    }

    public interface OnWarnListener {
        void onWarningForTitle(int number);
        void onWarningForInventory(int inventory);
        void onWarningForBuyMax(int buyMax);

    }


}
