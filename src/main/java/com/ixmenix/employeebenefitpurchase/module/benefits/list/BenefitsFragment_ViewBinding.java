/*
 * Connects BenefitsFragment's recycler view and refresh layout fields to views under a root view,
 * and clears them in unbind. The lookups fail if either id is missing or has the wrong type.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BenefitsFragment_ViewBinding implements Unbinder {
  private BenefitsFragment target;

  public BenefitsFragment_ViewBinding(BenefitsFragment target, View source) {
    this.target = target;

    target.rvBenefits = Utils.findRequiredViewAsType(source, R.id.rv_benefits, "field 'rvBenefits'", RecyclerView.class);
    target.smBenefits = Utils.findRequiredViewAsType(source, R.id.sm_benefits, "field 'smBenefits'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BenefitsFragment target = this.target;
    // A second unbind throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBenefits = null;
    target.smBenefits = null;
  }
}
