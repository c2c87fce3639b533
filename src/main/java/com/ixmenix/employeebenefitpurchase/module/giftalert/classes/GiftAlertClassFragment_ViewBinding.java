/*
 * Butter Knife binding for GiftAlertClassFragment: the constructor resolves each annotated view
 * from the given root and routes back-button clicks to onViewClicked, and unbind clears those
 * references and the listener.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.classes;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GiftAlertClassFragment_ViewBinding implements Unbinder {
  private GiftAlertClassFragment target;

  /**
   * Held so unbind can detach the back button's listener.
   */
  private View imgBackView;

  @UiThread
  public GiftAlertClassFragment_ViewBinding(final GiftAlertClassFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up while binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores repeat taps until its re-enable task runs on the main
    // thread, so a double tap does not call onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.clHome = Utils.findRequiredViewAsType(source, R.id.cl_Home, "field 'clHome'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAlertClassFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.mSmartRefreshLayout = null;
    target.imgBack = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.clHome = null;

    // Detaching the listener keeps a late tap from reaching the fragment after its fields are
    // null.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
