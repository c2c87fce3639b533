/*
 * Binds the activity's three views by id into its fields and clears them again on unbind, in the
 * ButterKnife binder pattern.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class BenefitsOrderListActivity_ViewBinding implements Unbinder {
  private BenefitsOrderListActivity target;

  public BenefitsOrderListActivity_ViewBinding(BenefitsOrderListActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BenefitsOrderListActivity_ViewBinding(BenefitsOrderListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, naming the
    // field in the message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BenefitsOrderListActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tbOrder = null;
    target.vpOrder = null;
  }
}
