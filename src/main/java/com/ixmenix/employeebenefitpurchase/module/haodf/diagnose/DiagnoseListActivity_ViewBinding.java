/*
 * Binds the three views of DiagnoseListActivity by id when it is created and clears them on
 * unbind. When no root view is given, lookups run against the window's decor view.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.diagnose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiagnoseListActivity_ViewBinding implements Unbinder {
  private DiagnoseListActivity target;

  public DiagnoseListActivity_ViewBinding(DiagnoseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiagnoseListActivity_ViewBinding(DiagnoseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type, so the layout must contain all three ids.
    target.btvDiagnose = Utils.findRequiredViewAsType(source, R.id.btv_diagnose, "field 'btvDiagnose'", BaseTopView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvDiagnose = Utils.findRequiredViewAsType(source, R.id.rv_diagnose, "field 'rvDiagnose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiagnoseListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btvDiagnose = null;
    target.mSmartRefreshLayout = null;
    target.rvDiagnose = null;
  }
}
