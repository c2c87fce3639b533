/*
 * Centered confirmation popup with a title, a cancel button and a confirm button, built on the
 * XPopup library's CenterPopupView with the pop_center_dialog layout. Cancel always dismisses;
 * confirm calls the registered OnDeleteInterface and then dismisses.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

public class CenterAlertDialog extends CenterPopupView {
    private OnDeleteInterface onDeleteInterface;
    private String title;
    private String cancelStr;
    public interface OnDeleteInterface{
         void ondelete();
    }

    public CenterAlertDialog(Context context, String title,String cancleStr) {
        super(context);
        this.title=title;
        this.cancelStr=cancleStr;
    }

    public CenterAlertDialog(Context context, String title) {
        super(context);
        this.title=title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvTitle=findViewById(R.id.tv_title);
        AppCompatTextView tvCancel=findViewById(R.id.tv_cancel);
        AppCompatTextView tvDefine=findViewById(R.id.tv_define);
        tvTitle.setText(title);
        // The cancel label is replaced only when non-empty text was passed, so the two-argument
        // constructor keeps the layout's own label.
        if (!TextUtils.isEmpty(cancelStr)){
            tvCancel.setText(cancelStr);
        }
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvDefine.setOnClickListener(v -> {
            // With no listener set, tapping confirm neither calls anything nor dismisses the
            // popup.
            if (onDeleteInterface!=null){
                onDeleteInterface.ondelete();
                dismiss();
            }
        });


    }

    public void setOnDeleteInterface(OnDeleteInterface onDeleteInterface) {
        this.onDeleteInterface = onDeleteInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_dialog;
    }
}
