/*
 * Looks up the reason label and checkbox of a cancel-reason row holder by resource id when
 * ButterKnife.bind runs in its constructor. Unbinding clears both fields and the stored target, so
 * calling it a second time throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderCancelReasonAdapter$CancleViewHolder_ViewBinding implements Unbinder {
  private OrderCancelReasonAdapter.CancleViewHolder target;

  public OrderCancelReasonAdapter$CancleViewHolder_ViewBinding(
      OrderCancelReasonAdapter.CancleViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderCancelReasonAdapter.CancleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cbSelect = null;
  }
}
