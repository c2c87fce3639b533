/*
 * Binds the holder used for every trace row after the first to its four views, and clears them on
 * unbind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class LogisticsDetailAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private LogisticsDetailAdapter.ViewHolder1 target;

  public LogisticsDetailAdapter$ViewHolder1_ViewBinding(LogisticsDetailAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its ID is missing from
    // adapter_logistics_1, so that layout must keep all four IDs.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.viewFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'viewFlag'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.view1 = null;
    target.viewFlag = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
