/*
 * Connects the view fields of a VerificationCodeView to children of a given root View by resource
 * id, and sets them back to null on unbind. The one-argument constructor uses the target as its
 * own root, which works because VerificationCodeView inflates its layout into itself. Every lookup
 * is required, so a missing id or a view of the wrong type fails during construction, with the
 * field name in the message.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class VerificationCodeView_ViewBinding implements Unbinder {
  private VerificationCodeView target;

  public VerificationCodeView_ViewBinding(VerificationCodeView target) {
    this(target, target);
  }

  public VerificationCodeView_ViewBinding(VerificationCodeView target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_code6, "field 'tv6'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v5 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
    target.v6 = Utils.findRequiredView(source, R.id.v6, "field 'v6'");
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }

  @Override
  public void unbind() {
    VerificationCodeView target = this.target;
    // A second unbind throws because the first one set target to null; after unbinding, the view
    // fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;
    target.v6 = null;
    target.et_code = null;
  }
}
