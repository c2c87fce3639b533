/*
 * Lists brands with a logo and a name. Tapping a row opens CommClassifyTwoActivity with that
 * brand's id, name and logo, and fromType set to 1. The two constructors differ only in whether
 * the list is supplied or starts empty. The holder finds its two views by id.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommBrandAdapter extends BaseListsAdapter<CommBrandAdapter.CommBrandViewHolder, BrandBean> {

    /**
     * Starts with an empty list, so there are no rows until the inherited dataList is filled.
     */
    public CommBrandAdapter(Context context) {
        this.dataList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Uses the caller's list directly, so both share later changes.
     */
    public CommBrandAdapter(Context context, List<BrandBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public CommBrandViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_comm_brand, viewGroup, false);
        return new CommBrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommBrandViewHolder viewHolder, int position) {
        final BrandBean bean = dataList.get(position);
        // The logo and name are read again by position; they come from the same entry as bean.
        ImageLoader.load(context, dataList.get(position).getLogo(), viewHolder.ivHead);
        viewHolder.tvName.setText(dataList.get(position).getName());
        // The bean captured above fixes which brand a reused row opens. fromType 1 goes to the
        // next screen with the brand's id, name and logo.
        viewHolder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("brandId", bean.getId());
            bundle.putString("classifyName", bean.getName());
            bundle.putString("logoUrl", bean.getLogo());
            bundle.putInt("fromType", 1);
            startActivity(CommClassifyTwoActivity.class, bundle);
        });
    }

    class CommBrandViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvName;

        public CommBrandViewHolder(View itemView) {
            super(itemView);
            // Looks up the views once when the holder is created, instead of on every bind.
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
