/*
 * Assigns the tag title text and the indicator view of a HaodfHotTagAdapter.ViewHolder from its
 * item view, and clears both on unbind. The indicator uses a plain View lookup, so any view class
 * is accepted for it, and a missing id throws when the holder is created.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfHotTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaodfHotTagAdapter.ViewHolder target;

  public HaodfHotTagAdapter$ViewHolder_ViewBinding(HaodfHotTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTag'", AppCompatTextView.class);
    target.viewIndicator = Utils.findRequiredView(source, R.id.view_tab_indicator, "field 'viewIndicator'");
  }

  @Override
  public void unbind() {
    HaodfHotTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.tvTag = null;
    target.viewIndicator = null;
  }
}
