/*
 * Lays out a post's images as cells whose height is a third of the screen width minus 40dp, and
 * loads each with rounded corners. Taps are reported to an optional OnImgListener with the cell
 * view and its index. Cells are plain AppCompatImageViews created in code; the number of columns
 * comes from whatever layout manager the caller sets.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class CircleGridImageAdapter extends BaseListsAdapter<CircleGridImageAdapter.GridViewHolder, CircleDetailBean.ImgListBean> {


    private OnImgListener onImgListener;

    public CircleGridImageAdapter(Context context, List<CircleDetailBean.ImgListBean> imgList) {
        this.context = context;
        dataList = imgList;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        // Example: a 1080px screen at density 3 gives 40dp = 120px, so (1080 - 120) / 3 = 320px,
        // used as the cell height.
        int width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 40)) / 3;

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, width);
        int margins = DensityUtil.dip2px(context, 3);
        // Adds 3dp on every side of every cell.
        params.setMargins(margins, margins, margins, margins);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new GridViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        CircleDetailBean.ImgListBean bean = dataList.get(position);
        // A row with a null bean or an empty url skips both image loading and click wiring.
        if (bean == null || TextUtils.isEmpty(bean.getUrl()))
            return;

        ImageLoader.loadRoundedCircleDefault(context, bean.getUrl(), (AppCompatImageView) holder.itemView, 6);

        // The position captured at bind time is the index passed to the listener.
        holder.itemView.setOnClickListener(view -> {
            if (onImgListener != null)
                onImgListener.imgShow((AppCompatImageView) holder.itemView, position);
        });

    }

    public void setOnImgListener(OnImgListener onImgListener) {
        this.onImgListener = onImgListener;
    }

    /**
     * Receives the tapped image view, for example as a source for a viewer, and its bound
     * position.
     */
    public interface OnImgListener {
        void imgShow(AppCompatImageView view, int pos);
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
