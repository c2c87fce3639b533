/*
 * Shows a centered confirmation popup for clearing the cache. Cancel only closes it. Confirm runs
 * a caller-supplied callback and then closes the popup.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

public class ClearCacheDialog extends CenterPopupView {

    private OnDeleteInterface onDeleteInterface;

    public ClearCacheDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tv_title = findViewById(R.id.tv_title);
        AppCompatTextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        AppCompatTextView tv_define = findViewById(R.id.tv_define);
        tv_title.setText("您确定要清除缓存？");
        tv_cancel.setOnClickListener(v -> dismiss());
        // Confirm closes the popup only when a callback is set. Without one, tapping it does
        // nothing and the popup stays open.
        tv_define.setOnClickListener(v -> {
            if (onDeleteInterface != null) {
                onDeleteInterface.onDelete();
                dismiss();
            }
        });
    }

    /**
     * Read when confirm is tapped, so setting it any time before that tap is enough.
     */
    public void setOnDeleteInterface(OnDeleteInterface onDeleteInterface) {
        this.onDeleteInterface = onDeleteInterface;
    }

    public interface OnDeleteInterface {
        public void onDelete();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_dialog;
    }
}
