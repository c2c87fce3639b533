/*
 * Centered popup form with two text fields, a close icon and a submit button. Submit trims both
 * inputs and, when either is empty, shows a toast and stays open. Otherwise it hands both strings
 * to the OnCircleInfoInterface listener and dismisses.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;

public class CircleInfoDialog extends CenterPopupView {
    private OnCircleInfoInterface onCircleInfoInterface;


    public CircleInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatImageView imgClose = findViewById(R.id.iv_close);
        AppCompatEditText etPhone = findViewById(R.id.et_phone);
        AppCompatEditText etCode = findViewById(R.id.et_code);
        AppCompatTextView tvCommit = findViewById(R.id.tv_commit);
        // Asks for the soft keyboard to start hidden when the popup's window appears.
        getHostWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The first field accepts at most 10 characters; the filter cuts off longer input.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        imgClose.setOnClickListener(v -> {
            dismiss();
        });
        tvCommit.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // Empty checks run in order, so with both fields blank only the first toast appears.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("请输入部门");
                return;
            }

            // Without a listener, valid input is dropped and the popup stays open.
            if (onCircleInfoInterface != null) {
                onCircleInfoInterface.update(phone, code);
                dismiss();
            }
        });
    }

    public void setOnCircleInfoInterface(OnCircleInfoInterface onCircleInfoInterface) {
        this.onCircleInfoInterface = onCircleInfoInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_circle_info;
    }

    public  interface OnCircleInfoInterface{
        void update(String phone,String code);
    }
}
