/*
 * Connects a HorizontalCategoryAdapter.ViewHolder to its tag and divider text views by looking
 * them up in the row view, and disconnects them again in unbind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HorizontalCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalCategoryAdapter.ViewHolder target;

  public HorizontalCategoryAdapter$ViewHolder_ViewBinding(HorizontalCategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is of another type, naming
    // the quoted field in the error.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", AppCompatTextView.class);
    target.tvDivision = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tvDivision'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HorizontalCategoryAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvDivision = null;
  }
}
