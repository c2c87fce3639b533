/*
 * Binds recommended products into rows. Each row sizes its image height from the screen width,
 * loads a rounded image, and shows the name, a yuan-prefixed price and the original price when it
 * differs. Tapping a row opens ComGoodsDetailActivity with the product id. The layout work runs on
 * every bind, so recycled rows always get the current height.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductRecommendBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class WebRedAdapter extends BaseListsAdapter<WebRedAdapter.RedViewHolder, ProductRecommendBean> {

    public WebRedAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public RedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RedViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_webred, parent, false));
    }

    @Override
    public void onBindViewHolder(WebRedAdapter.RedViewHolder holder, int position) {
        ProductRecommendBean bean = dataList.get(position);

        // The screen width minus 15dp×2 + 10dp×2 = 50dp of spacing, converted to pixels, is
        // divided among three columns. On a 1080px screen where 50dp is 150px, the result is (1080
        // − 150) / 3 = 310px.
        int width = (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(context, 15f * 2 + 10f * 2)) / 3;

        // The cast requires iv_head to sit directly inside a ConstraintLayout in adapter_webred.
        // Any other parent would make the cast throw.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.ivHead.getLayoutParams();
        layoutParams.height = width;
        // Assigning the params back makes the view pick up the new height on the next layout pass.
        holder.ivHead.setLayoutParams(layoutParams);
        // The image is loaded with corner rounding of 4, as passed to ImageLoader.
        ImageLoader.loadRoundedCircleDefault(context, bean.getPic(), holder.ivHead, 4);

        holder.tvTitle.setText(bean.getName());
        holder.tvPrice.setText("¥"+bean.getPrice());

        // The original price is shown with a yuan sign only when it differs from the current
        // price. Setting GONE otherwise clears a visible state left on a recycled holder.
        if (!bean.getPrice().equals(bean.getOriginalPrice())) {
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText("¥"+bean.getOriginalPrice());
        } else {
            holder.tvOldPrice.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bound product's id is passed as a long under the key "id" to the detail screen.
            bundle.putLong("id", bean.getId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        });
    }

    /**
     * Holds the image and three text views found once for each inflated row.
     */
    class RedViewHolder extends RecyclerView.ViewHolder {

        private androidx.appcompat.widget.AppCompatImageView ivHead;
        private androidx.appcompat.widget.AppCompatTextView tvTitle;
        private androidx.appcompat.widget.AppCompatTextView tvPrice;
        private androidx.appcompat.widget.AppCompatTextView tvOldPrice;

        public RedViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPrice = view.findViewById(R.id.tv_price);
            tvOldPrice = view.findViewById(R.id.tv_oldprice);
        }
    }

}
