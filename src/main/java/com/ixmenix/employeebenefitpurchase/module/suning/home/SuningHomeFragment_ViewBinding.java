/*
 * Butter Knife binding for SuningHomeFragment. It looks up every view of the home page under the
 * fragment's inflated root and assigns each one to a field, casting it to that field's type. Six
 * of the views also get debouncing click listeners that forward to the fragment's onViewClicked.
 * unbind clears all the fields and detaches those six listeners, and it throws if called twice.
 */
package com.ixmenix.employeebenefitpurchase.module.suning.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HomeSpikeView;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.TitleMoreView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SuningHomeFragment_ViewBinding implements Unbinder {
  private SuningHomeFragment target;

  /**
   * Raw references to the six clickable views, kept only so unbind can remove their listeners.
   */
  private View ivBackView;
  private View tvSearchView;
  private View ivShopcarView;
  private View ivServerView;
  private View tvLocationView;
  private View titleSingleView;

  /**
   * Only an explicit root is accepted here, normally the fragment's inflated view. Every lookup is
   * scoped to that root, so ids only need to be unique within this layout.
   */
  public SuningHomeFragment_ViewBinding(final SuningHomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find the view once, cast it into the typed field, keep
    // the raw view, and attach a debouncing listener that passes the clicked view to
    // onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The views bound from here on without a listener are display-only; the fragment has no click
    // route for them.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_server, "field 'ivServer' and method 'onViewClicked'");
    target.ivServer = Utils.castView(view, R.id.iv_server, "field 'ivServer'", AppCompatImageView.class);
    ivServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", AppCompatTextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These are the lists and banners in the upper part of the page.
    target.rvTopClass = Utils.findRequiredViewAsType(source, R.id.rv_top_class, "field 'rvTopClass'", RecyclerView.class);
    target.bannerOne = Utils.findRequiredViewAsType(source, R.id.banner_one, "field 'bannerOne'", Banner.class);
    target.llTipLabs = Utils.findRequiredViewAsType(source, R.id.ll_tip_labs, "field 'llTipLabs'", LinearLayout.class);
    // The field bannerClass is bound to the id rv_class; the field name and the id do not match,
    // so a rename must change the field and the id string separately.
    target.bannerClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'bannerClass'", TransformersRecyclerView.class);
    target.titleTime = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'titleTime'", TitleMoreView.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    // The Group views toggle visibility of the views they reference in the ConstraintLayout, so
    // groupTime, groupDirection and groupSingle can hide a whole section at once.
    target.groupTime = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'groupTime'", Group.class);
    target.bannerTwo = Utils.findRequiredViewAsType(source, R.id.banner_two, "field 'bannerTwo'", Banner.class);
    target.titleDirection = Utils.findRequiredViewAsType(source, R.id.title_direction, "field 'titleDirection'", TitleMoreView.class);
    // The five direction images each get their own field rather than a list, so the fragment
    // addresses them one by one.
    target.ivDirection1 = Utils.findRequiredViewAsType(source, R.id.iv_direction1, "field 'ivDirection1'", AppCompatImageView.class);
    target.ivDirection2 = Utils.findRequiredViewAsType(source, R.id.iv_direction2, "field 'ivDirection2'", AppCompatImageView.class);
    target.ivDirection3 = Utils.findRequiredViewAsType(source, R.id.iv_direction3, "field 'ivDirection3'", AppCompatImageView.class);
    target.ivDirection4 = Utils.findRequiredViewAsType(source, R.id.iv_direction4, "field 'ivDirection4'", AppCompatImageView.class);
    target.ivDirection5 = Utils.findRequiredViewAsType(source, R.id.iv_direction5, "field 'ivDirection5'", AppCompatImageView.class);
    target.groupDirection = Utils.findRequiredViewAsType(source, R.id.group_direction, "field 'groupDirection'", Group.class);
    // The last clickable view; its listener goes to the same onViewClicked as the header buttons.
    view = Utils.findRequiredView(source, R.id.title_single, "field 'titleSingle' and method 'onViewClicked'");
    target.titleSingle = Utils.castView(view, R.id.title_single, "field 'titleSingle'", TitleMoreView.class);
    titleSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHomeSpikeView = Utils.findRequiredViewAsType(source, R.id.mHomeSpikeView, "field 'mHomeSpikeView'", HomeSpikeView.class);
    target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.rvHotTagsLayer = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags_layer, "field 'rvHotTagsLayer'", RecyclerView.class);
    target.seedClass = Utils.findRequiredViewAsType(source, R.id.seed_class, "field 'seedClass'", RvSeedView.class);
    // nsSuning is the scrolling content and smSuning the pull-to-refresh wrapper around it.
    target.nsSuning = Utils.findRequiredViewAsType(source, R.id.ns_suning, "field 'nsSuning'", NestedScrollView.class);
    target.smSuning = Utils.findRequiredViewAsType(source, R.id.sm_suning, "field 'smSuning'", SmartRefreshLayout.class);
    target.groupSingle = Utils.findRequiredViewAsType(source, R.id.group_single, "field 'groupSingle'", Group.class);
    // Uses the same id name as the activity's tab container, but the lookup is limited to this
    // fragment's root, so it finds the fragment's own view.
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    SuningHomeFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected once the fragment's view is destroyed.
    target.ivBack = null;
    target.ivLogo = null;
    target.tvTop = null;
    target.tvSearch = null;
    target.ivShopcar = null;
    target.ivServer = null;
    target.tvMessageNum = null;
    target.ccTop = null;
    target.top = null;
    target.tvLocation = null;
    target.rvTopClass = null;
    target.bannerOne = null;
    target.llTipLabs = null;
    target.bannerClass = null;
    target.titleTime = null;
    target.rvTime = null;
    target.groupTime = null;
    target.bannerTwo = null;
    target.titleDirection = null;
    target.ivDirection1 = null;
    target.ivDirection2 = null;
    target.ivDirection3 = null;
    target.ivDirection4 = null;
    target.ivDirection5 = null;
    target.groupDirection = null;
    target.titleSingle = null;
    target.mHomeSpikeView = null;
    target.rvHotTags = null;
    target.mViewPager = null;
    target.rvHotTagsLayer = null;
    target.seedClass = null;
    target.nsSuning = null;
    target.smSuning = null;
    target.groupSingle = null;
    target.llClass = null;

    // Each listener is an anonymous class that captures the fragment, so detaching it keeps the
    // views from holding the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivShopcarView.setOnClickListener(null);
    ivShopcarView = null;
    ivServerView.setOnClickListener(null);
    ivServerView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    titleSingleView.setOnClickListener(null);
    titleSingleView = null;
  }
}
