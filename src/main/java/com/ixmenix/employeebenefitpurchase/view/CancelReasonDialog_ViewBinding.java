/*
 * Looks up the four views of CancelReasonDialog by id and assigns them to its fields, failing if
 * any view is missing or of the wrong type; unbind clears those fields again. The one-argument
 * constructor searches the dialog window's decor view, while the two-argument one searches
 * whatever view it is given.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CancelReasonDialog_ViewBinding implements Unbinder {
  private CancelReasonDialog target;

  @UiThread
  public CancelReasonDialog_ViewBinding(CancelReasonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelReasonDialog_ViewBinding(CancelReasonDialog target, View source) {
    this.target = target;

    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayoutCompat.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CancelReasonDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.llReason = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
