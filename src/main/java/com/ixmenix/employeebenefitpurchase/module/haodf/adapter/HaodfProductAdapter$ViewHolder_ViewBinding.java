/*
 * Binds the four view fields of the product list holder to the views found by id under the given
 * item view, and clears them again on unbind. The constructor must run before unbind, and unbind
 * may run only once.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaodfProductAdapter.ViewHolder target;

  @UiThread
  public HaodfProductAdapter$ViewHolder_ViewBinding(HaodfProductAdapter.ViewHolder target,
      View source) {
    // Kept so unbind knows which holder to clear; a null here marks the bindings as already
    // cleared.
    this.target = target;

    target.clProduct = Utils.findRequiredViewAsType(source, R.id.cl_product, "field 'clProduct'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_hdf_product_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_hdf_product_name, "field 'tvName'", AppCompatTextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hdf_product_hint, "field 'tvHint'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaodfProductAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clProduct = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvHint = null;
  }
}
