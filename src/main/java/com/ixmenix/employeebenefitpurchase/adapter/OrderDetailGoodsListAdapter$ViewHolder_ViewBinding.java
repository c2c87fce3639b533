/*
 * Looks up the goods image and the five text views of an order-detail row holder by resource id
 * when ButterKnife.bind runs in the holder's constructor, casting each to its declared type. A
 * missing id or a view of another type fails during that lookup. unbind nulls all six fields and
 * the stored target, so it can run only once.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderDetailGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailGoodsListAdapter.ViewHolder target;

  public OrderDetailGoodsListAdapter$ViewHolder_ViewBinding(
      OrderDetailGoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The refund button is looked up as an AppCompatTextView, so the layout view must be one.
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", AppCompatTextView.class);
    target.tvSkuInfo = Utils.findRequiredViewAsType(source, R.id.tv_sku_info, "field 'tvSkuInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailGoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvRefund = null;
    target.tvSkuInfo = null;
  }
}
