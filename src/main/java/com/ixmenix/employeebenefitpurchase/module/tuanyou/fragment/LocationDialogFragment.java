/*
 * Shows a prompt dialog with cancel and confirm buttons and reports each tap to an optional
 * OnClickListener. onCreateView inflates the layout, then initView makes the window background
 * transparent and wires both buttons. Neither button dismisses the dialog, so closing it is left
 * to the listener.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.ixmenix.employeebenefitpurchase.R;

/**
 * 定位开启提示
 */
public class LocationDialogFragment extends DialogFragment {
    private OnClickListener onClickListener;

    /**
     * The public no-argument constructor lets the framework re-create the fragment. The listener
     * field is not restored then, so taps do nothing until setOnClickListener is called again.
     */
    public LocationDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_location, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // getDialog() is non-null only when the fragment is shown as a dialog, so it must be shown
        // with show() rather than added as a plain fragment. The transparent background lets the
        // layout's own shape show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView tv_dialog_hint = view.findViewById(R.id.tv_dialog_hint);
        AppCompatTextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);
        AppCompatTextView tv_dialog_confirm = view.findViewById(R.id.tv_dialog_confirm);
        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onConfirm();
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();

    }
}
