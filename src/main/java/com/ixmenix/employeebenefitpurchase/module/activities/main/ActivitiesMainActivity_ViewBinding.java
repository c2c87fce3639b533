/*
 * Binds ActivitiesMainActivity's views from a root view by ID. Every field lookup is required and
 * typed, and the four clickable views get debounced listeners that forward to onViewClicked. The
 * activity constructor uses the window's decor view as the root. unbind clears every field and
 * listener. Each instance can be unbound only once: the cleared target marks it as done.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ActivitiesMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which also makes a second unbind throw.
   */
  private ActivitiesMainActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View tvScreenClick;
  private View ivBackClick;
  private View tvTopscreenClick;
  private View tvOrderClick;

  public ActivitiesMainActivity_ViewBinding(ActivitiesMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the ID is absent or has the wrong
   * type. So the layout must contain all sixteen views.
   */
  public ActivitiesMainActivity_ViewBinding(final ActivitiesMainActivity target, View source) {
    this.target = target;

    View view;
    target.bannerActivity = Utils.findRequiredViewAsType(source, R.id.banner_activity, "field 'bannerActivity'", Banner.class);
    target.tbActivity = Utils.findRequiredViewAsType(source, R.id.tb_activity, "field 'tbActivity'", TabLayout.class);
    // The view is looked up once and then cast, so the same instance is both the field value and
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", AppCompatTextView.class);
    tvScreenClick = view;
    // Clicks go through the library's debouncing listener rather than straight to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.groupCenter = Utils.findRequiredViewAsType(source, R.id.group_center, "field 'groupCenter'", Group.class);
    target.vpActivity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vpActivity'", ViewPager2.class);
    target.nsActivity = Utils.findRequiredViewAsType(source, R.id.ns_activity, "field 'nsActivity'", HomeNestedScrollView.class);
    // viewTop is kept as a plain View because only its alpha is changed.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tbTop = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tbTop'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topscreen, "field 'tvTopscreen' and method 'onViewClicked'");
    target.tvTopscreen = Utils.castView(view, R.id.tv_topscreen, "field 'tvTopscreen'", AppCompatTextView.class);
    tvTopscreenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.groupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'groupTop'", Group.class);
    target.smActivity = Utils.findRequiredViewAsType(source, R.id.sm_activity, "field 'smActivity'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", AppCompatTextView.class);
    tvOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the target's fields first, then detaches and drops the
   * four click listeners.
   */
  @Override
  public void unbind() {
    ActivitiesMainActivity target = this.target;
    // Guards against a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerActivity = null;
    target.tbActivity = null;
    target.tvScreen = null;
    target.groupCenter = null;
    target.vpActivity = null;
    target.nsActivity = null;
    target.viewTop = null;
    target.ivBack = null;
    target.tvTop = null;
    target.ccTop = null;
    target.clTop = null;
    target.tbTop = null;
    target.tvTopscreen = null;
    target.groupTop = null;
    target.smActivity = null;
    target.tvOrder = null;

    // Removing the listeners stops these views from keeping a reference to the unbound activity.
    tvScreenClick.setOnClickListener(null);
    tvScreenClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvTopscreenClick.setOnClickListener(null);
    tvTopscreenClick = null;
    tvOrderClick.setOnClickListener(null);
    tvOrderClick = null;
  }
}
