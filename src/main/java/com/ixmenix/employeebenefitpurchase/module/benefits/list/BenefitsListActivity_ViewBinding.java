/*
 * Connects BenefitsListActivity's title bar, recycler view and refresh layout fields to views
 * found under a root, and nulls them again in unbind. Each lookup fails if its id is missing or
 * has the wrong type.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BenefitsListActivity_ViewBinding implements Unbinder {

  private BenefitsListActivity target;

  /**
   * Uses the activity window's decor view as the root, so all three ids must exist anywhere in the
   * activity's view tree.
   */
  public BenefitsListActivity_ViewBinding(BenefitsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BenefitsListActivity_ViewBinding(BenefitsListActivity target, View source) {
    this.target = target;

    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BenefitsListActivity target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
