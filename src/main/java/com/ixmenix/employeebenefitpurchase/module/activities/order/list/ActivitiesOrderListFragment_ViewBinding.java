/*
 * Binds the fragment's two views by id through ButterKnife's Utils, which throw if a view is
 * missing or has the wrong type. unbind clears both fields.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitiesOrderListFragment_ViewBinding implements Unbinder {
  private ActivitiesOrderListFragment target;

  @UiThread
  public ActivitiesOrderListFragment_ViewBinding(ActivitiesOrderListFragment target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smOrder = Utils.findRequiredViewAsType(source, R.id.sm_order, "field 'smOrder'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesOrderListFragment target = this.target;
    // unbind may run only once: the first call nulls target, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views.
    target.rvOrder = null;
    target.smOrder = null;
  }
}
