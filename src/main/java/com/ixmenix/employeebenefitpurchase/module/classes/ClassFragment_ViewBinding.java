/*
 * Wires ClassFragment's annotated fields to views found in the given root view. Taps on the search
 * area go through a debouncing listener to onViewClicked. unbind reverses this by clearing the
 * fields and the listener, and may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.classes;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  private View clSearchView;

  public ClassFragment_ViewBinding(final ClassFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all four views.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    // Kept so unbind can remove the click listener later.
    clSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassFragment target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.clSearch = null;
    target.mSmartRefreshLayout = null;

    clSearchView.setOnClickListener(null);
    clSearchView = null;
  }
}
