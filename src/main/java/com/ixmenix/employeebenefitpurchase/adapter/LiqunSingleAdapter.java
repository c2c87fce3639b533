/*
 * Shows products in a list where each row has a square, rounded image sized from the screen width,
 * the name, the current price and, when it differs, the original price. Tapping a row opens
 * ComGoodsDetailActivity with the product id under "id" in a bundle passed as "PARAMS_BUNDLE".
 * Tapping the cart icon passes the icon's window position and the product id to a ShopCarListener.
 * The list comes from the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.BaseListsAdapter;

import java.util.List;

public class LiqunSingleAdapter extends BaseListsAdapter<LiqunSingleAdapter.LiqunViewHolder, ProductBean> {

    private ShopCarListener shopCarListener;

    /**
     * Keeps the caller's list object itself, so the caller can change that list and then notify
     * this adapter to update the rows.
     */
    public LiqunSingleAdapter(Context context, List<ProductBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }

    @NonNull
    @Override
    public LiqunViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_liqun_single, parent, false);
        return new LiqunViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LiqunViewHolder holder, int position) {
        ProductBean productBean = dataList.get(position);

        // The image side is the screen width divided by 3.5, truncated to an int. On a 1080 px
        // screen that is 1080 / 3.5 = 308.57, so the image is 308 px square.
        int itemWidth = (int) ((float) ScreenUtils.getScreenWidth() / 3.5);

        // The cast needs the image view's parent in adapter_liqun_single to be a ConstraintLayout.
        // Width and height get the same value to keep the image square.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.ivHead.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        holder.ivHead.setLayoutParams(params);


        ImageLoader.loadRoundedCircleDefault(context, productBean.getPic(), holder.ivHead, 6);

        holder.tvTitle.setText(productBean.getName());
        String nowPrice = "¥" + BigDecimalUtils.twoDecimalStr(productBean.getPrice());
        TextSpanUtils.getBuilder()
          .append(nowPrice)
          .newBigdicemal(holder.tvPrice);
        // The original price shows only when it differs from the current price. INVISIBLE, unlike
        // GONE, keeps the view's space, so rows with and without an old price keep the same
        // layout.
        if (productBean.getPrice() != productBean.getOriginalPrice()) {
            holder.tvOldprice.setVisibility(View.VISIBLE);
          String oldPrice = "¥" + BigDecimalUtils.twoDecimalStr(productBean.getOriginalPrice());
          holder.tvOldprice.setText(oldPrice);
        } else {
            holder.tvOldprice.setVisibility(View.INVISIBLE);
        }

        holder.ivShopCar.setOnClickListener(view -> {
            if (shopCarListener != null) {
                int[] location = new int[2];
                // getLocationInWindow fills location with the icon's x and y in window
                // coordinates, and these are the values the listener receives.
                view.getLocationInWindow(location);
                shopCarListener.onCar(location, dataList.get(holder.getLayoutPosition()).getId());
            }
        });

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ComGoodsDetailActivity.class);
          Bundle bundle = new Bundle();
          // The product is looked up by getLayoutPosition at tap time, so the id matches the row
          // the holder shows when it is tapped.
          bundle.putLong("id", dataList.get(holder.getLayoutPosition()).getId());
          intent.putExtra("PARAMS_BUNDLE", bundle);
          context.startActivity(intent);
        });
    }

    class LiqunViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView ivHead;
        private AppCompatTextView tvTitle;
        private AppCompatTextView tvPrice;
        private AppCompatTextView tvOldprice;
        private AppCompatImageView ivShopCar;

        public LiqunViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_single_one);
            tvTitle = itemView.findViewById(R.id.tv_single_one_title);
            tvPrice = itemView.findViewById(R.id.tv_single_one_price);
            tvOldprice = itemView.findViewById(R.id.tv_single_one_oldprice);
            ivShopCar = itemView.findViewById(R.id.iv_shopcar);
        }



    }

    public interface ShopCarListener {
        void onCar(int[] location, long id);
    }

    public void setShopCarListener(ShopCarListener shopCarListener) {
        this.shopCarListener = shopCarListener;
    }
}
