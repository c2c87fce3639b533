/*
 * Shows product cards, each with a top-rounded image, a title, the current price and, when it
 * differs, the original price. Tapping a card opens ComGoodsDetailActivity for that product.
 * Products come from the inherited dataList, which starts empty. The detail screen gets the
 * product id as a long under "id", inside a Bundle stored in the intent extra "PARAMS_BUNDLE".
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class JjmmcGoodAdapter extends BaseListsAdapter<JjmmcGoodAdapter.JGoodViewHolder, ProductBean> {

    public JjmmcGoodAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public JGoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_jjmmc_good, parent, false);
        return new JGoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JGoodViewHolder holder, int position) {
        ProductBean productBean = dataList.get(position);
        holder.tvTitle.setText(productBean.getName());
        // Current price is the ¥ sign plus BigDecimalUtils.twoDecimalStr of the price, styled onto
        // tvPrice through TextSpanUtils.
        TextSpanUtils.getBuilder()
                .append("¥" + BigDecimalUtils.twoDecimalStr(productBean.getPrice()))
                .newBigdicemal(holder.tvPrice);
        // The old price shows only when it is not equal to the current one. Otherwise it is
        // hidden, so a recycled view does not keep a value from an earlier product.
        if (productBean.getPrice() != productBean.getOriginalPrice()) {
            holder.tvOldprice.setVisibility(View.VISIBLE);
            holder.tvOldprice.setText("¥" + productBean.getOriginalPrice());
        } else {
            holder.tvOldprice.setVisibility(View.GONE);
        }
        // Corners of radius 10 are rounded only along the top edge of the image.
        ImageLoader.loadRoundedCircleDefault(context, productBean.getPic(), holder.ivHead, 10, RoundedCornersTransformation.CornerType.TOP);

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ComGoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            // The product is looked up again from getLayoutPosition at tap time rather than
            // captured at bind, so the id follows the row's current place in the list.
            bundle.putLong("id", dataList.get(holder.getLayoutPosition()).getId());
            intent.putExtra("PARAMS_BUNDLE", bundle);
            context.startActivity(intent);
        });

    }

    class JGoodViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;

        public JGoodViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldprice = itemView.findViewById(R.id.tv_oldprice);

        }
    }

}
