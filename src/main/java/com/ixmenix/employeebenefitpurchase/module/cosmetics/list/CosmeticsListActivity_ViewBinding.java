/*
 * Connects CosmeticsListActivity's three view fields to views in its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * the content view is set. unbind may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CosmeticsListActivity_ViewBinding implements Unbinder {
  private CosmeticsListActivity target;

  @UiThread
  public CosmeticsListActivity_ViewBinding(CosmeticsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CosmeticsListActivity_ViewBinding(CosmeticsListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.rvCosmetics = Utils.findRequiredViewAsType(source, R.id.rv_cosmetics, "field 'rvCosmetics'", RecyclerView.class);
    target.smCosmetics = Utils.findRequiredViewAsType(source, R.id.sm_cosmetics, "field 'smCosmetics'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosmeticsListActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be touched.
    target.topView = null;
    target.rvCosmetics = null;
    target.smCosmetics = null;
  }
}
