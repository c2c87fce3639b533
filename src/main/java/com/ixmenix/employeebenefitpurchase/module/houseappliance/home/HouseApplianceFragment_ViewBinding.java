/*
 * Connects the fragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each required view by id, checks its type and assigns it to the fragment.
 * For the back, region, search and cart views it also keeps a reference and installs a click
 * listener that forwards to onViewClicked. unbind reverses this, nulling the fragment's fields and
 * removing the four listeners, and may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HouseApplianceFragment_ViewBinding implements Unbinder {
  private HouseApplianceFragment target;

  private View ivBackView;

  private View tvTopView;

  private View tvSearchView;

  private View ivShopcarView;

  /**
   * Each lookup throws, naming the field, if the id is missing from source or the view has the
   * wrong type, so layout ids and field types must stay in step.
   */
  public HouseApplianceFragment_ViewBinding(final HouseApplianceFragment target, View source) {
    this.target = target;

    target.bannerFruit = Utils.findRequiredViewAsType(source, R.id.banner_fruit, "field 'bannerFruit'", Banner.class);
    target.nsFruit = Utils.findRequiredViewAsType(source, R.id.ns_fruit, "field 'nsFruit'", NestedScrollView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    View view;
    // The four click targets are kept in fields so unbind can remove their listeners after
    // clearing the fragment's own references.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap on a bound view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar' and method 'onViewClicked'");
    target.ivShopcar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopcar'", AppCompatImageView.class);
    ivShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.smFruit = Utils.findRequiredViewAsType(source, R.id.sm_fruit, "field 'smFruit'", SmartRefreshLayout.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseApplianceFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFruit = null;
    target.nsFruit = null;
    target.viewTop = null;
    target.ivBack = null;
    target.tvTop = null;
    target.tvSearch = null;
    target.ivShopcar = null;
    target.clTop = null;
    target.ccTop = null;
    target.smFruit = null;
    target.rvClass = null;
    target.rvGoods = null;

    // Each anonymous listener captures the fragment, so removing them stops the views from holding
    // it after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShopcarView.setOnClickListener(null);
    ivShopcarView = null;
  }
}
