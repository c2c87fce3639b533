/*
 * Binds the five views of the voucher screen to fields of ActivitiesVoucherActivity, looking up
 * each id under a root view, and nulls them once in unbind. No click listeners are set here,
 * because the activity attaches its own in initEvent.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ActivitiesVoucherActivity_ViewBinding implements Unbinder {
  private ActivitiesVoucherActivity target;

  public ActivitiesVoucherActivity_ViewBinding(ActivitiesVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesVoucherActivity_ViewBinding(ActivitiesVoucherActivity target, View source) {
    this.target = target;

    // view1 is taken as a plain View, so no type check applies to it.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ActivitiesVoucherActivity target = this.target;
    // A second unbind throws, because the target has already been nulled on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivQrcode = null;
  }
}
