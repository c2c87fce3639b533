/*
 * Wires RedStoreMainActivity to its layout. The constructor looks up fifteen views by id into the
 * activity's fields. It also attaches click listeners on iv_back and tv_card that both call
 * onViewClicked. unbind reverses this, clearing every field and detaching the two listeners, and
 * it may run only once.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HomeNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RedStoreMainActivity_ViewBinding implements Unbinder {
  private RedStoreMainActivity target;

  /**
   * Holds the iv_back view so unbind can remove its listener after the activity's fields have been
   * cleared.
   */
  private View view7f0a02e7;

  /**
   * Plays the same role for the tv_card view.
   */
  private View view7f0a070f;

  public RedStoreMainActivity_ViewBinding(RedStoreMainActivity target) {
    // Using the window's decor view as the root lets every id in the activity's content layout be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RedStoreMainActivity_ViewBinding(RedStoreMainActivity target, View source) {
    this.target = target;

    View view;
    // top and viewTop use findRequiredView with no type, since those fields are plain View. The
    // other lookups also check the view's class and fail with an exception naming the field when
    // it does not match or the id is absent.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.bannerRed = Utils.findRequiredViewAsType(source, R.id.banner_red, "field 'bannerRed'", Banner.class);
    target.rvRed = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rvRed'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tbFruit = Utils.findRequiredViewAsType(source, R.id.tb_fruit, "field 'tbFruit'", TabLayout.class);
    target.vpFruit = Utils.findRequiredViewAsType(source, R.id.vp_fruit, "field 'vpFruit'", ViewPager2.class);
    target.nsRed = Utils.findRequiredViewAsType(source, R.id.ns_red, "field 'nsRed'", HomeNestedScrollView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Views with a click binding are fetched as plain View first and then cast into the field, so
    // the same reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f0a02e7 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", AppCompatTextView.class);
    view7f0a070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tbTop = Utils.findRequiredViewAsType(source, R.id.tb_top, "field 'tbTop'", TabLayout.class);
    target.smFruit = Utils.findRequiredViewAsType(source, R.id.sm_fruit, "field 'smFruit'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedStoreMainActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.bannerRed = null;
    target.rvRed = null;
    target.tvTitle = null;
    target.tbFruit = null;
    target.vpFruit = null;
    target.nsRed = null;
    target.viewTop = null;
    target.ivBack = null;
    target.tvTop = null;
    target.tvCard = null;
    target.ccTop = null;
    target.clTop = null;
    target.tbTop = null;
    target.smFruit = null;

    // Listeners are removed through the stored views, because the activity's fields are already
    // null at this point.
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a070f.setOnClickListener(null);
    view7f0a070f = null;
  }
}
