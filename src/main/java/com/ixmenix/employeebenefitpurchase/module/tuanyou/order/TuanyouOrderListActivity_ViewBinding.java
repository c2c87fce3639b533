/*
 * Binds the list activity's top view, tab layout and pager fields by id under a root view, which
 * defaults to the activity's decor view, and clears them in unbind. A missing id or a wrong view
 * type throws during binding, and calling unbind twice throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HzBaseTopView;

public class TuanyouOrderListActivity_ViewBinding implements Unbinder {
  private TuanyouOrderListActivity target;

  @UiThread
  public TuanyouOrderListActivity_ViewBinding(TuanyouOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanyouOrderListActivity_ViewBinding(TuanyouOrderListActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", HzBaseTopView.class);
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuanyouOrderListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the views, so a repeated unbind hits the null check above.
    this.target = null;

    target.topView = null;
    target.tbOrder = null;
    target.vpOrder = null;
  }
}
