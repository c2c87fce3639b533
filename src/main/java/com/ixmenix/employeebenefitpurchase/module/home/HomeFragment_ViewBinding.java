/*
 * Binds the home screen's layout views to fields of a HomeFragment and routes clicks on eight of
 * them to its onViewClicked method. The constructor looks each view up by id in the given root,
 * casts it to the field's type and stores it on the target. For the clickable views it also keeps
 * the raw view in a private field and attaches a debouncing listener. unbind later nulls every
 * target field and detaches every listener, and it may run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HomeSpikeView;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it stays set until unbind, and null afterwards marks the
   * binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these holds the view that received a click listener, so unbind can detach the listener
   * even after the fragment's own field is nulled.
   */
  private View ivAdvView;
  private View tvFindMoreView;
  private View clSearchView;
  private View ivMessageView;
  private View tvPopularityMoreView;
  private View clServerView;
  private View ivWechatView;
  private View viewScanView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and it puts the quoted description in the error message; a layout change that
    // drops any of these ids makes construction fail.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.clBanner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'clBanner'", CardView.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.banner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'banner3'", Banner.class);
    target.banner4 = Utils.findRequiredViewAsType(source, R.id.banner4, "field 'banner4'", Banner.class);
    target.ivPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'ivPromotion'", AppCompatImageView.class);
    target.videoPromotion = Utils.findRequiredViewAsType(source, R.id.video_promotion, "field 'videoPromotion'", AliyunVodPlayerView.class);
    // The clickable views are found and cast in two steps because the uncast view is needed both
    // for the listener and for the field that unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onViewClicked'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", AppCompatImageView.class);
    ivAdvView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap triggers the fragment's handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked method, so the fragment has to
        // tell the sources apart by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.clPromotionVideo = Utils.findRequiredViewAsType(source, R.id.cl_promotion_video, "field 'clPromotionVideo'", CardView.class);
    target.llAdv = Utils.findRequiredViewAsType(source, R.id.ll_adv, "field 'llAdv'", LinearLayout.class);
    target.rvFindType = Utils.findRequiredViewAsType(source, R.id.rv_find_type, "field 'rvFindType'", RecyclerView.class);
    // Same find, cast, store and listen steps as the advert image, here for the find-more text.
    view = Utils.findRequiredView(source, R.id.tv_find_more, "field 'tvFindMore' and method 'onViewClicked'");
    target.tvFindMore = Utils.castView(view, R.id.tv_find_more, "field 'tvFindMore'", AppCompatTextView.class);
    tvFindMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFind = Utils.findRequiredViewAsType(source, R.id.rv_find, "field 'rvFind'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The search bar and the message icon below follow the same pattern; both end in the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
    target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    clSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", AppCompatImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotifyNum = Utils.findRequiredViewAsType(source, R.id.tv_notify_num, "field 'tvNotifyNum'", AppCompatTextView.class);
    target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", AppCompatImageView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llTipLabs = Utils.findRequiredViewAsType(source, R.id.ll_tip_labs, "field 'llTipLabs'", LinearLayout.class);
    target.ivPromotion0 = Utils.findRequiredViewAsType(source, R.id.iv_promotion_0, "field 'ivPromotion0'", AppCompatImageView.class);
    target.ivPromotion1 = Utils.findRequiredViewAsType(source, R.id.iv_promotion_1, "field 'ivPromotion1'", AppCompatImageView.class);
    target.clPromotion = Utils.findRequiredViewAsType(source, R.id.cl_promotion, "field 'clPromotion'", ConstraintLayout.class);
    target.ivHouse = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'ivHouse'", AppCompatImageView.class);
    target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
    target.rvHotTagsLayer = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags_layer, "field 'rvHotTagsLayer'", RecyclerView.class);
    target.llBottomNewProduct = Utils.findRequiredViewAsType(source, R.id.ll_bottom_new_product, "field 'llBottomNewProduct'", LinearLayout.class);
    // The field name and the layout id differ here, so renaming either one alone breaks the
    // lookup.
    target.mBottomViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mBottomViewPager'", ViewPager.class);
    target.mHomeSpikeView = Utils.findRequiredViewAsType(source, R.id.mHomeSpikeView, "field 'mHomeSpikeView'", HomeSpikeView.class);
    // Click binding for the popularity-more text, again routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_popularity_more, "field 'tvPopularityMore' and method 'onViewClicked'");
    target.tvPopularityMore = Utils.castView(view, R.id.tv_popularity_more, "field 'tvPopularityMore'", AppCompatTextView.class);
    tvPopularityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwelvePlateTitle = Utils.findRequiredViewAsType(source, R.id.tv_twelvePlate_title, "field 'tvTwelvePlateTitle'", AppCompatTextView.class);
    target.tvTwelvePlateSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_twelvePlate_subTitle, "field 'tvTwelvePlateSubTitle'", AppCompatTextView.class);
    target.tvTwelvePlateMore = Utils.findRequiredViewAsType(source, R.id.tv_twelvePlate_more, "field 'tvTwelvePlateMore'", AppCompatTextView.class);
    target.rvTwelvePlate = Utils.findRequiredViewAsType(source, R.id.rv_twelvePlate, "field 'rvTwelvePlate'", RecyclerView.class);
    target.llTwelvePlate = Utils.findRequiredViewAsType(source, R.id.ll_twelvePlate, "field 'llTwelvePlate'", LinearLayout.class);
    // Click binding for the server container; the ivServer image inside it, bound above, has no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.cl_server, "field 'clServer' and method 'onViewClicked'");
    target.clServer = Utils.castView(view, R.id.cl_server, "field 'clServer'", ConstraintLayout.class);
    clServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerType = Utils.findRequiredViewAsType(source, R.id.banner_type, "field 'bannerType'", TransformersRecyclerView.class);
    target.seedClass = Utils.findRequiredViewAsType(source, R.id.seed_class, "field 'seedClass'", RvSeedView.class);
    // Click binding for the WeChat icon, same pattern as the others.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", AppCompatImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll08 = Utils.findRequiredViewAsType(source, R.id.ll_08, "field 'll08'", LinearLayout.class);
    target.cl08 = Utils.findRequiredViewAsType(source, R.id.cl_08, "field 'cl08'", ConstraintLayout.class);
    // This view has a click handler but no fragment field, so it is not cast, and only the private
    // viewScanView field keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.view_scan, "method 'onViewClicked'");
    viewScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before it is cleared, so the fields below can still be
    // reached through it.
    HomeFragment target = this.target;
    // A second call to unbind, or a call after the target was otherwise cleared, fails here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even if a later step throws, a repeat
    // call still hits the guard above.
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references to views from a
    // layout it has dropped.
    target.banner = null;
    target.clBanner = null;
    target.banner2 = null;
    target.banner3 = null;
    target.banner4 = null;
    target.ivPromotion = null;
    target.videoPromotion = null;
    target.ivAdv = null;
    target.clPromotionVideo = null;
    target.llAdv = null;
    target.rvFindType = null;
    target.tvFindMore = null;
    target.rvFind = null;
    target.mNestedScrollView = null;
    target.mSmartRefreshLayout = null;
    target.clSearch = null;
    target.ivMessage = null;
    target.tvNotifyNum = null;
    target.ivServer = null;
    target.tvMessageNum = null;
    target.llTop = null;
    target.llTipLabs = null;
    target.ivPromotion0 = null;
    target.ivPromotion1 = null;
    target.clPromotion = null;
    target.ivHouse = null;
    target.rvHotTags = null;
    target.rvHotTagsLayer = null;
    target.llBottomNewProduct = null;
    target.mBottomViewPager = null;
    target.mHomeSpikeView = null;
    target.tvPopularityMore = null;
    target.tvTwelvePlateTitle = null;
    target.tvTwelvePlateSubTitle = null;
    target.tvTwelvePlateMore = null;
    target.rvTwelvePlate = null;
    target.llTwelvePlate = null;
    target.clServer = null;
    target.bannerType = null;
    target.seedClass = null;
    target.ivWechat = null;
    target.ll08 = null;
    target.cl08 = null;

    // Detaching the listeners stops these views from calling onViewClicked on the fragment after
    // unbinding; the fields are then nulled so this binding releases the views too.
    ivAdvView.setOnClickListener(null);
    ivAdvView = null;
    tvFindMoreView.setOnClickListener(null);
    tvFindMoreView = null;
    clSearchView.setOnClickListener(null);
    clSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvPopularityMoreView.setOnClickListener(null);
    tvPopularityMoreView = null;
    clServerView.setOnClickListener(null);
    clServerView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    // The scan view is detached the same way, although it had no fragment field to clear above.
    viewScanView.setOnClickListener(null);
    viewScanView = null;
  }
}
