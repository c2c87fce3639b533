/*
 * Binds views for ThreeCategoryListAdapter.ViewHolder in ButterKnife's format. The constructor
 * finds the icon and name views in the source view and assigns them to the holder's fields. unbind
 * nulls both fields and detaches the holder.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ThreeCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThreeCategoryListAdapter.ViewHolder target;

  public ThreeCategoryListAdapter$ViewHolder_ViewBinding(
      ThreeCategoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ThreeCategoryListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
