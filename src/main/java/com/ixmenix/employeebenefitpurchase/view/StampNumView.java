/*
 * Quantity stepper: an inflated layout with minus and plus images around an editable number field,
 * bounded below by 1 and above by the smaller of the purchase limit and the stock. Button taps
 * work out the next value and hand it to OnAddSubListener without writing it into the field. Typed
 * text is clamped in a TextWatcher and reported back to the same listener. Call setInventory and
 * setBuyMax before setCurrentNumber, since it clamps against whatever limits are set at that
 * moment.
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

public class StampNumView extends LinearLayoutCompat {
    // 声明库存数量和购买上限
    private int mInventory = Integer.MAX_VALUE;
    /**
     * Per-purchase ceiling; the plus button uses the smaller of this and mInventory.
     */
    private int mBuyMax = 999;
    AppCompatImageView ivAdd,ivSub;

    private AppCompatEditText tvNum;

    public StampNumView(Context context) {
        this(context, null);
    }

    public StampNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StampNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    // 获取当前数量，无法解析时重置为1
    public int getNumber() {
        try {
            // Empty text, non-digit text or a number beyond int range throws here; writing "1"
            // back also runs the TextWatcher below with the new text.
            return Integer.parseInt(tvNum.getText().toString());
        } catch (NumberFormatException e) {
            tvNum.setText("1");
            return 1;
        }
    }

    // 初始化视图和事件监听
    private void initView(Context context, AttributeSet attrs) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.add_sub_view, this);
        ivSub = findViewById(R.id.iv_sub);
        tvNum = findViewById(R.id.tv_num);
        ivAdd = findViewById(R.id.iv_add);

        // 减号按钮点击事件
        ivSub.setOnClickListener(v -> {
            int currentNum = getNumber();
            // The lower bound is 1: at 1 the tap only raises onWarningForTitle(1).
            if (currentNum > 1) {
                // The decremented value goes only to the listener; the text field itself is left
                // unchanged here.
                currentNum--;
                if (mOnAddSubListener != null) {
                    mOnAddSubListener.onNumberReduce(currentNum);
                }
            } else {
                if (mOnWarnListener != null) {
                    mOnWarnListener.onWarningForTitle(1);
                }
            }

        });

        // 加号按钮点击事件
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentNum = getNumber();
                // Example: buy max 999 and stock 5 give a ceiling of 5; from 4 the tap reports 5
                // to the listener, and from 5 it falls to the warning branch.
                if (currentNum < Math.min(mBuyMax, mInventory)) {
                    currentNum++;
                    if (mOnAddSubListener != null) {
                        mOnAddSubListener.onNumberAdd(currentNum);
                    }
                } else {

                    // 当前数量超过限制，进行警告
                    if (mInventory < mBuyMax) {
                        warningForInventory();
                        ToastUtils.showToast("数量超出范围");
                    } else {
                        warningForBuyMax();
                        ToastUtils.showToast("数量超出范围");
                    }
                }
            }

        });


        // 手动输入数量时，确保数量在有效范围内
        tvNum.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Empty text skips clamping so the user can clear the field; that case ends in
                // onNumEmpty.
                if (s.length() > 0) {
                    int num = getNumber();
                    if (num < 1) {
                        // Each setText here reruns afterTextChanged with the clamped text, which
                        // then passes these checks.
                        tvNum.setText(String.valueOf(1));
                    } else if (num > mInventory) {
                        tvNum.setText(String.valueOf(mInventory));
                        ToastUtils.showToast("数量超出范围");
                    }else if (num > 999) {
                        tvNum.setText(String.valueOf(999));
                        ToastUtils.showToast("数量超出范围");
                    }                }
                if (mOnAddSubListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        // Parses the field again, so it reports the clamped value rather than the
                        // typed one.
                        mOnAddSubListener.onNumCurrent(Integer.parseInt(tvNum.getText().toString()));
                    } else {
                        mOnAddSubListener.onNumEmpty();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    // 库存不足时触发警告
    private void warningForInventory() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForInventory(mInventory);
        }
    }

    // 当购买数量超出限制时触发警告
    private void warningForBuyMax() {
        if (mOnWarnListener != null) {
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }

    public interface OnWarnListener {
        // 当购买数量超出限制时调用
        public void onWarningForBuyMax(int value);
        // 当库存不足时调用
        public void onWarningForInventory(int value);
        // 数量已为最小值时继续减少时调用
        public void onWarningForTitle(int value);
    }

    public interface OnAddSubListener {
        void onNumberReduce(int value);
        void onNumberAdd(int value);
        // 输入框内容变化后的当前数量
        void onNumCurrent(int value);
        // 输入框内容为空
        void onNumEmpty();

    }
    private OnAddSubListener mOnAddSubListener;
    private OnWarnListener mOnWarnListener;

    /**
     * Writes the clamped number into the field, which fires the TextWatcher and, if a listener is
     * set, onNumCurrent; returns this for chaining.
     */
    public StampNumView setCurrentNumber(int value) {
        if (value < 1) {
            tvNum.setText("1");
        }
        // Clamps to the minimum of mBuyMax, mInventory and value; for example, value 10 with stock
        // 6 writes "6".
        String inventory = Math.min(Math.min(mBuyMax, mInventory), value) + "";
        tvNum.setText(inventory);
        return this;
    }

    /**
     * Only stores the limit; the shown number is not re-clamped until the next tap, edit or
     * setCurrentNumber.
     */
    public StampNumView setInventory(int value) {
        this.mInventory = value;
        return this;
    }

    public StampNumView setBuyMax(int value) {
        this.mBuyMax = value;
        return this;
    }

    public StampNumView setOnWarnListener(OnWarnListener warn) {
        this.mOnWarnListener = warn;
        return this;
    }

    public StampNumView setOnAddSubListener(OnAddSubListener listener) {
        this.mOnAddSubListener = listener;
        return this;
    }

    public AppCompatEditText getTvNum() {
        return tvNum;
    }

    public AppCompatImageView getAddSum() {
        return ivAdd;
    }

    public AppCompatImageView getIvSub() {
        return ivSub;
    }
}
