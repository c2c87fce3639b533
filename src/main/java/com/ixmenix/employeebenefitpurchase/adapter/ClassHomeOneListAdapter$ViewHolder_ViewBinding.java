/*
 * Looks up the single name label of a ClassHomeOneListAdapter.ViewHolder in its row view. It
 * clears that reference again when unbind() is called.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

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
  public void unbind() {
    ClassHomeOneListAdapter.ViewHolder target = this.target;
    // A second unbind finds no target and throws, so each binding releases only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
