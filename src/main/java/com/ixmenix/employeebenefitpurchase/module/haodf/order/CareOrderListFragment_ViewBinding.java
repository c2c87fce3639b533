/*
 * Looks up the order list's RecyclerView and refresh layout by id in the given view and assigns
 * them to the fragment's fields. unbind clears those fields, and throws if it is called a second
 * time. No click listeners are attached, so there is nothing else to release.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CareOrderListFragment_ViewBinding implements Unbinder {
  private CareOrderListFragment target;

  /**
   * Both views are required, so a missing id makes binding fail here instead of leaving a null
   * field.
   */
  public CareOrderListFragment_ViewBinding(CareOrderListFragment target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smOrder = Utils.findRequiredViewAsType(source, R.id.sm_order, "field 'smOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CareOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.smOrder = null;
  }
}
