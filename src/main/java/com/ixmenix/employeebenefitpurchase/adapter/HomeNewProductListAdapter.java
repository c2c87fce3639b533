/*
 * Renders a list of ProductBean items as product rows, each with a rounded image and a price
 * block. The price block's layout depends on whether the product is free and whether its price
 * differs from the original. onCreateViewHolder inflates one row layout, the ViewHolder binds its
 * views by id, and onBindViewHolder fills them from the bean at that position. The list passed in
 * is kept and read on every bind and count, and clicks go through the base class's
 * bindClickListener.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;

import java.util.List;

public class HomeNewProductListAdapter extends BaseListAdapter<ProductBean> {

    private Context context;
    private List<ProductBean> listNewProduct;

    public HomeNewProductListAdapter(Context context, List<ProductBean> listNewProduct) {
        this.context = context;
        this.listNewProduct = listNewProduct;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while image loading below uses the stored one.
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_new_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductBean bean = listNewProduct.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        bindClickListener(holder, bean);

        // Passes the stored context, the bean's picture and the argument 6 to
        // ImageLoader.loadRoundedCircleDefault, which targets ivIcon.
        ImageLoader.loadRoundedCircleDefault(context, bean.getPic(), viewHolder.ivIcon, 6);

        // A price of 0 shows the free layout, hides the go-buy image and prints "0元". Any other
        // price reverses both visibilities and prints "¥" followed by the price. Each branch sets
        // both views because holders are recycled.
        if (bean.getPrice() == 0) {
            viewHolder.llFree.setVisibility(View.VISIBLE);
            viewHolder.ivGoBuy.setVisibility(View.GONE);
            viewHolder.tvPrice.setText("0元");
        } else {
            viewHolder.llFree.setVisibility(View.GONE);
            viewHolder.ivGoBuy.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setText("¥" + bean.getPrice());
        }

        // The original price shows only when it differs from the price; for example, a price of 0
        // with an original of 10 shows both. Equal prices make it INVISIBLE, which keeps its space
        // in the row, unlike GONE.
        if (bean.getPrice() != bean.getOriginalPrice()) {
            viewHolder.tvPriceRaw.setVisibility(View.VISIBLE);
            viewHolder.tvPriceRaw.setText("¥" + bean.getOriginalPrice());
            // The strike-through flag is OR-ed into the existing paint flags, so other flags
            // survive. The other branch does not remove it, but there the view is hidden.
            viewHolder.tvPriceRaw.getPaint().setFlags(viewHolder.tvPriceRaw.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.tvPriceRaw.setVisibility(View.INVISIBLE);
        }

        // Only the first row shows the interval view. A holder recycled from row 0 is reset to
        // GONE here.
        if (position == 0) {
            viewHolder.tvInterval.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvInterval.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listNewProduct.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        AppCompatImageView ivIcon;
        @BindView(R.id.iv_logo)
        AppCompatImageView ivLogo;
        @BindView(R.id.tv_name)
        AppCompatTextView tvName;
        @BindView(R.id.tv_intro)
        AppCompatTextView tvIntro;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.tv_price)
        AppCompatTextView tvPrice;
        @BindView(R.id.tv_price_raw)
        AppCompatTextView tvPriceRaw;
        @BindView(R.id.tv_go_buy)
        AppCompatTextView tvGoBuy;
        @BindView(R.id.ll_free)
        LinearLayout llFree;
        @BindView(R.id.iv_go_buy)
        AppCompatImageView ivGoBuy;
        @BindView(R.id.tv_interval)
        AppCompatTextView tvInterval;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
