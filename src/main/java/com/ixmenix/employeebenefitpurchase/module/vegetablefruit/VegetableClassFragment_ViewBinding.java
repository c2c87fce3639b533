/*
 * Does for the category fragment what the activity binding does. It looks up the search bar, the
 * two lists, the right-hand panel and the refresh layout under the given root and stores them in
 * the fragment's fields. Taps on the search bar go to the fragment's onViewClicked. unbind clears
 * those fields and the listener, and it may run only once.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VegetableClassFragment_ViewBinding implements Unbinder {
  private VegetableClassFragment target;

  private View clSearchView;

  /**
   * Only a root-view constructor exists, so the caller must pass the fragment's inflated view.
   * Each lookup throws if its id is missing or has another type.
   */
  public VegetableClassFragment_ViewBinding(final VegetableClassFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    clSearchView = view;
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
  public void unbind() {
    VegetableClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSearch = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.llRight = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listener releases the fragment reference captured by the search bar's click
    // handler.
    clSearchView.setOnClickListener(null);
    clSearchView = null;
  }
}
