/*
 * Wires a DiagnoseListAdapter.ViewHolder to its row layout: the constructor finds the container
 * and five text views inside source by id and assigns them to the holder's fields, and unbind
 * nulls those same six fields so the holder no longer references the views.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class DiagnoseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiagnoseListAdapter.ViewHolder target;

  public DiagnoseListAdapter$ViewHolder_ViewBinding(DiagnoseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from source or
    // the view is not of the requested class, so a layout mismatch shows up when the holder is
    // created.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.tvDiagnoseType = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_type, "field 'tvDiagnoseType'", AppCompatTextView.class);
    target.tvDiagnoseStatus = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_status, "field 'tvDiagnoseStatus'", AppCompatTextView.class);
    target.tvDiagnoseContent = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_content, "field 'tvDiagnoseContent'", AppCompatTextView.class);
    target.tvDiagnoseTime = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_time, "field 'tvDiagnoseTime'", AppCompatTextView.class);
    target.tvDiagnoseSee = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_see, "field 'tvDiagnoseSee'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagnoseListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContainer = null;
    target.tvDiagnoseType = null;
    target.tvDiagnoseStatus = null;
    target.tvDiagnoseContent = null;
    target.tvDiagnoseTime = null;
    target.tvDiagnoseSee = null;
  }
}
