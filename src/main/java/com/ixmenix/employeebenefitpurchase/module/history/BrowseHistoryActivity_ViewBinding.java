/*
 * Binds the three views of BrowseHistoryActivity into its fields by id and sets them back to null
 * on unbind. The one-argument constructor looks the views up in the window's decor view.
 * findRequiredViewAsType throws when an id is missing or points to a view of another type.
 */
package com.ixmenix.employeebenefitpurchase.module.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrowseHistoryActivity_ViewBinding implements Unbinder {
  private BrowseHistoryActivity target;

  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.smHistory = Utils.findRequiredViewAsType(source, R.id.sm_history, "field 'smHistory'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrowseHistoryActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvHistory = null;
    target.smHistory = null;
  }
}
