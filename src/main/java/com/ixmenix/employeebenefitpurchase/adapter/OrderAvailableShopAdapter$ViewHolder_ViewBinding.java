/*
 * Binds the row holder of the available-shop list when ButterKnife.bind runs in its constructor,
 * looking up the product image and the address badge by resource id. A view that is missing or of
 * the wrong type fails at bind time, not at first use.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderAvailableShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAvailableShopAdapter.ViewHolder target;

  public OrderAvailableShopAdapter$ViewHolder_ViewBinding(
      OrderAvailableShopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivICon = Utils.findRequiredViewAsType(source, R.id.ivICon, "field 'ivICon'", AppCompatImageView.class);
    target.ivAddressCanBuy = Utils.findRequiredViewAsType(source, R.id.iv_address_canbuy, "field 'ivAddressCanBuy'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    OrderAvailableShopAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the target is cleared just below, so a second call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivICon = null;
    target.ivAddressCanBuy = null;
  }
}
