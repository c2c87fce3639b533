/*
 * Shows product rows with an image, name, formatted price and an optional unit, and can prepend
 * batches of products at the top. Tapping a row opens ComGoodsDetailActivity with the product id
 * under "id" in a bundle passed as "PARAMS_BUNDLE". Tapping the cart icon hands the icon's window
 * coordinates and the product id to a ShopCarListener. The context and dataList fields come from
 * BaseListsAdapter and are set in the constructor.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.List;

public class LiqunClassGoodsAdapter extends BaseListsAdapter<LiqunClassGoodsAdapter.LiqunGoodsViewHolder, ProductBean> {

    private ShopCarListener shopCarListener;

    public LiqunClassGoodsAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Inserts the batch before the current rows and announces only that range, so existing rows
     * shift down without a full rebind. For example, with 10 rows, prepending 5 puts the new items
     * at positions 0 to 4 and the old ones at 5 to 14. An empty batch inserts and announces
     * nothing.
     */
    public void addTopDataList(List<ProductBean> beanList) {
        int topPos = dataList.size();
        int count = beanList.size();
        dataList.addAll(0, beanList);
        notifyItemRangeInserted(0, count);
    }

  @NonNull
  @Override
  public LiqunGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_liqun_class_goods, parent, false);
    return new LiqunGoodsViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull LiqunGoodsViewHolder holder, int position) {
    ProductBean productBean = dataList.get(position);
    ImageLoader.load(context, productBean.getPic(), holder.ivHead);
    holder.tvTitle.setText(productBean.getName());

    // The price gets a ¥ prefix and is formatted by BigDecimalUtils.twoDecimalStr before
    // TextSpanUtils styles it into tvPrice.
    String price = "¥" + BigDecimalUtils.twoDecimalStr(productBean.getPrice());
    TextSpanUtils.getBuilder()
      .append(price)
      .newBigdicemal(holder.tvPrice);

    // The unit text is cleared when there is no unit, so a recycled holder does not show the
    // previous product's unit. Otherwise it reads like "/box" next to the price.
    if (TextUtils.isEmpty(productBean.getUnit())) {
      holder.tvUnit.setText("");
    } else {
      String unit = "/" + productBean.getUnit();

      holder.tvUnit.setText(unit);
    }

    holder.itemView.setOnClickListener(v -> {
      Intent intent = new Intent(context, ComGoodsDetailActivity.class);
      Bundle bundle = new Bundle();
      // The product is looked up at tap time through getLayoutPosition, so after a prepend shifts
      // rows, the tap still maps to the item this holder now shows.
      bundle.putLong("id", dataList.get(holder.getLayoutPosition()).getId());
      intent.putExtra("PARAMS_BUNDLE", bundle);
      context.startActivity(intent);
    });

    holder.ivCar.setOnClickListener(view -> {
      if (shopCarListener != null) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // location holds the cart icon's x and y in window coordinates, filled just before the
        // callback.
        shopCarListener.onCar(location, dataList.get(holder.getLayoutPosition()).getId());
      }
    });
  }

  class LiqunGoodsViewHolder extends RecyclerView.ViewHolder {
    private AppCompatImageView ivHead;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvPrice;
    private AppCompatTextView tvUnit;
    private AppCompatImageView ivCar;

    public LiqunGoodsViewHolder(@NonNull View itemView) {
        super(itemView);
        ivHead = itemView.findViewById(R.id.iv_head);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvUnit = itemView.findViewById(R.id.tv_unit);
        ivCar = itemView.findViewById(R.id.iv_car);
    }
  }

    public interface ShopCarListener {
        void onCar(int[] location, long id);
    }

    public void setShopCarListener(ShopCarListener shopCarListener) {
        this.shopCarListener = shopCarListener;
    }
}
