/*
 * Shows count options as text chips and highlights the one at the position last passed to
 * setPosition. As each bean is bound, the adapter writes a select flag into it that matches the
 * highlight.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.StampCountBean;

import java.util.List;

public class StampCountAdapter extends BaseQuickAdapter<StampCountBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first option is highlighted before setPosition is ever called.
     */
    private int mPosition;

    public StampCountAdapter(List<StampCountBean> data) {
        super(R.layout.item_count_layout, data);
    }

    public void setPosition(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StampCountBean item) {
        holder.setText(R.id.tv_Count_txt, item.getName());

        TextView view = holder.getView(R.id.tv_Count_txt);
        // The bean's select flag follows the highlight, but only for rows that get bound. A bean
        // that is never bound keeps its previous flag.
        if (mPosition == holder.getAdapterPosition()) {
            view.setBackgroundResource(R.drawable.shape_count_selector);
            item.setSelect(true);
        } else {
            view.setBackgroundResource(R.drawable.shape_count_no_selector);
            item.setSelect(false);
        }

    }
}
