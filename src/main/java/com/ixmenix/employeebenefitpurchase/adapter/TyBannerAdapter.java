/*
 * Supplies banner pages, where each page is an image view created in code that fills the banner
 * and is center-cropped. onBindView loads the BannerBean's picture with rounded corners and makes
 * a tap hand the bean to BannerJump with a false flag. The Context from the constructor is used
 * for both loading and jumping.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.util.BannerJump;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TyBannerAdapter extends BannerAdapter<BannerBean, TyBannerAdapter.ViewHolder> {
    private Context context;

    public TyBannerAdapter(List<BannerBean> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated: the item view is the image itself, which onBindView relies on
        // when it casts itemView to AppCompatImageView.
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        imageView.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                             LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                             LinearLayoutCompat.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindView(ViewHolder holder, BannerBean data, int position, int size) {
        ImageLoader.loadRoundedCircleDefault(context, data.getPicUrl(), (AppCompatImageView) holder.itemView ,4);
        holder.itemView.setOnClickListener(v -> {
            BannerJump.jump(context, data, false);
        });
    }

    /**
     * Holds only itemView, since the page has no child views to cache.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
