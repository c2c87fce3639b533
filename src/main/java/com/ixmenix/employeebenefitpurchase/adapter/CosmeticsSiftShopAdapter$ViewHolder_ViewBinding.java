/*
 * Fills and releases the three view fields of CosmeticsSiftShopAdapter.ViewHolder from an
 * item_cosmeticssift_shop row.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CosmeticsSiftShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CosmeticsSiftShopAdapter.ViewHolder target;

  @UiThread
  public CosmeticsSiftShopAdapter$ViewHolder_ViewBinding(
      CosmeticsSiftShopAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups use the ids iv_icon, tv_price and tv_price_raw. If any is missing or has another
    // type, ButterKnife throws with the field description, so the layout must keep these ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvPriceRaw = Utils.findRequiredViewAsType(source, R.id.tv_price_raw, "field 'tvPriceRaw'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosmeticsSiftShopAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvPrice = null;
    target.tvPriceRaw = null;
  }
}
