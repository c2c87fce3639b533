/*
 * Attaches BenefitClassFragment's six annotated view fields to views found under the given root
 * view, and clears them in unbind. No click listeners are set here. Every lookup is required, so a
 * layout missing any of these ids fails at bind time.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.classes;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BenefitClassFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second unbind call fail.
   */
  private BenefitClassFragment target;

  /**
   * There is no single-argument form. The caller must pass the fragment's inflated root view as
   * source.
   */
  @UiThread
  public BenefitClassFragment_ViewBinding(BenefitClassFragment target, View source) {
    this.target = target;

    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitClassFragment target = this.target;
    // Throws on a repeated unbind instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields after the fragment's views are gone stops the fragment from holding the
    // old view tree.
    target.rvLeft = null;
    target.rvRight = null;
    target.mSmartRefreshLayout = null;
    target.llRight = null;
    target.tvTitle = null;
    target.clSearch = null;
  }
}
