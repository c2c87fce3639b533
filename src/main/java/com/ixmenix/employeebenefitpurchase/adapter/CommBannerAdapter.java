/*
 * Feeds BannerBean items to a banner view. Each page is a center-cropped image loaded with rounded
 * corners, and tapping a page passes its bean to BannerJump.jump. Margins and radius are set on
 * the adapter before pages exist. Margins apply when a page view is built, while the radius
 * applies on each bind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.util.BannerJump;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CommBannerAdapter extends BannerAdapter<BannerBean, CommBannerAdapter.BannerViewHolder> {

    private Context context;
    private BannerJump.Callback bannerJumpCallback;
    /**
     * All four margins are stored in pixels, converted from dp by the setters.
     */
    private int marginL;
    private int marginT;
    private int marginR;
    private int marginB;
    private int radius;

    public CommBannerAdapter(Context context, List<BannerBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * Only the left and right margins are set here, both to the same converted value, so top and
     * bottom keep their earlier values. The radius is stored without conversion.
     */
    public void setMarginRadius(int margin, int radius) {
        this.marginL = DensityUtil.dip2px(context, margin);
        this.marginR = this.marginL;
        this.radius = radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Each side is converted from dp separately.
     */
    public void setMargin(int left, int top, int right, int bottom) {
        this.marginL = DensityUtil.dip2px(context, left);
        this.marginT = DensityUtil.dip2px(context, top);
        this.marginR = DensityUtil.dip2px(context, right);
        this.marginB = DensityUtil.dip2px(context,bottom);
    }

    /**
     * Margins are read only when a page view is built, so setters called after pages exist affect
     * only pages built later.
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(marginL, marginT, marginR, marginB);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // The cast holds because onCreateHolder builds every item view as an AppCompatImageView.
        ImageLoader.loadRoundedCircleDefault(context, data.getPicUrl(), (AppCompatImageView) holder.itemView, radius);
        // The callback field is read when the page is tapped, so setBannerJumpCallback may be
        // called after binding. The jump receives false as its third argument.
        holder.itemView.setOnClickListener(v -> BannerJump.jump(context, data, false, bannerJumpCallback));
    }

    public void setBannerJumpCallback(BannerJump.Callback callback) {
        this.bannerJumpCallback = callback;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        public BannerViewHolder(View view) {
            super(view);
        }
    }
}
