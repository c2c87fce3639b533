/*
 * Binds search-result goods into rows with image, name, price, an optional struck-through original
 * price, a unit suffix and the first tag. Tapping a row opens ComGoodsDetailActivity with the
 * goods id. Every optional view is explicitly shown or hidden (or cleared) on each bind. This
 * matters because recycled holders keep the state left by the previous item.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;

/**
 * 菜场商品
 */
public class VegetableGoodsAdapter extends BaseListsAdapter<VegetableGoodsAdapter.GoodsViewHolder, SearchResultBean.ListBean> {

    public VegetableGoodsAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vegetable_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(VegetableGoodsAdapter.GoodsViewHolder holder, int position) {
        SearchResultBean.ListBean listBean = dataList.get(position);
        ImageLoader.load(context, listBean.getPic(), holder.ivHead);
        holder.tvTitle.setText(listBean.getName());
        // The price is sent through the span builder, and bigdicemal writes the result into
        // tvPrice.
        TextSpanUtils.getBuilder().append(listBean.getPrice()).bigdicemal(holder.tvPrice);
        // The original price is shown only when a price exists and is not equal to the original
        // price. A null price or matching values hide it.
        if (listBean.getPrice() != null && !listBean.getPrice().equals(listBean.getOriginalPrice())) {
            holder.tvOldprice.setVisibility(View.VISIBLE);
            holder.tvOldprice.setText(listBean.getOriginalPrice());
            // The strike-through flag is ORed into the existing paint flags, so flags already set
            // on the text view are kept.
            holder.tvOldprice.getPaint().setFlags(holder.tvOldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Hiding the view here undoes a VISIBLE state left on a recycled holder by an earlier
            // discounted item.
            holder.tvOldprice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBean.getUnit())) {
            // A unit of "kg" is shown as "/kg" after the price. A null or empty unit clears the
            // text so a recycled row keeps no old suffix.
            holder.tvUnit.setText("/" + listBean.getUnit());
        } else {
            holder.tvUnit.setText("");
        }

        // Only the first tag is displayed. A null or empty tag list hides the label.
        if (listBean.getTags() != null && !listBean.getTags().isEmpty()) {
            holder.tvLabel.setVisibility(View.VISIBLE);
            holder.tvLabel.setText(listBean.getTags().get(0));
        } else {
            holder.tvLabel.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bound item's id is passed as a long under the key "id", which the detail screen
            // reads.
            bundle.putLong("id", listBean.getId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        });
    }

    /**
     * Caches the row's views once per inflated layout so that onBindViewHolder can reach them
     * without lookups.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private androidx.appcompat.widget.AppCompatImageView ivHead;
        private androidx.appcompat.widget.AppCompatTextView tvTitle;
        private androidx.appcompat.widget.AppCompatTextView tvLabel;
        private androidx.appcompat.widget.AppCompatTextView price;
        private androidx.appcompat.widget.AppCompatTextView tvPrice;
        private androidx.appcompat.widget.AppCompatTextView tvUnit;
        private androidx.appcompat.widget.AppCompatTextView tvOldprice;
        private androidx.appcompat.widget.AppCompatImageView ivShopcar;

        public GoodsViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head);
            tvTitle = view.findViewById(R.id.tv_title);
            tvLabel = view.findViewById(R.id.tv_label);
            price = view.findViewById(R.id.price);
            tvPrice = view.findViewById(R.id.tv_price);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvOldprice = view.findViewById(R.id.tv_oldprice);
            ivShopcar = view.findViewById(R.id.iv_shopcar);
        }
    }

}
