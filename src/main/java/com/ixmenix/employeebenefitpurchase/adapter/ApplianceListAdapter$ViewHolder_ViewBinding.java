/*
 * Looks up ApplianceListAdapter.ViewHolder's two text views in its row by id and assigns them to
 * the holder, then clears them again on unbind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ApplianceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplianceListAdapter.ViewHolder target;

  @UiThread
  public ApplianceListAdapter$ViewHolder_ViewBinding(ApplianceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message when the id is
    // missing or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvSelectFlag = Utils.findRequiredViewAsType(source, R.id.tv_select_flag, "field 'tvSelectFlag'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplianceListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing quietly. target is cleared first so this object no
    // longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSelectFlag = null;
  }
}
