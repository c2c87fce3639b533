/*
 * Shows a list of brand images, each loaded from the bean's big picture, and opens
 * CommClassifyTwoActivity when one is tapped. Rows come from the inherited dataList, which the
 * constructor sets to an empty list. Each tap builds a Bundle from the tapped brand.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class JjmmcBrandAdapter extends BaseListsAdapter<JjmmcBrandAdapter.BrandViewHolder, BrandBean> {

    private int proCategoryId;

    public JjmmcBrandAdapter(Context context,int proCategoryId) {
        this.context = context;
        // Begins with an empty list of brands rather than one passed in.
        dataList = new ArrayList<>();
        this.proCategoryId=proCategoryId;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jjmmc_brand, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        final BrandBean brandBean = dataList.get(position);

        // Image is read from the bean at this position, which is the same object held in brandBean
        // above.
        ImageLoader.load(context, dataList.get(position).getBigPic(), holder.ivBrand);

        // brandBean is captured at bind time, so a tap uses the brand this row showed when last
        // bound. Its id goes under brandId, fromType is fixed at 1, and classifyId is the bean's
        // own product category id; the bundle goes to the base adapter's startActivity.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("brandId", brandBean.getId());
            bundle.putInt("fromType", 1);
            bundle.putLong("classifyId", brandBean.getProductCategoryId());
            startActivity(CommClassifyTwoActivity.class, bundle);
        });

    }

    class BrandViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivBrand;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);

            ivBrand = itemView.findViewById(R.id.iv_brand);

        }
    }
}
