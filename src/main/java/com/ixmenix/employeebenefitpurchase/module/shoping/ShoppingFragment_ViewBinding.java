/*
 * Connects the shopping fragment's layout views to fields on the fragment and sends clicks on six
 * of those views to the fragment's single onViewClicked handler, using ButterKnife. The
 * constructor does all lookups and listener wiring at once, and unbind undoes it. The constructor
 * must run before the fragment reads any bound field, and unbind may run only once per binding,
 * since a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment and every clickable view so that unbind can later detach the listeners it
 * attached here.
 */
public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private ShoppingFragment target;

  /**
   * This and the following View fields keep each clickable view so its listener can be removed in
   * unbind, even for views the fragment has no field for.
   */
  private View tvDeleteView;

  private View ivBackView;

  private View rbAllView;

  private View tvSettlementView;

  private View tvAllView;

  private View tvBuyView;

  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description is used
    // in that error. castView then checks the view against the expected class before it is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", AppCompatTextView.class);
    tvDeleteView = view;
    // Each listener is an anonymous class that captures target, so a view keeps the fragment
    // reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same method with the clicked view, so onViewClicked must tell
        // the cases apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that take no click handler are found and cast in one call, with no View field kept for
    // them.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.smShop = Utils.findRequiredViewAsType(source, R.id.sm_shop, "field 'smShop'", SmartRefreshLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", AppCompatImageView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_all, "field 'rbAll' and method 'onViewClicked'");
    target.rbAll = Utils.castView(view, R.id.rb_all, "field 'rbAll'", AppCompatCheckBox.class);
    rbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", AppCompatTextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", AppCompatTextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvInvalid = Utils.findRequiredViewAsType(source, R.id.rv_invalid, "field 'rvInvalid'", RecyclerView.class);
    target.llInvalid = Utils.findRequiredViewAsType(source, R.id.ll_invalid, "field 'llInvalid'", LinearLayoutCompat.class);
    target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", Group.class);
    target.tvDisCount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDisCount'", AppCompatTextView.class);
    // tv_buy gets a click handler but no fragment field, so only tvBuyView holds it for later
    // cleanup.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local first so the field can be nulled before the views are cleared. A
    // second unbind finds null and throws IllegalStateException.
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after its layout is torn down.
    target.tvDelete = null;
    target.ivBack = null;
    target.rvShop = null;
    target.smShop = null;
    target.tvLike = null;
    target.rvLike = null;
    target.rbAll = null;
    target.tvTotal = null;
    target.tvPrice = null;
    target.tvSettlement = null;
    target.clEmpty = null;
    target.tvAll = null;
    target.rvInvalid = null;
    target.llInvalid = null;
    target.groupBottom = null;
    target.tvDisCount = null;

    // Each listener is removed before its reference is dropped, because a view that outlives this
    // binding would otherwise keep calling into, and retaining, the fragment.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rbAllView.setOnClickListener(null);
    rbAllView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
