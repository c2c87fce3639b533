/*
 * Binds a HaodfCategoryAdapter.ViewHolder to its row: iv_thumbnail goes into ivThumbnail and
 * tv_category_name into tvName, and unbind nulls both after clearing target.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaodfCategoryAdapter.ViewHolder target;

  public HaodfCategoryAdapter$ViewHolder_ViewBinding(HaodfCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", AppCompatImageView.class);
    // The view id tv_category_name differs from the field name tvName; the description string
    // names the field in the exception thrown when the view is missing or of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaodfCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvName = null;
  }
}
