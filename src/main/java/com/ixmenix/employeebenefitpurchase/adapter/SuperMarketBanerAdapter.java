/*
 * Supplies banner pages to the banner library's BannerAdapter from SuperMainBean.BannerListBean
 * items. Each page is an image view built in code that fills its parent, with side and bottom
 * margins, and is loaded with rounded corners. Tapping a page whose productId is positive opens
 * ComGoodsDetailActivity for that product. Pages with any other id do nothing when tapped.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.bean.SuperMainBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SuperMarketBanerAdapter extends BannerAdapter<SuperMainBean.BannerListBean, SuperMarketBanerAdapter.BannerViewHolder> {
    private Context context;
    public SuperMarketBanerAdapter(Context context,List<SuperMainBean.BannerListBean> lists){
        super(lists);
        this.context=context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        AppCompatImageView view = new AppCompatImageView(parent.getContext());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        // Margins are converted from dp to pixels: 10dp on the left and right, 13dp at the bottom
        // and none on top.
        int margins= DensityUtil.dip2px(context,10);
        layoutParams.setMargins(margins,0,margins,DensityUtil.dip2px(context,13));
        view.setLayoutParams(layoutParams);
        // CENTER_CROP fills the page and cuts off overflow instead of leaving empty bands.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, SuperMainBean.BannerListBean data, int position, int size) {
        // The cast holds because onCreateHolder always makes itemView an AppCompatImageView. The
        // value 10 is passed to ImageLoader as the rounding amount.
        ImageLoader.loadRoundedCircleDefault(context,data.getImgUrl(), (AppCompatImageView) holder.itemView,10);
        holder.itemView.setOnClickListener(view -> {
            // A productId of 0 or below leaves the banner display-only.
            if (data.getProductId()>0){
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, ComGoodsDetailActivity.class);
                bundle.putLong("id",data.getProductId());
                // The id is nested in a Bundle under the "PARAMS_BUNDLE" extra, which is the same
                // key ThreeCategoryListAdapter uses for its launch.
                intent.putExtra("PARAMS_BUNDLE",bundle);
                context.startActivity(intent);
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder{
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
