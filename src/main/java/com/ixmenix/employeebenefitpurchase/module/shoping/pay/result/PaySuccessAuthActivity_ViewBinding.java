/*
 * Fills the seven annotated fields of PaySuccessAuthActivity from its layout and clears them again
 * in unbind. Unlike the bindings of the other result screens, it attaches no click listeners: the
 * activity wires btnSubmit itself in initEvent and tvProtocol through the span helper, so unbind
 * has only fields to null.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class PaySuccessAuthActivity_ViewBinding implements Unbinder {
  private PaySuccessAuthActivity target;

  @UiThread
  public PaySuccessAuthActivity_ViewBinding(PaySuccessAuthActivity target) {
    // Uses the window decor view as the root, so the ids must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessAuthActivity_ViewBinding(PaySuccessAuthActivity target, View source) {
    this.target = target;

    target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.ivPaySuccess, "field 'ivPaySuccess'", AppCompatImageView.class);
    target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tvPaySuccess, "field 'tvPaySuccess'", AppCompatTextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    // The tv_protocol and edit_ ids use underscores while the fields do not, so each id is mapped
    // to its field by hand here.
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", AppCompatEditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_idCard, "field 'editIdCard'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessAuthActivity target = this.target;
    // Throws on a second call, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaySuccess = null;
    target.tvPaySuccess = null;
    target.clTop = null;
    target.tvProtocol = null;
    target.btnSubmit = null;
    target.editName = null;
    target.editIdCard = null;
  }
}
