/*
 * Binds OrderListActivity's back icon, two toggle texts and top bar, and routes clicks on the
 * first three to onViewClicked. Each clickable view is kept in its own field so unbind can remove
 * its listener; the top bar only gets a field assignment. unbind nulls the activity's fields,
 * removes the listeners and clears the kept views.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * These fields exist only for unbind. Without them the listeners could not be removed once the
   * activity fields are nulled.
   */
  private View baseStartIvView;
  private View tvGoodsOrderView;
  private View tvCareOrderView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView runs before castView so that a missing id produces an error naming both the
    // field and the click method. The view's type is then checked separately.
    view = Utils.findRequiredView(source, R.id.base_start_iv, "field 'baseStartIv' and method 'onViewClicked'");
    target.baseStartIv = Utils.castView(view, R.id.base_start_iv, "field 'baseStartIv'", AppCompatImageView.class);
    baseStartIvView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which tells the clicked view apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_order, "field 'tvGoodsOrder' and method 'onViewClicked'");
    target.tvGoodsOrder = Utils.castView(view, R.id.tv_goods_order, "field 'tvGoodsOrder'", AppCompatTextView.class);
    tvGoodsOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_care_order, "field 'tvCareOrder' and method 'onViewClicked'");
    target.tvCareOrder = Utils.castView(view, R.id.tv_care_order, "field 'tvCareOrder'", AppCompatTextView.class);
    tvCareOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // unbind may run only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseStartIv = null;
    target.tvGoodsOrder = null;
    target.tvCareOrder = null;
    target.topView = null;

    // Removing the listeners from the kept views means those views no longer hold the anonymous
    // listeners, which reference the activity.
    baseStartIvView.setOnClickListener(null);
    baseStartIvView = null;
    tvGoodsOrderView.setOnClickListener(null);
    tvGoodsOrderView = null;
    tvCareOrderView.setOnClickListener(null);
    tvCareOrderView = null;
  }
}
