/*
 * Lists fixed cancel-reason strings, each with a checkbox, and checks only the row whose position
 * equals selectIndex. Callers move the selection through setSelectIndex, and rows show it when
 * they are next bound.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * @description OrderCancelReasonAdapter
 */
public class OrderCancelReasonAdapter extends BaseListAdapter<String> {
    private Context context;
    private String[] arrayData;
    /**
     * -1 matches no position, so no row starts checked.
     */
    private int selectIndex = -1;

    public OrderCancelReasonAdapter(Context context, String[] arrayData) {
        this.context = context;
        this.arrayData = arrayData;
    }

    @Override
    public CancleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cancle_reason, parent, false);
        return new CancleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CancleViewHolder cancleViewHolder = (CancleViewHolder) holder;
        String cancleReason = arrayData[position];
        bindClickListener(cancleViewHolder, cancleReason);
        cancleViewHolder.tvName.setText(cancleReason);
        // The checkbox is set both ways because holders are recycled. If it were only set to true,
        // a reused row could keep an old check.
        if (selectIndex == position) {
            cancleViewHolder.cbSelect.setChecked(true);
        } else {
            cancleViewHolder.cbSelect.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return arrayData.length;
    }

    /**
     * This only stores the index. Checkbox state changes only when rows are bound again, so the
     * caller must trigger a refresh, for example notifyDataSetChanged.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    class CancleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;

        public CancleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
