/*
 * Quantity stepper made of minus and plus images around a disabled text field that holds the
 * current count. Each click parses the count from the text and checks it against a lower bound of
 * 1 and an upper bound of the smaller of the buy limit and the inventory. It then either passes
 * the proposed next value to OnAddSubListener or reports which bound was hit through
 * OnWarnListener. The view never writes the new value itself, so a listener must call
 * setCurrentNumber or set the text for the count to change.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixmenix.employeebenefitpurchase.R;

public class AddNumView extends LinearLayoutCompat {
    AppCompatImageView ivSub;
    AppCompatImageView ivAdd;
    private AppCompatEditText tvNum;

    /**
     * Unbounded by default, so only mBuyMax limits the count until setInventory is called.
     */
    private int mInventory = Integer.MAX_VALUE; // 库存
    private int mBuyMax = 999; // 限购数
    private OnWarnListener mOnWarnListener; // 提示信息监听
    private OnAddSubListener mOnAddSubListener; // 加减监听

    public AddNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public AddNumView(Context context) {
        this(context, null);
    }

    public AddNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Non-numeric text, such as an empty field, is reset to "1" and read as 1.
     */
    public int getNumber() {
        try {
            return Integer.parseInt(tvNum.getText().toString());
        } catch (NumberFormatException e) {
            tvNum.setText("1");
        }
        return 1;
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.add_sub_view, this);
        ivSub=findViewById(R.id.iv_sub);
        tvNum =findViewById(R.id.tv_num);
        // Disabled so the user cannot type; only the buttons' listeners and code change the count.
        tvNum.setEnabled(false);
        ivAdd=findViewById(R.id.iv_add);
        ivSub.setOnClickListener((v)->{
            int number = getNumber();
            // 1 is the floor: at 1 the warn listener receives onWarningForTitle(1) instead of a
            // reduce callback.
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
                // The cap is the smaller limit, e.g. buy limit 999 and inventory 5 means a click
                // at 5 goes to the warning branch.
                if (number < Math.min(mBuyMax, mInventory)) {
                    if (mOnAddSubListener != null) {
                        mOnAddSubListener.onNumberAdd(number + 1);
                    }
                } else {
                    // The inventory warning fires when inventory is the tighter limit; when the
                    // two are equal the buy-limit warning fires.
                    if (mInventory < mBuyMax) {
                        warningForInventory();
                    } else {
                        warningForBuyMax();
                    }
                }
            }
        });

    }
    /**
     * 库存不足警告
     */
    private void warningForInventory() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForInventory(mInventory);
        }
    }

    /**
     * 限购警告
     */
    private void warningForBuyMax() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }

    /**
     * 设置初始数字
     *
     * @param number 初始数字
     * @return this
     */
    public AddNumView setCurrentNumber(int number) {
        // Values below 1 show as 1; anything else is clamped to the current limits, e.g. 10 with
        // inventory 4 shows 4, so limits must be set first.
        if (number < 1) {
            tvNum.setText("1");
            return this;
        }
        String num = String.valueOf(Math.min(Math.min(mBuyMax, mInventory), number));
        tvNum.setText(num);
        return this;
    }

    /**
     * 设置库存数量
     *
     * @param inventory 库存数量
     * @return this
     */
    public AddNumView setInventory(int inventory) {
        // The displayed count is not reclamped here; call setCurrentNumber afterwards if the new
        // inventory may be lower.
        mInventory = inventory;
        return this;
    }
    /**
     * 设置最大限购数
     *
     * @param buyMax 最大限购数
     * @return this
     */
    public AddNumView setBuyMax(int buyMax) {
        mBuyMax = buyMax;
        return this;
    }
    /**
     * 设置警告监听
     *
     * @param listener 警告监听
     * @return this
     */
    public AddNumView setOnWarnListener(OnWarnListener listener) {
        mOnWarnListener = listener;
        return this;
    }
    /**
     * 设置加减监听
     *
     * @param listener 加减监听
     * @return this
     */
    public AddNumView setOnAddSubListener(OnAddSubListener listener) {
        mOnAddSubListener = listener;
        return this;
    }

    public AppCompatEditText getTvNum() {
        return tvNum;
    }

    public AppCompatImageView getAddSum() {
        return ivAdd;
    }

    public AppCompatImageView getIvSub(){
        return ivSub;
    }
    /**
     * 提示监听
     */
    public interface OnWarnListener {
        void onWarningForInventory(int inventory);//库存不足提示

        void onWarningForBuyMax(int max);//限购

        /**
         * Called with 1 when minus is pressed at the floor.
         */
        void onWarningForTitle(int warning);
    }

    /**
     * 数字变化监听
     */
    public interface OnAddSubListener {
        void onNumberAdd(int number);

        void onNumberReduce(int number);
    }

}
