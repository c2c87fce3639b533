/*
 * Binds the grid, its refresh layout and the empty-state view from the given root view, and nulls
 * them on unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.bottom;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BottomListFragment_ViewBinding implements Unbinder {
  private BottomListFragment target;

  public BottomListFragment_ViewBinding(BottomListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BottomListFragment target = this.target;
    // A second unbind throws, since the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views once they are gone.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.llEmpty = null;
  }
}
