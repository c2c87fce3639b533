/*
 * Binds the list, the refresh layout and the empty view of TuanyouOrderListFragment by id when
 * constructed, and clears those fields again on unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuanyouOrderListFragment_ViewBinding implements Unbinder {
  private TuanyouOrderListFragment target;

  public TuanyouOrderListFragment_ViewBinding(TuanyouOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type. The
    // quoted field name is used only in that error message.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smOrder = Utils.findRequiredViewAsType(source, R.id.sm_order, "field 'smOrder'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TuanyouOrderListFragment target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.smOrder = null;
    target.llEmpty = null;
  }
}
