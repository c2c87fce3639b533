/*
 * Connects the publish screen's views to the activity's fields and sends clicks on five views to
 * the activity's single onViewClicked handler, which tells them apart by the clicked view. The
 * constructor finds each view by id under the source view and casts it to the field's type. It
 * also keeps its own reference to every clickable view so that unbind can later remove their
 * listeners. unbind clears the activity's fields and the listeners, and it works once only: a
 * second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.publish;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.PhotosDisplayView;

public class CirclePublishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null here is how a repeated unbind is
   * detected.
   */
  private CirclePublishActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; llPhotoView, llLinkView,
   * llAnnexView and clLinkView all follow the same pattern.
   */
  private View llPhotoView;

  private View llLinkView;

  private View llAnnexView;

  private View clLinkView;

  /**
   * iv_close_link has no field on the activity, only a click handler, so this reference is the
   * only way unbind can reach it.
   */
  private View ivCloseLinkView;

  public CirclePublishActivity_ViewBinding(CirclePublishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CirclePublishActivity_ViewBinding(final CirclePublishActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", AppCompatEditText.class);
    target.mPhotosDisplayView = Utils.findRequiredViewAsType(source, R.id.mPhotosDisplayView, "field 'mPhotosDisplayView'", PhotosDisplayView.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    llPhotoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "field 'llLink' and method 'onViewClicked'");
    target.llLink = Utils.castView(view, R.id.ll_link, "field 'llLink'", LinearLayout.class);
    llLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annex, "field 'llAnnex' and method 'onViewClicked'");
    target.llAnnex = Utils.castView(view, R.id.ll_annex, "field 'llAnnex'", LinearLayout.class);
    llAnnexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvPriceRaw = Utils.findRequiredViewAsType(source, R.id.tv_price_raw, "field 'tvPriceRaw'", AppCompatTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_link, "field 'clLink' and method 'onViewClicked'");
    target.clLink = Utils.castView(view, R.id.cl_link, "field 'clLink'", ConstraintLayout.class);
    clLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view is looked up only to attach the click handler; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_close_link, "method 'onViewClicked'");
    ivCloseLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CirclePublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.topView = null;
    target.editContent = null;
    target.mPhotosDisplayView = null;
    target.llPhoto = null;
    target.llLink = null;
    target.llAnnex = null;
    target.ivGoodsIcon = null;
    target.tvGoodsTitle = null;
    target.tvPrice = null;
    target.tvPriceRaw = null;
    target.llPrice = null;
    target.clLink = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // otherwise the views would keep it reachable after unbind.
    llPhotoView.setOnClickListener(null);
    llPhotoView = null;
    llLinkView.setOnClickListener(null);
    llLinkView = null;
    llAnnexView.setOnClickListener(null);
    llAnnexView = null;
    clLinkView.setOnClickListener(null);
    clLinkView = null;
    ivCloseLinkView.setOnClickListener(null);
    ivCloseLinkView = null;
  }
}
