/*
 * Connects a MillHomeFragment to the views of its inflated layout, sends clicks on six of those
 * views to its onViewClicked handler, and undoes both in unbind. The constructor looks up each
 * view by id under source, checks its type and stores it in the matching field on target. Each
 * clickable view is also kept in a field of this class, so that unbind can still remove its
 * listener after the fragment's fields are cleared. Create one instance per inflated view and call
 * unbind once; a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.millet.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.TitleMoreView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MillHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private MillHomeFragment target;

  /**
   * Clickable views are held here as well as on the target so unbind can reach them to detach
   * listeners after nulling the target's fields; the five fields below serve the same purpose for
   * the other clickable views.
   */
  private View imgBackClick;

  private View imgIconClick;

  private View clSearchClick;

  private View ivMessageClick;

  private View clServerClick;

  private View llBackClick;

  /**
   * source is the root view searched for every id; the quoted description string names the field,
   * and for clickable views also the method, in the exception ButterKnife raises when a required
   * view is missing or has the wrong type.
   */
  public MillHomeFragment_ViewBinding(final MillHomeFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerCenter = Utils.findRequiredViewAsType(source, R.id.bannerCenter, "field 'bannerCenter'", Banner.class);
    target.recyclerViewCenter = Utils.findRequiredViewAsType(source, R.id.recyclerViewCenter, "field 'recyclerViewCenter'", RecyclerView.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.bannerBottom, "field 'bannerBottom'", Banner.class);
    target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recyclerViewBottom, "field 'recyclerViewBottom'", RecyclerView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
    target.recyclerViewLast = Utils.findRequiredViewAsType(source, R.id.recyclerViewLast, "field 'recyclerViewLast'", RecyclerView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
    target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.llBottomNewProduct = Utils.findRequiredViewAsType(source, R.id.ll_bottom_new_product, "field 'llBottomNewProduct'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Clickable views are first found untyped so the same reference can be cast into the
    // fragment's field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before it has
    // reset after the first one, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler; the clicked view p0 is the only thing that
        // tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon' and method 'onViewClicked'");
    target.imgIcon = Utils.castView(view, R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
    imgIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", LinearLayout.class);
    clSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", AppCompatImageView.class);
    ivMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound without any click listener, so clicks on them are not routed to
    // onViewClicked by this class.
    target.tvNotifyNum = Utils.findRequiredViewAsType(source, R.id.tv_notify_num, "field 'tvNotifyNum'", AppCompatTextView.class);
    target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", AppCompatImageView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
    // The container itself is clickable, so a tap anywhere inside it reaches onViewClicked with
    // clServer as p0 unless a child consumes it.
    view = Utils.findRequiredView(source, R.id.cl_server, "field 'clServer' and method 'onViewClicked'");
    target.clServer = Utils.castView(view, R.id.cl_server, "field 'clServer'", ConstraintLayout.class);
    clServerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rvHotTagsLayer = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags_layer, "field 'rvHotTagsLayer'", RecyclerView.class);
    target.praiseTitleMore = Utils.findRequiredViewAsType(source, R.id.praiseTitleMore, "field 'praiseTitleMore'", TitleMoreView.class);
    target.seasonalTitleMore = Utils.findRequiredViewAsType(source, R.id.seasonalTitleMore, "field 'seasonalTitleMore'", TitleMoreView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", TransformersRecyclerView.class);
    target.seedClass = Utils.findRequiredViewAsType(source, R.id.seed_class, "field 'seedClass'", RvSeedView.class);
    // llBack is bound last; it follows the same find, cast, remember and listen steps as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call hits the null check and throws instead of touching the fragment again.
    MillHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding the old view tree alive once its
    // view is destroyed.
    target.banner = null;
    target.bannerCenter = null;
    target.recyclerViewCenter = null;
    target.bannerBottom = null;
    target.recyclerViewBottom = null;
    target.llOne = null;
    target.recyclerViewLast = null;
    target.llTwo = null;
    target.rvHotTags = null;
    target.mViewPager = null;
    target.llBottomNewProduct = null;
    target.mNestedScrollView = null;
    target.mSmartRefreshLayout = null;
    target.imgBack = null;
    target.imgIcon = null;
    target.clSearch = null;
    target.ivMessage = null;
    target.tvNotifyNum = null;
    target.ivServer = null;
    target.tvMessageNum = null;
    target.clServer = null;
    target.llTop = null;
    target.rvHotTagsLayer = null;
    target.praiseTitleMore = null;
    target.seasonalTitleMore = null;
    target.rvType = null;
    target.seedClass = null;
    target.llBack = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // capture target and would otherwise stay attached to views that may outlive this binding.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    imgIconClick.setOnClickListener(null);
    imgIconClick = null;
    clSearchClick.setOnClickListener(null);
    clSearchClick = null;
    ivMessageClick.setOnClickListener(null);
    ivMessageClick = null;
    clServerClick.setOnClickListener(null);
    clServerClick = null;
    llBackClick.setOnClickListener(null);
    llBackClick = null;
  }
}
