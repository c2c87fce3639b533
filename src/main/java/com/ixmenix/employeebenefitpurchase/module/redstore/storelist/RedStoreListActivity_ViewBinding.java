/*
 * Binds the title bar, store list and refresh layout of the store list screen to
 * RedStoreListActivity's fields. When only the activity is given, the views are looked up in its
 * window's decor view, and each lookup throws if its id is absent. unbind clears its target
 * reference before nulling the three fields, so a second call throws IllegalStateException instead
 * of running twice.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.storelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedStoreListActivity_ViewBinding implements Unbinder {
  private RedStoreListActivity target;

  public RedStoreListActivity_ViewBinding(RedStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedStoreListActivity_ViewBinding(RedStoreListActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.smStore = Utils.findRequiredViewAsType(source, R.id.sm_store, "field 'smStore'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedStoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvStore = null;
    target.smStore = null;
  }
}
