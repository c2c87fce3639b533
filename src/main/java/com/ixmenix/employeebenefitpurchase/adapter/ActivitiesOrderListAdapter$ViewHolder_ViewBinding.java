/*
 * Fills the view fields of ActivitiesOrderListAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks up every field by id in source; unbind nulls the same fields and
 * may run only once per instance.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ActivitiesOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivitiesOrderListAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType or findRequiredView call throws if the id is missing from source
   * or the view is not of the given class, naming the field through the quoted description. A
   * layout change that drops or retypes one of these views therefore breaks holder creation. view1
   * and view2 are looked up as plain View with no cast.
   */
  public ActivitiesOrderListAdapter$ViewHolder_ViewBinding(
      ActivitiesOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tvGoodstitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", AppCompatTextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", AppCompatTextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
    target.llStatus0 = Utils.findRequiredViewAsType(source, R.id.ll_status_0, "field 'llStatus0'", LinearLayout.class);
    target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status_1, "field 'llStatus1'", LinearLayout.class);
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", AppCompatButton.class);
    target.tvValidTime = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tvValidTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ActivitiesOrderListAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call finds null and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views reachable through these
    // references.
    target.tvTime = null;
    target.tvStatus = null;
    target.view1 = null;
    target.ivGoods = null;
    target.tvGoodstitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.clSignGoods = null;
    target.view2 = null;
    target.tvTotalNum = null;
    target.tvPriceTotal = null;
    target.btnPay = null;
    target.llStatus0 = null;
    target.llStatus1 = null;
    target.btnUse = null;
    target.tvValidTime = null;
  }
}
