/*
 * Connects the fields of ShopSearchResultAdapter.ViewHolder to the views of one inflated row, and
 * later releases them. The constructor looks up each view by id in the row and assigns it to the
 * holder. unbind clears the same seven fields so the holder no longer references those views.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ShopSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopSearchResultAdapter.ViewHolder target;

  public ShopSearchResultAdapter$ViewHolder_ViewBinding(ShopSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view has a
    // different type, and its message names the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvPriceRaw = Utils.findRequiredViewAsType(source, R.id.tv_price_raw, "field 'tvPriceRaw'", AppCompatTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ShopSearchResultAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvValidity = null;
    target.tvPrice = null;
    target.tvPriceRaw = null;
    target.llPrice = null;
    target.btnBuy = null;
  }
}
