/*
 * Shows discovery entries as cards in a RecyclerView. The constructor starts with an empty list,
 * onCreateViewHolder inflates adapter_find into a FindViewHolder, and onBindViewHolder sizes the
 * cover, loads the cover and author images, fills the title and author, and opens
 * FindDetailActivity on a tap. The data list and context are BaseListsAdapter fields, so the
 * constructor must set them before any bind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.FindListBean;
import com.ixmenix.employeebenefitpurchase.module.find.detail.FindDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * Describe:发现
 */
public class FindAdapter extends BaseListsAdapter<FindAdapter.FindViewHolder, FindListBean.ListBean> {

    public FindAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public FindAdapter.FindViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_find, viewGroup, false);
        return new FindViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FindViewHolder holder, int position) {
        FindListBean.ListBean listBean = dataList.get(position);
        // The cover height is half of the screen width left after subtracting the 28-unit value.
        // For example, with a 1080-pixel screen and dip2px returning 84, the cover is (1080 - 84)
        // / 2 = 498 pixels tall.
        int widthDValue = DensityUtil.dip2px(context, 28);
        int width = (ScreenUtils.getScreenWidth() - widthDValue)/2;
        // The cast requires iv_find's parent in adapter_find to be a ConstraintLayout; any other
        // parent type would throw here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.ivFind.getLayoutParams();
        params.height = width;
        holder.ivFind.setLayoutParams(params);
        // The cover gets rounded corners of 4, while the author portrait below is loaded as a
        // circle.
        ImageLoader.loadRoundedCircleDefault(context,listBean.getCoverUrl(),holder.ivFind,4);
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvName.setText(listBean.getAuthor());
        ImageLoader.loadCircle(context,listBean.getAuthorPortraitUrl(),holder.ivHead);
        holder.itemView.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            // The position is read when the tap happens rather than captured at bind time, so the
            // id matches the row shown even after items shift. The detail screen receives it under
            // the "id" key.
            bundle.putLong("id",dataList.get(holder.getLayoutPosition()).getId());
            startActivity(FindDetailActivity.class,bundle);
        });
    }

    class FindViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivFind;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvName;
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTime;

        public FindViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFind = itemView.findViewById(R.id.iv_find);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
