/*
 * Connects a ClassHomeOneListAdapter.ViewHolder to its row view: the constructor looks up the
 * tv_name view inside source and stores it in tvName, and unbind releases that reference once.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ClassHomeOneListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassHomeOneListAdapter.ViewHolder target;

  public ClassHomeOneListAdapter$ViewHolder_ViewBinding(ClassHomeOneListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassHomeOneListAdapter.ViewHolder target = this.target;
    // Clearing target before the field means a second unbind call finds null and throws here
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
