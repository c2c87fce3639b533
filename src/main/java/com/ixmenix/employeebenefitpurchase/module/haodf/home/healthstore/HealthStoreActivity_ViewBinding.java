/*
 * Connects a HealthStoreActivity to the views of its layout and later undoes that link. The
 * constructor looks up each required view by id in the source view and stores it in the activity's
 * fields. It also attaches debounced click listeners to four views (shopping cart, back, search
 * and server entry), and every one of them forwards to the activity's single onClick. Those four
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind clears everything once; a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.home.healthstore;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HealthStoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private HealthStoreActivity target;

  /**
   * Holds the cart icon only so that unbind can remove its click listener. The next three view
   * fields do the same for the back, search and server views.
   */
  private View view7f0a0366;

  private View view7f0a02e7;

  private View view7f0a01a6;

  private View view7f0a01a9;

  /**
   * Binds against the whole window's decor view, so every id must resolve somewhere in that
   * hierarchy. Call this only after the content view is set, or the required lookups will not find
   * their views.
   */
  public HealthStoreActivity_ViewBinding(HealthStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthStoreActivity_ViewBinding(final HealthStoreActivity target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The cart icon is both a field and a click target. It is looked up once as a plain View, then
    // cast for the field, and the same view is reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopCar' and method 'onClick'");
    target.ivShopCar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopCar'", AppCompatImageView.class);
    view7f0a0366 = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click targets pass the clicked view to this same onClick, so any per-view
        // behaviour depends on what onClick does with v.
        target.onClick(v);
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
    target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", AppCompatImageView.class);
    target.tvNotifyNum = Utils.findRequiredViewAsType(source, R.id.tv_notify_num, "field 'tvNotifyNum'", AppCompatTextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'bannerType'", RecyclerView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
    target.rvHotTagsLayer = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags_layer, "field 'rvHotTagsLayer'", RecyclerView.class);
    target.mBottomViewPager = Utils.findRequiredViewAsType(source, R.id.vp_health_shop, "field 'mBottomViewPager'", ViewPager.class);
    // The back, search and server views are bound only for clicks and not as fields, so the
    // failure description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a02e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onClick'");
    view7f0a01a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_server, "method 'onClick'");
    view7f0a01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HealthStoreActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means a repeated call is rejected even if a later
    // step fails.
    this.target = null;

    target.llTop = null;
    target.ivShopCar = null;
    target.tvMessageNum = null;
    target.ivServer = null;
    target.tvNotifyNum = null;
    target.mSmartRefreshLayout = null;
    target.mNestedScrollView = null;
    target.banner = null;
    target.bannerType = null;
    target.banner2 = null;
    target.rvRecommend = null;
    target.rvHotTags = null;
    target.rvHotTagsLayer = null;
    target.mBottomViewPager = null;

    // The listeners are removed from the views themselves, not just dropped from here. Each
    // listener captures target, so a view that outlives this binding would otherwise still reach
    // the activity.
    view7f0a0366.setOnClickListener(null);
    view7f0a0366 = null;
    view7f0a02e7.setOnClickListener(null);
    view7f0a02e7 = null;
    view7f0a01a6.setOnClickListener(null);
    view7f0a01a6 = null;
    view7f0a01a9.setOnClickListener(null);
    view7f0a01a9 = null;
  }
}
