/*
 * Attaches the iv_icon image view and tv_name text view found in source to a
 * HaodfBrandAdapter.ViewHolder, and unbind later drops both references; each lookup fails with an
 * exception naming the field if the view is absent or of another type.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaodfBrandAdapter.ViewHolder target;

  public HaodfBrandAdapter$ViewHolder_ViewBinding(HaodfBrandAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaodfBrandAdapter.ViewHolder target = this.target;
    // Nulling target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
