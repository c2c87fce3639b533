/*
 * Shows a post's images in one column, each stretched to full width, with a height derived from
 * the image's stored width and height so the aspect ratio is kept. Item views are built in code
 * rather than inflated, with a 10dp top margin. onBindViewHolder then reuses and resizes those
 * layout params.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.bean.CircleDetailBean;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class CircleDetailImgAdapter extends BaseListsAdapter<CircleDetailImgAdapter.ImgViewHolder, CircleDetailBean.ImgListBean> {


    public CircleDetailImgAdapter(Context context, List<CircleDetailBean.ImgListBean> imgList) {
        this.context = context;
        dataList = imgList;
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item view is the image itself; ConstraintLayout params are set here because bind
        // casts getLayoutParams to that type.
        AppCompatImageView imageView = new AppCompatImageView(context);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtil.dip2px(context, 10), 0, 0);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImgViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder holder, int position) {
        CircleDetailBean.ImgListBean bean = dataList.get(position);

        // scale the image height to the screen width, keeping the aspect ratio
        double height = bean.getImageHeight() / (double) bean.getImageWidth();
        // Worked example: a 1080px screen at density 3 gives 20dp = 60px, and a 400x300 image
        // gives a ratio of 0.75, so the height is (1080 - 60) * 0.75 = 765px.
        int imageHeight = (int) ((ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 20)) * height);
        // A zero result, as when the stored height is 0, falls back to wrap_content so the view
        // takes the loaded image's height.
        if (imageHeight == 0)
            imageHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.itemView.getLayoutParams();
        params.height = imageHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setLayoutParams(params);

        // The cast relies on the item view created in onCreateViewHolder; 6 is passed as the
        // rounding argument.
        ImageLoader.loadRoundedCircleDefault(context, bean.getUrl(), (AppCompatImageView) holder.itemView, 6);
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {

        ImgViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
