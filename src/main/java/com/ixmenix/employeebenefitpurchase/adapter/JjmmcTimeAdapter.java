/*
 * Feeds a banner where each page shows up to three product images, taken from the JjmmcTimeBean's
 * product list. onBindView fills the slots in order and clears the unused ones. Each filled slot
 * opens ComGoodsDetailActivity with that product's id in a "PARAMS_BUNDLE" bundle when tapped. For
 * a list of one to three products, every slot gets either a new image and tap handler or none, so
 * a recycled page keeps nothing from the products it showed before.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcTimeBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class JjmmcTimeAdapter extends BannerAdapter<JjmmcTimeBean, JjmmcTimeAdapter.JjmmcTimeViewHolder> {

    private Context context;

    public JjmmcTimeAdapter(Context context, List<JjmmcTimeBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public JjmmcTimeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jjmmc_banner, parent, false);
        return new JjmmcTimeViewHolder(view);
    }

    @Override
    public void onBindView(JjmmcTimeViewHolder holder, JjmmcTimeBean data, int position, int size) {
        List<ProductBean> dataList = data.getDataList();
        // Only lists of exactly one, two or three products change the page; for a null, empty or
        // longer list the slots keep whatever an earlier bind put in them.
        if (dataList != null) {
            if (dataList.size() == 3) {
                jumpDetail(holder.ivHead1, dataList.get(0).getPic(),dataList.get(0).getId());
                jumpDetail(holder.ivHead2, dataList.get(1).getPic(),dataList.get(1).getId());
                jumpDetail(holder.ivHead3, dataList.get(2).getPic(),dataList.get(2).getId());
            } else if (dataList.size() == 2) {
                jumpDetail(holder.ivHead1, dataList.get(0).getPic(),dataList.get(0).getId());
                jumpDetail(holder.ivHead2, dataList.get(1).getPic(), dataList.get(1).getId());
                // With two products the third slot is emptied, so a recycled page does not still
                // show an earlier product there.
                clearSlot(holder.ivHead3);
            } else if (dataList.size() == 1) {
                jumpDetail(holder.ivHead1, dataList.get(0).getPic(), dataList.get(0).getId());
                clearSlot(holder.ivHead2);
                clearSlot(holder.ivHead3);
            }
        }

    }

    /**
     * Loads the picture with radius 10 on the top corners only and makes the slot open the given
     * product.
     */
    private void jumpDetail(AppCompatImageView appCompatImageView, String pic,long id){
        ImageLoader.loadRoundedCircleDefault(context, pic, appCompatImageView,10, RoundedCornersTransformation.CornerType.TOP);
        // id is captured in the listener, so each slot opens the product it was last filled with.
        appCompatImageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ComGoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("id", id);
            intent.putExtra("PARAMS_BUNDLE", bundle);
            context.startActivity(intent);
        });
    }

    /**
     * Removes both the picture and the tap handler, so an empty slot shows nothing and ignores
     * taps.
     */
    private void clearSlot(AppCompatImageView appCompatImageView) {
        appCompatImageView.setImageDrawable(null);
        appCompatImageView.setOnClickListener(null);
    }

    /**
     * Holds the three image slots of one banner page, filled in the order 1, 2, 3 by onBindView.
     */
    class JjmmcTimeViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead1;
        private AppCompatImageView ivHead2;
        private AppCompatImageView ivHead3;

        public JjmmcTimeViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead1 = itemView.findViewById(R.id.iv_head1);
            ivHead2 = itemView.findViewById(R.id.iv_head2);
            ivHead3 = itemView.findViewById(R.id.iv_head3);
        }

    }

}
