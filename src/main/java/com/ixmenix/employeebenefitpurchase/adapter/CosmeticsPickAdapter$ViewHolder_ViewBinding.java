/*
 * Points CosmeticsPickAdapter.ViewHolder's four view fields at views in its row, and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor runs this constructor.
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

public class CosmeticsPickAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CosmeticsPickAdapter.ViewHolder target;

  @UiThread
  public CosmeticsPickAdapter$ViewHolder_ViewBinding(CosmeticsPickAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; otherwise ButterKnife throws,
    // naming the field from the description string. Note that ivIcon maps to iv_top and tvName
    // maps to tv_title.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivIcon'", AppCompatImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvPriceRaw = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvPriceRaw'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosmeticsPickAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvPrice = null;
    target.tvPriceRaw = null;
    target.tvName = null;
  }
}
