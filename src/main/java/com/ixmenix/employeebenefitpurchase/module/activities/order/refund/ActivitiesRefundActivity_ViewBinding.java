/*
 * Binds the refund activity's views by id, wires the refund button to onViewClicked, and unbind
 * reverses both. The one-argument constructor searches from the window's decor view, so it works
 * only once the content view is set. Each findRequired call throws if the id is absent, and
 * castView throws if the view has another type. Clicks pass through a DebouncingOnClickListener,
 * which ignores a click that arrives before the previous one has finished being handled.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order.refund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class ActivitiesRefundActivity_ViewBinding implements Unbinder {
  private ActivitiesRefundActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's fields are
   * cleared.
   */
  private View btnRefundView;

  @UiThread
  public ActivitiesRefundActivity_ViewBinding(ActivitiesRefundActivity activitiesRefundActivity) {
    this(activitiesRefundActivity, activitiesRefundActivity.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesRefundActivity_ViewBinding(ActivitiesRefundActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tvGoodstitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
    // Bound as a plain View, so no type check is made for it.
    target.viewgoods2 = Utils.findRequiredView(source, R.id.viewgoods2, "field 'viewgoods2'");
    target.totalprice = Utils.findRequiredViewAsType(source, R.id.totalprice, "field 'totalprice'", AppCompatTextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", AppCompatTextView.class);
    target.tvDeliveryprice = Utils.findRequiredViewAsType(source, R.id.tv_deliveryprice, "field 'tvDeliveryprice'", AppCompatTextView.class);
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    View view;
    // The description names both the field and the method, and is used in the error thrown when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
    target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", AppCompatButton.class);
    btnRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on, so the id check in onViewClicked sees the refund button's id
        // and continues.
        target.onViewClicked(clicked);
      }
    });
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesRefundActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivGoods = null;
    target.tvGoodstitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.clSignGoods = null;
    target.viewgoods2 = null;
    target.totalprice = null;
    target.tvTotalprice = null;
    target.tvDeliveryprice = null;
    target.rvReason = null;
    target.btnRefund = null;
    target.llReason = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // activity.
    btnRefundView.setOnClickListener(null);
    btnRefundView = null;
  }
}
