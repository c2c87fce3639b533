/*
 * Shows recommended products as rows with an image, a name, a price, an optional original price
 * and a tag line. Each bind reads one ProductRecommendBean from the inherited dataList and fills a
 * CosmeticsViewHolder. A tap on a row opens ComGoodsDetailActivity with that product's id in a
 * Bundle. The holder looks up its views once, when it is created, so each bind only sets content.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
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
import com.ixmenix.employeebenefitpurchase.bean.ProductRecommendBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

public class CosmeticsListAdapter extends BaseListsAdapter<CosmeticsListAdapter.CosmeticsViewHolder, ProductRecommendBean> {

    /**
     * Sets the inherited context and dataList fields. The list starts as an empty ArrayList, so no
     * rows appear until it is filled.
     */
    public CosmeticsListAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public CosmeticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cosmetics_list, parent, false);
        return new CosmeticsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CosmeticsViewHolder holder, int position) {
        ProductRecommendBean bean = dataList.get(position);

        ImageLoader.loadRoundedCircleDefault(context, bean.getPic(), holder.ivHead, 4);
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText("¥" + BigDecimalUtils.twoDecimalStr(bean.getPrice()));

        // The original price shows only when it is not equal to the price by equals; otherwise it
        // is set to GONE, so it takes no space. Both branches set visibility because holders are
        // recycled, and a reused row would keep the previous item's state.
        if (!bean.getPrice().equals(bean.getOriginalPrice())) {
            holder.tvOldprice.setVisibility(View.VISIBLE);
            holder.tvOldprice.setText("¥" + BigDecimalUtils.twoDecimalStr(bean.getOriginalPrice()));
        } else {
            holder.tvOldprice.setVisibility(View.GONE);

        }

        // Each tag is followed by two spaces, including the last one, so ["A","B"] becomes "A  B
        // ". Null or empty tags clear tvLabel.
        if (bean.getTags() != null && !bean.getTags().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String tag : bean.getTags()) {
                stringBuilder.append(tag).append("  ");
            }
            holder.tvLabel.setText(stringBuilder.toString());

        } else {
            holder.tvLabel.setText("");
        }


        // The position is read at click time with getLayoutPosition, not captured when bound. The
        // id therefore comes from the item now at that spot, even after inserts or moves.
        holder.itemView.setOnClickListener(v -> {


            Bundle bundle = new Bundle();
            bundle.putLong("id", dataList.get(holder.getLayoutPosition()).getId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        });
    }

    /**
     * Caches the views of adapter_cosmetics_list, so binds avoid repeated findViewById calls.
     */
    class CosmeticsViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvName, tvLabel, tvPrice, tvOldprice, tvBuy;

        public CosmeticsViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldprice = itemView.findViewById(R.id.tv_oldprice);
            tvBuy = itemView.findViewById(R.id.tv_buy);


        }
    }

}
