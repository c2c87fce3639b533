/*
 * Binds FindListActivity's back button, tab layout and pager to their layout views and routes
 * back-button clicks to onViewClicked. The clickable view is kept in view7f0a02e7 so unbind can
 * detach its listener. unbind clears every field, may run only once, and leaves the activity's
 * view fields null.
 */
package com.ixmenix.employeebenefitpurchase.module.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.R;

public class FindListActivity_ViewBinding implements Unbinder {
  private FindListActivity target;

  private View view7f0a02e7;

  @UiThread
  public FindListActivity_ViewBinding(FindListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindListActivity_ViewBinding(final FindListActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because it serves both as the ivBack field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f0a02e7 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.tbFind = Utils.findRequiredViewAsType(source, R.id.tb_find, "field 'tbFind'", TabLayout.class);
    target.vpFind = Utils.findRequiredViewAsType(source, R.id.vp_find, "field 'vpFind'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tbFind = null;
    target.vpFind = null;

    // Removing the listener drops the reference to target that the anonymous click handler holds.
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
  }
}
