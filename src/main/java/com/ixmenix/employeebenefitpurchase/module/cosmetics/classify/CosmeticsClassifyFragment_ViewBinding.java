/*
 * Binds CosmeticsClassifyFragment's view fields and its search click handler to the views under a
 * given root, and clears them again in unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.classify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CosmeticsClassifyFragment_ViewBinding implements Unbinder {
  private CosmeticsClassifyFragment target;

  private View clSearchView;

  /**
   * source is the fragment's root view; each lookup throws if its id is missing or the view has
   * another type.
   */
  public CosmeticsClassifyFragment_ViewBinding(final CosmeticsClassifyFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    clSearchView = view;
    // Repeat clicks that arrive in quick succession are dropped before onViewClicked runs.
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
    CosmeticsClassifyFragment target = this.target;
    // Calling unbind a second time throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSearch = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.llRight = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the view's reference to the fragment.
    clSearchView.setOnClickListener(null);
    clSearchView = null;
  }
}
