/*
 * Connects a BenefitsHomeFragment's view fields to views found under a root view, and sends clicks
 * on four of them to the fragment's onViewClicked. The constructor looks up each view by id and
 * stores it on the target. Utils.findRequiredView and findRequiredViewAsType fail when an id is
 * absent or the view has the wrong type, so the layout must contain every listed id. The binder
 * keeps its own references to the four clickable views so that unbind can detach their listeners
 * later. unbind clears all of this state, and calling it a second time throws
 * IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.ixmenix.employeebenefitpurchase.view.HomeSpikeView;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BenefitsHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here means the bindings are already cleared.
   */
  private BenefitsHomeFragment target;

  /**
   * This field and the three after it exist only so unbind can remove the click listeners it set
   * on these views.
   */
  private View ivBackClickView;

  private View tvTopClickView;

  private View tvSearchClickView;

  private View myCardClickView;

  public BenefitsHomeFragment_ViewBinding(final BenefitsHomeFragment target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener, so the same instance can
    // be cast, remembered and wired.
    View view;
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.bannerFruit = Utils.findRequiredViewAsType(source, R.id.banner_fruit, "field 'bannerFruit'", Banner.class);
    target.tbFruit = Utils.findRequiredViewAsType(source, R.id.tb_fruit, "field 'tbFruit'", TabLayout.class);
    target.vpFruit = Utils.findRequiredViewAsType(source, R.id.vp_fruit, "field 'vpFruit'", ViewPager2.class);
    target.nsFruit = Utils.findRequiredViewAsType(source, R.id.ns_fruit, "field 'nsFruit'", HomeNestedScrollView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an AppCompatImageView before it is assigned.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click listeners call the same method, so the fragment must tell the views apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    tvTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tbTop = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tbTop'", TabLayout.class);
    target.smFruit = Utils.findRequiredViewAsType(source, R.id.sm_fruit, "field 'smFruit'", SmartRefreshLayout.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", TransformersRecyclerView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayoutCompat.class);
    target.seedBrand = Utils.findRequiredViewAsType(source, R.id.seed_brand, "field 'seedBrand'", RvSeedView.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.adBanner, "field 'adBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.myCard, "field 'myCard' and method 'onViewClicked'");
    target.myCard = Utils.castView(view, R.id.myCard, "field 'myCard'", AppCompatTextView.class);
    myCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHomeSpikeView = Utils.findRequiredViewAsType(source, R.id.mHomeSpikeView, "field 'mHomeSpikeView'", HomeSpikeView.class);
    target.seedClass = Utils.findRequiredViewAsType(source, R.id.seed_class, "field 'seedClass'", RvSeedView.class);
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayoutCompat.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", TransformersRecyclerView.class);
  }

  @Override
  public void unbind() {
    BenefitsHomeFragment target = this.target;
    // Guards against a second unbind, because the fields and click views below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the guard above.
    this.target = null;

    target.top = null;
    target.bannerFruit = null;
    target.tbFruit = null;
    target.vpFruit = null;
    target.nsFruit = null;
    target.viewTop = null;
    target.ivBack = null;
    target.tvTop = null;
    target.tvSearch = null;
    target.ccTop = null;
    target.clTop = null;
    target.tbTop = null;
    target.smFruit = null;
    target.rvBrand = null;
    target.llBrand = null;
    target.seedBrand = null;
    target.adBanner = null;
    target.myCard = null;
    target.mHomeSpikeView = null;
    target.seedClass = null;
    target.llClass = null;
    target.rvClass = null;

    // Removing the listeners releases the anonymous classes that capture target, so the fragment
    // is no longer reachable through these views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTopClickView.setOnClickListener(null);
    tvTopClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    myCardClickView.setOnClickListener(null);
    myCardClickView = null;
  }
}
