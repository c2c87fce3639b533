/*
 * Binds goods tiles whose size comes from the screen width, not the parent. onBindViewHolder
 * recomputes each tile's width and picture height on every bind. It then reads picture, name,
 * prices and id from whichever of the two product bean types the item is. Items of neither type
 * get no picture URL, name or id, so their tap does nothing. The context and dataList fields and
 * startActivity are inherited from BaseListsAdapter.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Small goods tiles (picture, name, price, struck-out original price) for the goods detail's
 * "same shop" row and "recommended" grid. The items are the detail bean's products
 * (ComGoodsDetailBean.ProductBean or .ProductListBean). count is how many tiles fit across the
 * screen (3.5 shows a half tile to hint at scrolling); type 0 adds spacing between tiles of a
 * horizontal row. A tap opens the goods' detail.
 */
public class GoodsListAdapter<T> extends BaseListsAdapter<GoodsListAdapter.GoodsViewHolder, T> {
    /**
     * TYPE_ROW gives each tile an 8dp right margin; TYPE_GRID, the default of the three-argument
     * constructor, leaves margins as inflated.
     */
    public static final int TYPE_ROW = 0;
    public static final int TYPE_GRID = 1;

    /**
     * Tiles per screen width; may be fractional.
     */
    private final float count;
    private final int type;

    public GoodsListAdapter(Context context, List<T> list, float count) {
        this(context, list, count, TYPE_GRID);
    }

    public GoodsListAdapter(Context context, List<T> list, float count, int type) {
        this.context = context;
        // Null becomes an empty list and a non-null list is copied, so later changes to the
        // caller's list do not reach the adapter.
        this.dataList = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        // Zero or negative counts fall back to 3, which also keeps the width division below from
        // dividing by zero or going negative.
        this.count = count <= 0 ? 3 : count;
        this.type = type;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        T item = dataList.get(position);
        int margin = DensityUtil.dip2px(context, 12);
        // Screen width minus 12dp on each side, divided by count and truncated; e.g. on a 1080px
        // screen where 12dp is 36px, (1080 - 72) / 3.5 gives 288px.
        int width = (int) ((ScreenUtils.getScreenWidth() - margin * 2) / count);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            // The margin is set only in row mode and only when the params support margins; grid
            // tiles keep the margin they were inflated with.
            if (type == TYPE_ROW && lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).rightMargin = DensityUtil.dip2px(context, 8);
            }
            holder.itemView.setLayoutParams(lp);
        }
        ViewGroup.LayoutParams ivLp = holder.ivGoods.getLayoutParams();
        if (ivLp != null) {
            // The picture is 8dp shorter than the tile is wide; with the 288px tile above and 8dp
            // as 24px, that gives 264px.
            ivLp.height = width - DensityUtil.dip2px(context, 8);
            holder.ivGoods.setLayoutParams(ivLp);
        }

        String pic = null, name = null, price = null, oldPrice = null;
        long id = 0;
        // Both bean types expose getters of the same names; the instanceof checks only choose
        // which cast to use.
        if (item instanceof ComGoodsDetailBean.ProductBean) {
            ComGoodsDetailBean.ProductBean p = (ComGoodsDetailBean.ProductBean) item;
            pic = p.getPic();
            name = p.getName();
            price = BigDecimalUtils.twoDecimalStr(p.getPrice());
            oldPrice = BigDecimalUtils.twoDecimalStr(p.getOriginalPrice());
            id = p.getId();
        } else if (item instanceof ComGoodsDetailBean.ProductListBean) {
            ComGoodsDetailBean.ProductListBean p = (ComGoodsDetailBean.ProductListBean) item;
            pic = p.getPic();
            name = p.getName();
            price = BigDecimalUtils.twoDecimalStr(p.getPrice());
            oldPrice = BigDecimalUtils.twoDecimalStr(p.getOriginalPrice());
            id = p.getId();
        }
        ImageLoader.loadRoundedCircleDefault(context, pic, holder.ivGoods, 6);
        holder.tvName.setText(name);
        // Both prices are strings from twoDecimalStr, so the check below compares those strings,
        // not numeric values.
        holder.tvPrice.setText("¥" + price);
        // The original price shows only when it differs from the price.
        if (!TextUtils.isEmpty(oldPrice) && !oldPrice.equals(price)) {
            holder.tvOldPrice.setVisibility(View.VISIBLE);
            holder.tvOldPrice.setText("¥" + oldPrice);
            // setFlags replaces all paint flags with strike-through plus anti-alias, not adding to
            // them; it runs on each bind because the view may be recycled.
            holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // Hidden on every bind so a recycled tile from a discounted item does not keep a stale
            // original price.
            holder.tvOldPrice.setVisibility(View.GONE);
        }
        // Copied to a final local for the lambda; each bind replaces the listener, so a recycled
        // tile opens the item it now shows.
        final long goodsId = id;
        holder.itemView.setOnClickListener(v -> {
            // An id of 0 or less, as for an item of neither bean type, opens nothing.
            if (goodsId <= 0) return;
            Bundle bundle = new Bundle();
            // The detail screen receives the goods id under the key "id".
            bundle.putLong("id", goodsId);
            startActivity(ComGoodsDetailActivity.class, bundle);
        });
    }

    /**
     * Holds the four views found once per inflated item, so binds do not search the view tree
     * again.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivGoods;
        AppCompatTextView tvName;
        AppCompatTextView tvPrice;
        AppCompatTextView tvOldPrice;

        GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
            tvOldPrice = itemView.findViewById(R.id.tv_goods_old_price);
        }
    }
}
