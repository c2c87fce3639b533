/*
 * Binds the views of a RefundTypeActivity layout into the activity's fields and wires the tv_money
 * and tv_goods text views to the activity's onViewClicked handler. The constructor looks up each
 * view under the given root and fails if a required id is absent or has the wrong type. It keeps
 * the two clickable views so unbind can detach their listeners. unbind may be called only once; it
 * clears the activity's fields and those listeners.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class RefundTypeActivity_ViewBinding implements Unbinder {
  private RefundTypeActivity target;

  /**
   * Held only so unbind can remove the click listener set on it; tvGoodsView serves the same
   * purpose.
   */
  private View tvMoneyView;

  private View tvGoodsView;

  @UiThread
  public RefundTypeActivity_ViewBinding(RefundTypeActivity target) {
    // With no explicit root, every lookup runs against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundTypeActivity_ViewBinding(final RefundTypeActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    tvMoneyView = view;
    // The debouncing listener suppresses near-simultaneous repeat clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both tv_money and tv_goods route to this same handler and pass the tapped view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClicked'");
    target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", AppCompatTextView.class);
    tvGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RefundTypeActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvGoods = null;

    // Setting the listeners to null drops the anonymous listeners, which hold a reference to the
    // activity.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvGoodsView.setOnClickListener(null);
    tvGoodsView = null;
  }
}
