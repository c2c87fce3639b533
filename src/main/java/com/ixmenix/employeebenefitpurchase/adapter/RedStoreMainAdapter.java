/*
 * Shows store posts in two columns, each with a cover sized to its aspect ratio plus city, title
 * and an optional duration. Binding works out the cover height from the screen width and the
 * cover's width and height. When either dimension is zero it falls back to the height the layout
 * first had. A tap opens the post detail using the id of the item currently at that position.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.RedStorePostListBean;
import com.ixmenix.employeebenefitpurchase.module.redstore.post.RedStorePostDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * Purpose：知商店首页的视频列表
 */
public class RedStoreMainAdapter extends BaseListsAdapter<RedStoreMainAdapter.RedViewHolder, RedStorePostListBean> {

    public RedStoreMainAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public RedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_red_store_main, parent, false);
        return new RedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RedViewHolder holder, int position) {
        RedStorePostListBean redStorePostListBean = this.dataList.get(position);

        int width = redStorePostListBean.getCoverVerticalWidth();
        int height = redStorePostListBean.getCoverVerticalHeight();

        //设置封面的值
        if (height != 0 && width != 0) {
            int screenWidth = ScreenUtils.getScreenWidth();
            //30 作为Ui左右边间距
            int imageWidth = (screenWidth - DensityUtil.dip2px(context, 30)) / 2;
            // Multiplying before dividing keeps integer precision. For example, a 720x1280 cover
            // at 495px wide gives 495 * 1280 / 720 = 880px high.
            int imageHeight = imageWidth * height / width;

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.ivHead.getLayoutParams();
            params.height = imageHeight;
            holder.ivHead.setLayoutParams(params);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.ivHead.getLayoutParams();
            // The height is reset because holders are reused; without this, a row would keep the
            // height worked out for a previous cover.
            params.height = holder.defaultHeadHeight;
            holder.ivHead.setLayoutParams(params);
        }

        ImageLoader.loadRoundedCircleDefault(context, redStorePostListBean.getCoverVerticalUrl(), holder.ivHead, 5);

        holder.tvLocation.setText(redStorePostListBean.getCityName());
        holder.tvTitle.setText(redStorePostListBean.getTitle());
        // The duration is shown only when it is positive; otherwise the view is hidden so a reused
        // row does not show old text.
        if (redStorePostListBean.getDuration() > 0) {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(DateUtil.longToString(redStorePostListBean.getDuration() * 60, "mm:ss"));
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The id is looked up by the holder's layout position when the click happens, not by
            // the position passed in at bind time.
            bundle.putLong("detailId", dataList.get(holder.getLayoutPosition()).getId());
            startActivity(RedStorePostDetailActivity.class, bundle);
        });
    }

    class RedViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvLocation;
        private AppCompatTextView tvTime;
        private AppCompatTextView tvTitle;
        /**
         * The cover height from the layout, saved before any binding changes it.
         */
        private int defaultHeadHeight;

        public RedViewHolder(View itemView) {
            super(itemView);
            ivHead = (AppCompatImageView) itemView.findViewById(R.id.iv_head);
            // Read right after the view is found and before any bind, so it holds the layout's
            // original height.
            defaultHeadHeight = ivHead.getLayoutParams().height;
            tvLocation = (AppCompatTextView) itemView.findViewById(R.id.tv_location);
            tvTime = (AppCompatTextView) itemView.findViewById(R.id.tv_time);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
