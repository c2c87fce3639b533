/*
 * Binds the goods-detail screen's views into a ComGoodsDetailActivity. The constructor looks up
 * each view by resource id under a source view, casts it to the declared widget type and stores it
 * in the activity's field. It also attaches a debouncing click listener to thirteen of those
 * views. Every listener forwards to the single target.onViewClicked, so that method has to tell
 * the clicks apart by the view passed in. The clickable views are also kept in this object's own
 * fields so unbind can detach their listeners after clearing the activity's fields, and unbind may
 * run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detailold;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.youth.banner.Banner;

public class ComGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ComGoodsDetailActivity target;

  /**
   * Each ...ListenerView field holds a view that was given a click listener in the constructor, so
   * unbind can remove that listener later. Except for the favourite row, which has no activity
   * field, the same view is also reachable through the activity.
   */
  private View goodsSkuListenerView;

  private View addressListenerView;

  private View backListenerView;

  private View serviceListenerView;

  private View shopcarListenerView;

  private View addcarListenerView;

  private View buyListenerView;

  private View titleShopListenerView;

  private View titleDetailListenerView;

  private View shareListenerView;

  private View benefitServiceListenerView;

  private View quickBuyListenerView;

  private View favListenerView;

  /**
   * Binds against the window's decor view, so every id in the activity's layout can be found. This
   * must run after the content view is set, or the required lookups below fail.
   */
  public ComGoodsDetailActivity_ViewBinding(ComGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. A missing id, or a view of the
   * wrong class, makes the Utils helpers throw IllegalStateException carrying the quoted
   * description, so a layout change that drops or retypes any of these views fails here instead of
   * leaving a null field behind.
   */
  public ComGoodsDetailActivity_ViewBinding(final ComGoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same reference can be cast into the activity field,
    // remembered for unbind, and given a listener.
    View view;
    // Plain lookups are found and cast in one call, and no listener is attached.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvPriceRaw = Utils.findRequiredViewAsType(source, R.id.tv_price_raw, "field 'tvPriceRaw'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", AppCompatTextView.class);
    target.flexTag = Utils.findRequiredViewAsType(source, R.id.flex_tag, "field 'flexTag'", FlexboxLayout.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", AppCompatTextView.class);
    target.tvSpecificationLab = Utils.findRequiredViewAsType(source, R.id.tv_specification_lab, "field 'tvSpecificationLab'", AppCompatTextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", AppCompatTextView.class);
    // Clickable views take three steps. findRequiredView fetches the raw view, castView narrows it
    // for the activity field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cl_goods_sku, "field 'clGoodsSku' and method 'onViewClicked'");
    target.clGoodsSku = Utils.castView(view, R.id.cl_goods_sku, "field 'clGoodsSku'", ConstraintLayout.class);
    goodsSkuListenerView = view;
    // DebouncingOnClickListener drops a further click that arrives before its reset runs on the
    // main thread, so a quick double tap on the SKU row triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener. That capture is why
        // unbind must detach the listener before the activity can be released.
        target.onViewClicked(p0);
      }
    });
    target.tvDeliveryLab = Utils.findRequiredViewAsType(source, R.id.tv_delivery_lab, "field 'tvDeliveryLab'", AppCompatTextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    addressListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreightLab = Utils.findRequiredViewAsType(source, R.id.tv_freight_lab, "field 'tvFreightLab'", AppCompatTextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", AppCompatTextView.class);
    target.tvSafeguardLab = Utils.findRequiredViewAsType(source, R.id.tv_safeguard_lab, "field 'tvSafeguardLab'", AppCompatTextView.class);
    target.tvSafeguard = Utils.findRequiredViewAsType(source, R.id.tv_safeguard, "field 'tvSafeguard'", AppCompatTextView.class);
    // The WebView and the scroll container are bound like any other field; nothing here configures
    // them.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    backListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivTitleBack and ivTitleShare are bound without a listener, unlike ivBack and ivShare, which
    // do forward clicks.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    serviceListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcar, "field 'llShopcar' and method 'onViewClicked'");
    target.llShopcar = Utils.castView(view, R.id.ll_shopcar, "field 'llShopcar'", LinearLayout.class);
    shopcarListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addcar, "field 'btnAddcar' and method 'onViewClicked'");
    target.btnAddcar = Utils.castView(view, R.id.btn_addcar, "field 'btnAddcar'", AppCompatButton.class);
    addcarListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
    buyListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as LinearLayout despite the cl prefix, so the layout element must be a LinearLayout or
    // the cast throws.
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", LinearLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvShopFlag = Utils.findRequiredViewAsType(source, R.id.tv_shop_flag, "field 'tvShopFlag'", AppCompatTextView.class);
    target.tvDetailFlag = Utils.findRequiredViewAsType(source, R.id.tv_detail_flag, "field 'tvDetailFlag'", AppCompatTextView.class);
    target.tvShopLab = Utils.findRequiredViewAsType(source, R.id.tv_shop_lab, "field 'tvShopLab'", AppCompatTextView.class);
    target.tvDetailLab = Utils.findRequiredViewAsType(source, R.id.tv_detail_lab, "field 'tvDetailLab'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_shop, "field 'llTitleShop' and method 'onViewClicked'");
    target.llTitleShop = Utils.castView(view, R.id.ll_title_shop, "field 'llTitleShop'", LinearLayout.class);
    titleShopListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_detail, "field 'llTitleDetail' and method 'onViewClicked'");
    target.llTitleDetail = Utils.castView(view, R.id.ll_title_detail, "field 'llTitleDetail'", LinearLayout.class);
    titleDetailListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPublishStatus = Utils.findRequiredViewAsType(source, R.id.tv_publish_status, "field 'tvPublishStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
    shareListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleShare = Utils.findRequiredViewAsType(source, R.id.iv_title_share, "field 'ivTitleShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_benefit_service, "field 'llBenefitService' and method 'onViewClicked'");
    target.llBenefitService = Utils.castView(view, R.id.ll_benefit_service, "field 'llBenefitService'", LinearLayout.class);
    benefitServiceListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A text view that is clickable. Its id is written in camel case, unlike most ids here, and
    // must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.tvQuickBuy, "field 'tvQuickBuy' and method 'onViewClicked'");
    target.tvQuickBuy = Utils.castView(view, R.id.tvQuickBuy, "field 'tvQuickBuy'", AppCompatTextView.class);
    quickBuyListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBenefitsBottom = Utils.findRequiredViewAsType(source, R.id.cl_benefits_bottom, "field 'clBenefitsBottom'", LinearLayout.class);
    target.relatBottom = Utils.findRequiredViewAsType(source, R.id.relat_bottom, "field 'relatBottom'", RelativeLayout.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'ivFav'", AppCompatImageView.class);
    target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tv_fav_num, "field 'tvFavNum'", AppCompatTextView.class);
    // The favourite row is looked up only to receive a click listener. No activity field gets it,
    // so the description names just the method, and favListenerView is the only reference unbind
    // has to it.
    view = Utils.findRequiredView(source, R.id.ll_fav, "method 'onViewClicked'");
    favListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComGoodsDetailActivity target = this.target;
    // A second call throws because the first call nulled target, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself stops referencing the activity, while the local copy is
    // still used below.
    this.target = null;

    // Activity fields are nulled so the view hierarchy is no longer reachable from the activity
    // after unbind. The favourite row has no field, so it appears only in the listener section.
    target.banner = null;
    target.tvPrice = null;
    target.tvPriceRaw = null;
    target.tvTitle = null;
    target.tvIntro = null;
    target.flexTag = null;
    target.tvDelivery = null;
    target.tvSpecificationLab = null;
    target.tvSpecification = null;
    target.clGoodsSku = null;
    target.tvDeliveryLab = null;
    target.tvDeliveryAddress = null;
    target.clAddress = null;
    target.tvFreightLab = null;
    target.tvFreight = null;
    target.tvSafeguardLab = null;
    target.tvSafeguard = null;
    target.mWebView = null;
    target.llGoodsDetail = null;
    target.mScrollView = null;
    target.ivBack = null;
    target.ivTitleBack = null;
    target.clTitle = null;
    target.llService = null;
    target.llShopcar = null;
    target.btnAddcar = null;
    target.btnBuy = null;
    target.clBottom = null;
    target.clRoot = null;
    target.tvShopFlag = null;
    target.tvDetailFlag = null;
    target.tvShopLab = null;
    target.tvDetailLab = null;
    target.llTitleShop = null;
    target.llTitleDetail = null;
    target.tvPublishStatus = null;
    target.ivShare = null;
    target.ivTitleShare = null;
    target.llBenefitService = null;
    target.tvQuickBuy = null;
    target.clBenefitsBottom = null;
    target.relatBottom = null;
    target.ivFav = null;
    target.tvFavNum = null;

    // Removing each listener drops the anonymous class that holds target, and then the stored view
    // is released. These fields are non-null here because the constructor would have thrown before
    // finishing otherwise.
    goodsSkuListenerView.setOnClickListener(null);
    goodsSkuListenerView = null;
    addressListenerView.setOnClickListener(null);
    addressListenerView = null;
    backListenerView.setOnClickListener(null);
    backListenerView = null;
    serviceListenerView.setOnClickListener(null);
    serviceListenerView = null;
    shopcarListenerView.setOnClickListener(null);
    shopcarListenerView = null;
    addcarListenerView.setOnClickListener(null);
    addcarListenerView = null;
    buyListenerView.setOnClickListener(null);
    buyListenerView = null;
    titleShopListenerView.setOnClickListener(null);
    titleShopListenerView = null;
    titleDetailListenerView.setOnClickListener(null);
    titleDetailListenerView = null;
    shareListenerView.setOnClickListener(null);
    shareListenerView = null;
    benefitServiceListenerView.setOnClickListener(null);
    benefitServiceListenerView = null;
    quickBuyListenerView.setOnClickListener(null);
    quickBuyListenerView = null;
    favListenerView.setOnClickListener(null);
    favListenerView = null;
  }
}
