/*
 * Shows a list of plain strings as label rows in a RecyclerView, one row per string. Each holder
 * inflates adapter_post_label, and binding writes the string at that position into its text view.
 * The list lives in the inherited dataList field and starts empty.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * Purpose：发帖-标签适配器
 */
public class PostLabelAdapter extends BaseListsAdapter<PostLabelAdapter.LabelViewHolder, String> {

    private Context context;

    public PostLabelAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_post_label, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        holder.tvLabel.setText(dataList.get(position));
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView tvLabel;

        public LabelViewHolder(View itemView) {
            super(itemView);
            // The cast requires tv_label in adapter_post_label to be an AppCompatTextView, or
            // creating a holder throws ClassCastException.
            tvLabel = (AppCompatTextView) itemView.findViewById(R.id.tv_label);
        }
    }
}
