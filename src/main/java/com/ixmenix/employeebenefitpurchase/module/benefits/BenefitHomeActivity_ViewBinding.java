/*
 * Connects BenefitHomeActivity's annotated view fields to views looked up by id, and forwards
 * clicks on the two tab containers to onViewClicked. The constructor does all the binding. unbind
 * undoes it once: it nulls every field and detaches both click listeners.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class BenefitHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private BenefitHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on this view.
   */
  private View llHomeView;

  private View llClassView;

  @UiThread
  public BenefitHomeActivity_ViewBinding(BenefitHomeActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BenefitHomeActivity_ViewBinding(final BenefitHomeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the given type. The string
    // names the field in that error.
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    View view;
    // The same view fills the llHome field and receives the click handler, so it is looked up once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    llHomeView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, so one
    // fast double tap does not run two tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", AppCompatImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bottom bar is bound last. It is also required, so a layout without it fails here.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BenefitHomeActivity target = this.target;
    // A second unbind call is rejected instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected while the activity object may
    // still be alive.
    target.layoutFrame = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivClass = null;
    target.tvClass = null;
    target.llClass = null;
    target.layoutBottom = null;

    // The anonymous listeners capture the activity, so clearing them breaks the views' reference
    // back to it.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
