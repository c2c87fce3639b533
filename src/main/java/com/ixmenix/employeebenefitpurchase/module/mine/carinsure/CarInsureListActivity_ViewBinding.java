/*
 * Binds the list screen's title bar, RecyclerView and refresh layout from a source view onto
 * CarInsureListActivity's fields and clears them again in unbind. It attaches no click listeners,
 * so unbind only has to null the three fields and the target.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.carinsure;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarInsureListActivity_ViewBinding implements Unbinder {
  private CarInsureListActivity target;

  @UiThread
  public CarInsureListActivity_ViewBinding(CarInsureListActivity target) {
    // Uses the decor view, so the activity's content layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInsureListActivity_ViewBinding(CarInsureListActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    target.smCar = Utils.findRequiredViewAsType(source, R.id.sm_car, "field 'smCar'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInsureListActivity target = this.target;
    // A second unbind finds target null and throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvCar = null;
    target.smCar = null;
  }
}
