/*
 * Looks up the single product image of an order-goods row holder by resource id when
 * ButterKnife.bind runs in its constructor. unbind clears the field and target, and throws if
 * called again.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderGoodsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsItemAdapter.ViewHolder target;

  public OrderGoodsItemAdapter$ViewHolder_ViewBinding(OrderGoodsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivICon = Utils.findRequiredViewAsType(source, R.id.ivICon, "field 'ivICon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivICon = null;
  }
}
