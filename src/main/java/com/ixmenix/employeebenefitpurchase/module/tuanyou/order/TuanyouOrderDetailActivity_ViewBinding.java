/*
 * Binds TuanyouOrderDetailActivity's annotated view fields by looking up each id under a root view
 * and casting the result to the field's type, and clears them again in unbind. The one-argument
 * constructor searches the activity's decor view, so the content layout must already be set when
 * it runs. unbind may run only once per binding; a second call throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HzBaseTopView;

public class TuanyouOrderDetailActivity_ViewBinding implements Unbinder {
  private TuanyouOrderDetailActivity target;

  @UiThread
  public TuanyouOrderDetailActivity_ViewBinding(TuanyouOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanyouOrderDetailActivity_ViewBinding(TuanyouOrderDetailActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", HzBaseTopView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvQiang = Utils.findRequiredViewAsType(source, R.id.tv_qiang, "field 'tvQiang'", AppCompatTextView.class);
    target.tvHao = Utils.findRequiredViewAsType(source, R.id.tv_hao, "field 'tvHao'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", AppCompatTextView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", AppCompatTextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", AppCompatTextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", AppCompatTextView.class);
    target.tvOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'tvOrderPay'", AppCompatTextView.class);
    target.tvOrderService = Utils.findRequiredViewAsType(source, R.id.tv_order_service, "field 'tvOrderService'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the method null the field before clearing the views, so a
    // repeated call sees null and fails fast.
    TuanyouOrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every view field drops the activity's references to its views once unbound.
    target.topView = null;
    target.tvStatus = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvQiang = null;
    target.tvHao = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvActual = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderPay = null;
    target.tvOrderService = null;
    target.tvPhone = null;
  }
}
