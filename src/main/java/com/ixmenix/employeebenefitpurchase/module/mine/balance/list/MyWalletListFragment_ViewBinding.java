/*
 * Binds the list and refresh views of MyWalletListFragment from its inflated layout and clears
 * them again on unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyWalletListFragment_ViewBinding implements Unbinder {
  private MyWalletListFragment target;

  public MyWalletListFragment_ViewBinding(MyWalletListFragment target, View source) {
    this.target = target;

    // These are required lookups, so a view that is missing or of another type under these ids
    // fails here at bind time.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.smCourse = Utils.findRequiredViewAsType(source, R.id.sm_course, "field 'smCourse'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletListFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
    target.smCourse = null;
  }
}
