/*
 * Connects HouseApplianceClassFragment's annotated fields to views under the given root and sends
 * taps on the search bar to onViewClicked. Each lookup fails if the id is absent or the view has
 * the wrong type. unbind clears the five fields and the search listener, and throws on a second
 * call.
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance.classify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HouseApplianceClassFragment_ViewBinding implements Unbinder {
  private HouseApplianceClassFragment target;

  /**
   * Held only so unbind can remove the search bar's listener.
   */
  private View clSearchView;

  @UiThread
  public HouseApplianceClassFragment_ViewBinding(final HouseApplianceClassFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    clSearchView = view;
    // Debounced, so a quick burst of taps on the search bar runs onViewClicked once rather than
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseApplianceClassFragment target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSearch = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.llRight = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous callback's reference to the fragment.
    clSearchView.setOnClickListener(null);
    clSearchView = null;
  }
}
