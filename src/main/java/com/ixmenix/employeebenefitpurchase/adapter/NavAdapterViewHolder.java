/*
 * Holds the icon, name and subtitle views of one category navigation cell for the transformer
 * layout holder.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.holder.Holder;

import java.util.List;

public class NavAdapterViewHolder extends Holder<CategoryOneListBean> {
    private AppCompatImageView icon;
    private AppCompatTextView tvName,tvSubtitle ;
    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The three views are looked up by id and kept for use in binding.
     */
    @Override
    protected void initView(View itemView) {
        icon = (AppCompatImageView) itemView.findViewById(R.id.iv_icon);
        tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
        tvSubtitle = (AppCompatTextView)itemView.findViewById(R.id.tvSubTitle) ;
    }

    @Override
    public void onBind(Context context, List<CategoryOneListBean> data, CategoryOneListBean carousel, int position) {
    }
}
