/*
 * Wires the two text views of a hot-tag row into HomeHotTagAdapter.ViewHolder and lets them be
 * released again. The constructor fills the holder's fields from the row view, and unbind clears
 * them, which may be done only once.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HomeHotTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHotTagAdapter.ViewHolder target;

  public HomeHotTagAdapter$ViewHolder_ViewBinding(HomeHotTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and class under source, and the quoted field name
    // describes any failed lookup.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", AppCompatTextView.class);
    target.tvDivision = Utils.findRequiredViewAsType(source, R.id.tv_division, "field 'tvDivision'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HomeHotTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvDivision = null;
  }
}
