/*
 * Connects the verification activity's fields to views found in a root view and routes clicks on
 * the resend label to onClick. unbind reverses every step, and calling it a second time throws.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.VerificationCodeView;

public class RegisterAndLoginActivity_ViewBinding implements Unbinder {
  private RegisterAndLoginActivity target;

  private View tvVerificationView;

  public RegisterAndLoginActivity_ViewBinding(RegisterAndLoginActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAndLoginActivity_ViewBinding(RegisterAndLoginActivity target, View source) {
    this.target = target;

    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", VerificationCodeView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    View view;
    // A required lookup throws, naming the field and method, when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onClick'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAndLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerificationCode = null;
    target.topView = null;
    target.tvVerification = null;

    // The listener holds the activity, so it is removed. tvVerificationView is kept only for this
    // step.
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
  }
}
