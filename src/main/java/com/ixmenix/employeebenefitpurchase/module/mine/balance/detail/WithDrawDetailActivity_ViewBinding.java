/*
 * Wires the views of WithDrawDetailActivity to its annotated fields and clears them again.
 * Construction looks up each of the seventeen ids in the given root view and assigns each to its
 * matching field, checking the type for all but one. unbind releases the activity and nulls every
 * field. One instance supports a single bind followed by at most one unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class WithDrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as cleared.
   */
  private WithDrawDetailActivity target;

  /**
   * This activity form uses the window's decor view as the search root, so the content layout must
   * already be attached.
   */
  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawDetailActivity_ViewBinding(WithDrawDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used only in that error message.
    target.TvBankName = Utils.findRequiredViewAsType(source, R.id.TvBankName, "field 'TvBankName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvWithMoneyKey = Utils.findRequiredViewAsType(source, R.id.tvWithMoneyKey, "field 'tvWithMoneyKey'", AppCompatTextView.class);
    target.tvWithMoney = Utils.findRequiredViewAsType(source, R.id.tvWithMoney, "field 'tvWithMoney'", AppCompatTextView.class);
    target.ServiceCharge = Utils.findRequiredViewAsType(source, R.id.ServiceCharge, "field 'ServiceCharge'", AppCompatTextView.class);
    target.tvOrderNumKey = Utils.findRequiredViewAsType(source, R.id.tvOrderNumKey, "field 'tvOrderNumKey'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    // The target field is a plain View, so this lookup does no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.TvBankUser = Utils.findRequiredViewAsType(source, R.id.TvBankUser, "field 'TvBankUser'", AppCompatTextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.tvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tvSuccessTime, "field 'tvSuccessTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
  }

  @Override
  public void unbind() {
    WithDrawDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so the views are not
    // held after unbinding.
    target.TvBankName = null;
    target.tvStatus = null;
    target.tvWithMoneyKey = null;
    target.tvWithMoney = null;
    target.ServiceCharge = null;
    target.tvOrderNumKey = null;
    target.tvOrderNum = null;
    target.view = null;
    target.text1 = null;
    target.TvBankUser = null;
    target.text2 = null;
    target.tvApplyTime = null;
    target.text3 = null;
    target.tvSuccessTime = null;
    target.tvRemark = null;
    target.tvApply = null;
    target.text4 = null;
  }
}
