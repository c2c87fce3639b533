/*
 * Connects a LiqunHomeFragment to the views of an already inflated layout and later lets them go.
 * The constructor looks up each view by resource id under the given root and stores it in the
 * matching fragment field. For fourteen clickable views it also keeps a private reference and
 * installs a listener that forwards the click to the fragment's single onViewClicked handler.
 * unbind reverses this: it nulls every fragment field, detaches the fourteen listeners and drops
 * its own references, and it may run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so an owner can release these bindings through that interface
 * alone.
 */
public class LiqunHomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set in the constructor and cleared in unbind, where null marks a binding
   * that has already been released.
   */
  private LiqunHomeFragment target;

  /**
   * Kept only so unbind can remove the listener from the back view; each other ...ClickView field
   * below serves the same purpose for its view, and views that are only looked up get no such
   * field.
   */
  private View backClickView;

  private View searchClickView;

  private View shopcarClickView;

  private View serverClickView;

  private View singleOneClickView;

  private View singleTwoClickView;

  private View singleThreeClickView;

  private View threeOneClickView;

  private View threeTwoClickView;

  private View threeThreeClickView;

  private View singleOneCarClickView;

  private View singleTwoCarClickView;

  private View singleThreeCarClickView;

  private View locationClickView;

  /**
   * source must contain every id used here. A missing id makes findRequiredView throw
   * IllegalStateException with the field description in its message, and a view of the wrong class
   * makes castView or findRequiredViewAsType throw the same way, so binding stops at the first bad
   * view and leaves later fields unset.
   */
  public LiqunHomeFragment_ViewBinding(final LiqunHomeFragment target, View source) {
    this.target = target;

    // Only looked up, not cast, so the field gets a plain View whatever widget the layout declares
    // there.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // Reused for every clickable view, which must be found as a plain View first so one reference
    // can be cast for the field, remembered for unbind and given a listener.
    View view;
    // The description names both the field and the handler, so a failure message says which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    // Stored before the listener is set so unbind can later clear exactly this view's listener.
    backClickView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick for a tap but ignores further taps
    // until it re-enables itself by posting to the main thread, so a quick double tap reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method with itself as the argument, so the
        // fragment has to tell the sources apart from the passed view, such as by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar' and method 'onViewClicked'");
    target.ivShopcar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopcar'", AppCompatImageView.class);
    shopcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_server, "field 'ivServer' and method 'onViewClicked'");
    target.ivServer = Utils.castView(view, R.id.iv_server, "field 'ivServer'", AppCompatImageView.class);
    serverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used where no
    // listener is needed, so no local reference is kept.
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", AppCompatImageView.class);
    // Bound as TransformersRecyclerView, so the layout must declare that class or a subclass at
    // rv_class, not a plain RecyclerView.
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", TransformersRecyclerView.class);
    target.bannerOne = Utils.findRequiredViewAsType(source, R.id.banner_one, "field 'bannerOne'", Banner.class);
    target.rvSeckill = Utils.findRequiredViewAsType(source, R.id.rv_seckill, "field 'rvSeckill'", RecyclerView.class);
    // A ConstraintLayout Group; setting its visibility in the fragment changes every view it
    // references at once.
    target.groupSeckill = Utils.findRequiredViewAsType(source, R.id.group_seckill, "field 'groupSeckill'", Group.class);
    target.bannerTwo = Utils.findRequiredViewAsType(source, R.id.banner_two, "field 'bannerTwo'", Banner.class);
    target.ivSingleOne = Utils.findRequiredViewAsType(source, R.id.iv_single_one, "field 'ivSingleOne'", AppCompatImageView.class);
    target.tvSingleOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_one_title, "field 'tvSingleOneTitle'", AppCompatTextView.class);
    target.tvSingleOneOldprice = Utils.findRequiredViewAsType(source, R.id.tv_single_one_oldprice, "field 'tvSingleOneOldprice'", AppCompatTextView.class);
    target.tvSingleOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_one_price, "field 'tvSingleOnePrice'", AppCompatTextView.class);
    // Here the container itself takes the click, not its image or text children, so a tap anywhere
    // in cl_single_one reaches onViewClicked with the container as source.
    view = Utils.findRequiredView(source, R.id.cl_single_one, "field 'clSingleOne' and method 'onViewClicked'");
    target.clSingleOne = Utils.castView(view, R.id.cl_single_one, "field 'clSingleOne'", ConstraintLayout.class);
    singleOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSingleTwo = Utils.findRequiredViewAsType(source, R.id.iv_single_two, "field 'ivSingleTwo'", AppCompatImageView.class);
    target.tvSingleTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_two_title, "field 'tvSingleTwoTitle'", AppCompatTextView.class);
    target.tvSingleTwoOldprice = Utils.findRequiredViewAsType(source, R.id.tv_single_two_oldprice, "field 'tvSingleTwoOldprice'", AppCompatTextView.class);
    target.tvSingleTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_single_two_price, "field 'tvSingleTwoPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_single_two, "field 'clSingleTwo' and method 'onViewClicked'");
    target.clSingleTwo = Utils.castView(view, R.id.cl_single_two, "field 'clSingleTwo'", ConstraintLayout.class);
    singleTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSingleThree = Utils.findRequiredViewAsType(source, R.id.iv_single_three, "field 'ivSingleThree'", AppCompatImageView.class);
    target.tvSingleThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_single_three_title, "field 'tvSingleThreeTitle'", AppCompatTextView.class);
    target.tvSingleThreeOldprice = Utils.findRequiredViewAsType(source, R.id.tv_single_three_oldprice, "field 'tvSingleThreeOldprice'", AppCompatTextView.class);
    target.tvSingleThreePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_three_price, "field 'tvSingleThreePrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_single_three, "field 'clSingleThree' and method 'onViewClicked'");
    target.clSingleThree = Utils.castView(view, R.id.cl_single_three, "field 'clSingleThree'", ConstraintLayout.class);
    singleThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupSingle = Utils.findRequiredViewAsType(source, R.id.group_single, "field 'groupSingle'", Group.class);
    target.ivThreeBg = Utils.findRequiredViewAsType(source, R.id.iv_three_bg, "field 'ivThreeBg'", AppCompatImageView.class);
    // The three ivThree images are each clickable on their own, while ivThreeBg above and
    // viewThree below are only looked up.
    view = Utils.findRequiredView(source, R.id.iv_three_one, "field 'ivThreeOne' and method 'onViewClicked'");
    target.ivThreeOne = Utils.castView(view, R.id.iv_three_one, "field 'ivThreeOne'", AppCompatImageView.class);
    threeOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three_two, "field 'ivThreeTwo' and method 'onViewClicked'");
    target.ivThreeTwo = Utils.castView(view, R.id.iv_three_two, "field 'ivThreeTwo'", AppCompatImageView.class);
    threeTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three_three, "field 'ivThreeThree' and method 'onViewClicked'");
    target.ivThreeThree = Utils.castView(view, R.id.iv_three_three, "field 'ivThreeThree'", AppCompatImageView.class);
    threeThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
    target.groupThree = Utils.findRequiredViewAsType(source, R.id.group_three, "field 'groupThree'", Group.class);
    target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
    // The layout id is spelled mViewPager, unlike the underscore-style ids around it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.rvHotTagsLayer = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags_layer, "field 'rvHotTagsLayer'", RecyclerView.class);
    target.smLiqun = Utils.findRequiredViewAsType(source, R.id.sm_liqun, "field 'smLiqun'", SmartRefreshLayout.class);
    target.seedClass = Utils.findRequiredViewAsType(source, R.id.seed_class, "field 'seedClass'", RvSeedView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    // The three ...Car images get their own listeners, separate from the cl_single containers, so
    // onViewClicked sees them as distinct sources with their own ids.
    view = Utils.findRequiredView(source, R.id.iv_single_one_car, "field 'ivSingleOneCar' and method 'onViewClicked'");
    target.ivSingleOneCar = Utils.castView(view, R.id.iv_single_one_car, "field 'ivSingleOneCar'", AppCompatImageView.class);
    singleOneCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_single_two_car, "field 'ivSingleTwoCar' and method 'onViewClicked'");
    target.ivSingleTwoCar = Utils.castView(view, R.id.iv_single_two_car, "field 'ivSingleTwoCar'", AppCompatImageView.class);
    singleTwoCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_single_three_car, "field 'ivSingleThreeCar' and method 'onViewClicked'");
    target.ivSingleThreeCar = Utils.castView(view, R.id.iv_single_three_car, "field 'ivSingleThreeCar'", AppCompatImageView.class);
    singleThreeCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.nsLiqun = Utils.findRequiredViewAsType(source, R.id.ns_liqun, "field 'nsLiqun'", NestedScrollView.class);
    target.tvSeckillTitle = Utils.findRequiredViewAsType(source, R.id.tv_seckill_title, "field 'tvSeckillTitle'", AppCompatTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", AppCompatTextView.class);
    target.clSeckillTitle = Utils.findRequiredViewAsType(source, R.id.cl_seckill_title, "field 'clSeckillTitle'", ConstraintLayout.class);
    // The last clickable binding, making fourteen listeners in all that unbind must remove.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", AppCompatTextView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; a new bound field needs a lookup here and a matching null assignment in unbind.
    target.tvLocalNo = Utils.findRequiredViewAsType(source, R.id.tv_local_no, "field 'tvLocalNo'", AppCompatTextView.class);
  }

  /**
   * May be called at most once; a second call throws IllegalStateException rather than doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared at once while the fragment's fields are
    // still reached through the local.
    LiqunHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest runs, so any later call fails the check above even if this one
    // throws partway.
    this.target = null;

    // Nulling the fragment's fields lets the released view tree be collected; fragment code that
    // reads these fields after unbind gets null.
    target.viewTop = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.ivShopcar = null;
    target.ivServer = null;
    target.tvMessageNum = null;
    target.ccTop = null;
    target.clTop = null;
    target.ivTitle = null;
    target.rvClass = null;
    target.bannerOne = null;
    target.rvSeckill = null;
    target.groupSeckill = null;
    target.bannerTwo = null;
    target.ivSingleOne = null;
    target.tvSingleOneTitle = null;
    target.tvSingleOneOldprice = null;
    target.tvSingleOnePrice = null;
    target.clSingleOne = null;
    target.ivSingleTwo = null;
    target.tvSingleTwoTitle = null;
    target.tvSingleTwoOldprice = null;
    target.tvSingleTwoPrice = null;
    target.clSingleTwo = null;
    target.ivSingleThree = null;
    target.tvSingleThreeTitle = null;
    target.tvSingleThreeOldprice = null;
    target.tvSingleThreePrice = null;
    target.clSingleThree = null;
    target.groupSingle = null;
    target.ivThreeBg = null;
    target.ivThreeOne = null;
    target.ivThreeTwo = null;
    target.ivThreeThree = null;
    target.viewThree = null;
    target.groupThree = null;
    target.rvHotTags = null;
    target.mViewPager = null;
    target.rvHotTagsLayer = null;
    target.smLiqun = null;
    target.seedClass = null;
    target.clMain = null;
    target.ivSingleOneCar = null;
    target.ivSingleTwoCar = null;
    target.ivSingleThreeCar = null;
    target.tvTitle = null;
    target.nsLiqun = null;
    target.tvSeckillTitle = null;
    target.tvSubtitle = null;
    target.clSeckillTitle = null;
    target.tvLocation = null;
    target.tvLocalNo = null;

    // Removing each listener also drops the anonymous listener, which holds the fragment through
    // the captured target parameter, so a view that outlives this binding no longer keeps the
    // fragment reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    shopcarClickView.setOnClickListener(null);
    shopcarClickView = null;
    serverClickView.setOnClickListener(null);
    serverClickView = null;
    singleOneClickView.setOnClickListener(null);
    singleOneClickView = null;
    singleTwoClickView.setOnClickListener(null);
    singleTwoClickView = null;
    singleThreeClickView.setOnClickListener(null);
    singleThreeClickView = null;
    threeOneClickView.setOnClickListener(null);
    threeOneClickView = null;
    threeTwoClickView.setOnClickListener(null);
    threeTwoClickView = null;
    threeThreeClickView.setOnClickListener(null);
    threeThreeClickView = null;
    singleOneCarClickView.setOnClickListener(null);
    singleOneCarClickView = null;
    singleTwoCarClickView.setOnClickListener(null);
    singleTwoCarClickView = null;
    singleThreeCarClickView.setOnClickListener(null);
    singleThreeCarClickView = null;
    // These calls have no null checks and rely on the constructor having set all fourteen views; a
    // constructor that throws returns no object, so unbind never sees them unset.
    locationClickView.setOnClickListener(null);
    locationClickView = null;
  }
}
