/*
 * Binds the order card's views into the fields of a BenefitsOrderAdapter.BenefitsOrderViewHolder
 * by resource id, and later clears them. The constructor finds each field's view under the given
 * root and casts it to the field's type. unbind nulls the same fields and can run successfully
 * only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class BenefitsOrderAdapter$BenefitsOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * This holder is set to null by unbind, which is how a second unbind call is detected.
   */
  private BenefitsOrderAdapter.BenefitsOrderViewHolder target;

  public BenefitsOrderAdapter$BenefitsOrderViewHolder_ViewBinding(
      BenefitsOrderAdapter.BenefitsOrderViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type fails here with a
    // message naming the field. The layout must therefore contain every id listed below.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    // view1 and view2 are looked up without a cast because their fields are plain View.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvGoodstitle = Utils.findRequiredViewAsType(source, R.id.tv_goodstitle, "field 'tvGoodstitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.clSignGoods = Utils.findRequiredViewAsType(source, R.id.cl_sign_goods, "field 'clSignGoods'", ConstraintLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvCountTxt = Utils.findRequiredViewAsType(source, R.id.tv_Count_txt, "field 'tvCountTxt'", AppCompatTextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_Count_num, "field 'tvCountNum'", AppCompatTextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", AppCompatTextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", AppCompatTextView.class);
    target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status_1, "field 'llStatus1'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BenefitsOrderAdapter.BenefitsOrderViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent, so any later unbind hits the check
    // above.
    this.target = null;

    // This nulls every field set in the constructor, so the holder no longer references the views.
    target.tvTime = null;
    target.tvStatus = null;
    target.view1 = null;
    target.ivGoods = null;
    target.tvGoodstitle = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvNum = null;
    target.clSignGoods = null;
    target.view2 = null;
    target.tvCountTxt = null;
    target.tvCountNum = null;
    target.btnPay = null;
    target.tvDetail = null;
    target.llStatus1 = null;
  }
}
