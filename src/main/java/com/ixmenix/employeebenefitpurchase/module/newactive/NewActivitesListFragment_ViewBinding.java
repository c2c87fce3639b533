/*
 * Sets the fragment's rvActivity and smActivity fields from views found by id under a given root
 * view, and clears them again on unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewActivitesListFragment_ViewBinding implements Unbinder {
  private NewActivitesListFragment target;

  public NewActivitesListFragment_ViewBinding(NewActivitesListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.smActivity = Utils.findRequiredViewAsType(source, R.id.sm_activity, "field 'smActivity'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewActivitesListFragment target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivity = null;
    target.smActivity = null;
  }
}
