/*
 * Connects ActivitiesMainFragment to its layout. The constructor looks up the list and refresh
 * views by id and stores them in the fragment's fields. unbind nulls those fields and this
 * reference so the fragment's views can be released.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitiesMainFragment_ViewBinding implements Unbinder {
  private ActivitiesMainFragment target;

  public ActivitiesMainFragment_ViewBinding(ActivitiesMainFragment target, View source) {
    this.target = target;

    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
    target.smActivity = Utils.findRequiredViewAsType(source, R.id.sm_activity, "field 'smActivity'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivitiesMainFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivity = null;
    target.smActivity = null;
  }
}
