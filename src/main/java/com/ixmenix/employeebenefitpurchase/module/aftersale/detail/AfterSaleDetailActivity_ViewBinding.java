/*
 * Looks up the refresh layout and the list of an AfterSaleDetailActivity layout and assigns them
 * to the activity's fields. It fails if either id is missing or has the wrong type. unbind nulls
 * both fields and may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  private AfterSaleDetailActivity target;

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    // The root defaults to the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target, View source) {
    this.target = target;

    target.smart = Utils.findRequiredViewAsType(source, R.id.Smart, "field 'smart'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart = null;
    target.rvList = null;
  }
}
