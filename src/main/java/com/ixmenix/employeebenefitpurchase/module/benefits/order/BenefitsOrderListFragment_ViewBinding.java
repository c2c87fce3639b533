/*
 * Binds the fragment's recycler and refresh layout from the given root view and nulls them on
 * unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BenefitsOrderListFragment_ViewBinding implements Unbinder {
  private BenefitsOrderListFragment target;

  public BenefitsOrderListFragment_ViewBinding(BenefitsOrderListFragment target, View source) {
    this.target = target;

    // Throws if either view is missing or of the wrong type, naming the field in the message.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smOrder = Utils.findRequiredViewAsType(source, R.id.sm_order, "field 'smOrder'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BenefitsOrderListFragment target = this.target;
    // Calling unbind a second time throws, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.smOrder = null;
  }
}
