/*
 * Binds FindListFragment's grid and refresh layout from the fragment's root view and clears them
 * on unbind. There is no window-based constructor, so the caller must supply that view. unbind
 * throws if called twice.
 */
package com.ixmenix.employeebenefitpurchase.module.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindListFragment_ViewBinding implements Unbinder {
  private FindListFragment target;

  @UiThread
  public FindListFragment_ViewBinding(FindListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.rvFind = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rvFind'", RecyclerView.class);
    target.smFind = Utils.findRequiredViewAsType(source, R.id.sm_find, "field 'smFind'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFind = null;
    target.smFind = null;
  }
}
