/*
 * Binds the fields of LogisticsAdapter.ViewHolder to the views of an inflated item layout, and
 * clears them again on unbind. ButterKnife.bind, called in the holder's constructor, finds this
 * class by its name and runs its constructor.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which marks the binding as used up.
   */
  private LogisticsAdapter.ViewHolder target;

  public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by ID. It throws an exception naming the field if the view is
    // missing or, for typed lookups, is not of the given class. So a layout that drops one of
    // these IDs fails as soon as the holder is built.
    target.ordercode = Utils.findRequiredViewAsType(source, R.id.ordercode, "field 'ordercode'", AppCompatTextView.class);
    target.tvOrdercode = Utils.findRequiredViewAsType(source, R.id.tv_ordercode, "field 'tvOrdercode'", AppCompatTextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivLogist = Utils.findRequiredViewAsType(source, R.id.iv_logist, "field 'ivLogist'", AppCompatImageView.class);
    target.tvLogist = Utils.findRequiredViewAsType(source, R.id.tv_logist, "field 'tvLogist'", AppCompatTextView.class);
    target.tvLogistcode = Utils.findRequiredViewAsType(source, R.id.tv_logistcode, "field 'tvLogistcode'", AppCompatTextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", AppCompatTextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordercode = null;
    target.tvOrdercode = null;
    target.view1 = null;
    target.ivLogist = null;
    target.tvLogist = null;
    target.tvLogistcode = null;
    target.tvCopy = null;
    target.view2 = null;
    target.rvLogistics = null;
  }
}
