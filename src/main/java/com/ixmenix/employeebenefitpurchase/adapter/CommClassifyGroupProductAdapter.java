/*
 * Fills a grid of product cells, each with a rounded thumbnail, the product name and a price
 * prefixed with the ¥ sign; tapping a cell opens ComGoodsDetailActivity for that product.
 * CommClassifyGroupAdapter creates one of these per group row, and this adapter reads the product
 * list it was handed at bind time.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

import java.util.List;

public class CommClassifyGroupProductAdapter extends BaseListAdapter {
    private Context context;
    private List<ProductBean> products;

    public CommClassifyGroupProductAdapter(Context context, List<ProductBean> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comm_classify_group_profuct, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        // final lets the anonymous click listener below capture this row's product.
        final ProductBean productBean = products.get(position);
        bindClickListener(vh, productBean);

        ImageLoader.loadRoundedCircleDefault(context, productBean.getPic(), vh.ivThumbnail, 4);
        vh.tvName.setText(productBean.getName());
        // The price text is the ¥ sign joined to NumberUtil.format2Decimal of the price, then
        // handed to the span builder, which writes it into tvPrice.
        TextSpanUtils.getBuilder().append("¥" + NumberUtil.format2Decimal(productBean.getPrice())).newBigdicemal(vh.tvPrice);

        // The listener is replaced on each bind, so a recycled cell opens the product it now
        // shows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ComGoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail page receives only the product id, under key id inside the
                // PARAMS_BUNDLE extra.
                bundle.putLong("id", productBean.getId());
                intent.putExtra("PARAMS_BUNDLE", bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells rather than an exception.
        return products != null ? products.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumbnail)
        AppCompatImageView ivThumbnail;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
