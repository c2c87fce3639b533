/*
 * Shows a list of reasons, each with a name and a radio button, and keeps at most one reason
 * selected. The list passed in is used directly, so selection flags set here are seen by anything
 * else holding the same list. onBindViewHolder restores each button from its entry's flag, and a
 * click rewrites every flag and then redraws all rows.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ScaleReasonBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class ScaleReasonAdapter extends BaseListsAdapter<ScaleReasonAdapter.ReasonViewHolder, ScaleReasonBean> {

    public ScaleReasonAdapter(Context context, List<ScaleReasonBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_scale_reason, parent, false);
        return new ReasonViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {

        ScaleReasonBean scaleReasonBean = dataList.get(position);

        holder.tvName.setText(scaleReasonBean.getName());

        // Both branches set the button because holders are recycled, and a reused row would
        // otherwise keep an earlier row's check state.
        if (scaleReasonBean.isSelect()) {
            holder.rbYes.setChecked(true);
        } else {
            holder.rbYes.setChecked(false);
        }

        // The click clears every entry first, then copies the button's checked state into this
        // entry. For example, tapping the third reason leaves only that entry flagged, and
        // notifyDataSetChanged redraws the other rows unchecked.
        holder.rbYes.setOnClickListener(v -> {
            for (ScaleReasonBean bean : dataList) {
                bean.setSelect(false);
            }

            if (holder.rbYes.isChecked()) {
                scaleReasonBean.setSelect(true);
            } else {
                scaleReasonBean.setSelect(false);
            }
            notifyDataSetChanged();
        });
    }

    class ReasonViewHolder extends RecyclerView.ViewHolder {


        private RadioButton rbYes;
        private AppCompatTextView tvName;

        public ReasonViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            rbYes = itemView.findViewById(R.id.rb_yes);

        }
    }
}
