/*
 * Binds the fragment's view fields to views found by id in a source view, and sends clicks on
 * three of them to the fragment's onViewClicked handler. The constructor looks up each required
 * view and casts it to the field's type. It keeps the three clickable views in its own fields so
 * unbind can detach their listeners later. unbind can run only once: it clears the target
 * reference first, so a second call throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.module.webred.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class WebRedHomeFragment_ViewBinding implements Unbinder {
  private WebRedHomeFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after target.ivBack has been set to
   * null.
   */
  private View ivBackView;

  private View ivShopCarView;

  private View tvSearchView;

  public WebRedHomeFragment_ViewBinding(final WebRedHomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_fruit, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further bound clicks until the main thread re-enables
    // clicking, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler, so the fragment has to tell them apart
        // by the view passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.smFruit = Utils.findRequiredViewAsType(source, R.id.sm_fruit, "field 'smFruit'", SmartRefreshLayout.class);
    target.neFruit = Utils.findRequiredViewAsType(source, R.id.ns_fruit, "field 'neFruit'", HomeNestedScrollView.class);
    target.rvRed = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rvRed'", RecyclerView.class);
    target.rvRedHot = Utils.findRequiredViewAsType(source, R.id.rv_red_hot, "field 'rvRedHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopCar' and method 'onViewClicked'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopCar'", AppCompatImageView.class);
    ivShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // viewTop and top are typed as plain View, so they are looked up without a cast.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.groupHot = Utils.findRequiredViewAsType(source, R.id.group_hot, "field 'groupHot'", Group.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
  }

  @Override
  public void unbind() {
    WebRedHomeFragment target = this.target;
    // A repeated unbind stops here, because the first call has already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivBack = null;
    target.smFruit = null;
    target.neFruit = null;
    target.rvRed = null;
    target.rvRedHot = null;
    target.ivShopCar = null;
    target.tvSearch = null;
    target.viewTop = null;
    target.rvType = null;
    target.group = null;
    target.groupHot = null;
    target.tvTop = null;
    target.top = null;

    // Each anonymous listener captures the fragment, so it is detached from its view here;
    // otherwise a view that outlives the binding would keep the fragment reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShopCarView.setOnClickListener(null);
    ivShopCarView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
