/*
 * Connects LoginActivity's annotated fields to the views of its layout and routes taps on the
 * clear icon and the send button to its onClick. The constructor looks up each required view by id
 * and type. unbind reverses this by nulling the activity fields and removing both click listeners,
 * and it may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View viewClearNumber;

  private View viewSendCode;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_number, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear_number, "field 'ivClear'", ImageView.class);
    viewClearNumber = view;
    // The debouncing listener drops taps that arrive in quick succession and hands the rest to
    // target.onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_placeholder, "field 'tvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sendCode, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_sendCode, "field 'btnSendCode'", Button.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", ConstraintLayout.class);
    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.ivClear = null;
    target.cbPrivacy = null;
    target.tvPrivacy = null;
    target.tvPlace = null;
    target.btnSendCode = null;
    target.bottom = null;
    target.baseTopView = null;

    viewClearNumber.setOnClickListener(null);
    viewClearNumber = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
  }
}
