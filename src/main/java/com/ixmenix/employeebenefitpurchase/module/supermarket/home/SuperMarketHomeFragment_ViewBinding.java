/*
 * Connects the supermarket home fragment's fields to views in its layout, and sends clicks on five
 * of those views to the fragment's single onViewClicked handler. The constructor looks up each id
 * under the given root view and casts the result to the field's type; Utils.findRequiredView
 * throws if an id is missing, and the quoted description names the field in that error. The five
 * clickable views are also kept in private fields so that unbind can detach their listeners after
 * it clears the fragment's fields. Call unbind once only, because a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.home;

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

public class SuperMarketHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SuperMarketHomeFragment target;

  private View tvSearchView;

  private View ivBackView;

  private View tvTopView;

  private View ivShopcarView;

  /**
   * The address view has no field on the fragment, so this is its only reference, kept to remove
   * its listener later.
   */
  private View tvAddressView;

  public SuperMarketHomeFragment_ViewBinding(final SuperMarketHomeFragment target, View source) {
    this.target = target;

    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    // One local is reused for each clickable view across its lookup, cast and listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    // The debouncing listener filters taps that come in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view shares this handler, so the fragment has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.bannerFruit = Utils.findRequiredViewAsType(source, R.id.banner_fruit, "field 'bannerFruit'", Banner.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", Banner.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.nsFruit = Utils.findRequiredViewAsType(source, R.id.ns_fruit, "field 'nsFruit'", NestedScrollView.class);
    target.smFruit = Utils.findRequiredViewAsType(source, R.id.sm_fruit, "field 'smFruit'", SmartRefreshLayout.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
    target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    tvTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar' and method 'onViewClicked'");
    target.ivShopcar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopcar'", AppCompatImageView.class);
    ivShopcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    // This view is bound only for its click, so the description names no field and nothing is
    // assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling the field makes any later call hit the
    // IllegalStateException.
    SuperMarketHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding on to the views after unbinding.
    target.ccTop = null;
    target.top = null;
    target.tvSearch = null;
    target.bannerFruit = null;
    target.rvClass = null;
    target.rvGoods = null;
    target.nsFruit = null;
    target.smFruit = null;
    target.viewTop = null;
    target.ivBack = null;
    target.tvTop = null;
    target.ivShopcar = null;
    target.clTop = null;
    target.clEmpty = null;
    target.clMain = null;

    // Removing the listeners stops the views from calling back into a fragment that is no longer
    // bound.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTopView.setOnClickListener(null);
    tvTopView = null;
    ivShopcarView.setOnClickListener(null);
    ivShopcarView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
