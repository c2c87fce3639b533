/*
 * Shows a dialog listing cancel reasons from a string array resource, where the user picks one and
 * then confirms or cancels. onCreate inflates the layout, binds the fields, builds the list and
 * attaches the two buttons. Selecting a row stores its index in position and marks it in the
 * adapter. The confirm button passes that index to the listener registered with
 * setOnClickListener. The listener may be set any time before a tap, since each click reads the
 * field when it fires.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.OrderCancelReasonAdapter;

public class CancelReasonDialog extends Dialog {
    private  Context context;

    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.ll_reason)
    LinearLayoutCompat llReason;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.tv_confirm)
    AppCompatTextView tvConfirm;
    private OnClickListener onClickListener;
    public interface OnClickListener {
        void onLeftClick();

        void onRightClick(int position);
    }
    /**
     * Stays -1 until a row is tapped, so confirming without a selection calls onRightClick(-1).
     */
    private int position=-1;

    public CancelReasonDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.view_cancelreason_dialog, null);
        setContentView(view);
        // A fully transparent background (color 0) replaces the default window background, so only
        // the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Binding uses the inflated view, so the annotated fields are non-null only from here on;
        // initView must come after this call.
        ButterKnife.bind(this, view);
        initView();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onLeftClick();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onRightClick(position);
                }
            }
        });
    }
    private void initView() {
        OrderCancelReasonAdapter orderCancleReasonAdapter=new OrderCancelReasonAdapter(context,context.getResources()
                .getStringArray(R.array.array_cancel_reason));
        rvReason.setLayoutManager(new LinearLayoutManager(context));
        rvReason.setAdapter(orderCancleReasonAdapter);
        orderCancleReasonAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<String>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, String data) {
                CancelReasonDialog.this.position=position;
                // notifyDataSetChanged rebinds every row, so the adapter's new selection index is
                // redrawn across the whole list.
                orderCancleReasonAdapter.setSelectIndex(position);
                orderCancleReasonAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setOnClickListener(CancelReasonDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
