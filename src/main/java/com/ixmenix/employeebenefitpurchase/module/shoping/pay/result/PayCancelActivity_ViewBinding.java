/*
 * Connects the annotated fields of PayCancelActivity to the views under source and routes
 * btnGoHome clicks to onViewClicked. unbind undoes this by nulling each field and the click
 * listener, and it can run only once for each binding.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class PayCancelActivity_ViewBinding implements Unbinder {
  private PayCancelActivity target;

  private View btnGoHomeView;

  @UiThread
  public PayCancelActivity_ViewBinding(PayCancelActivity target) {
    // With no explicit root, the window's decor view is searched, and it holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCancelActivity_ViewBinding(final PayCancelActivity target, View source) {
    this.target = target;

    target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.ivPaySuccess, "field 'ivPaySuccess'", AppCompatImageView.class);
    target.tvCancelSuccess = Utils.findRequiredViewAsType(source, R.id.tvCancelSuccess, "field 'tvCancelSuccess'", AppCompatTextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    View view;
    // The button is also kept in btnGoHomeView, so unbind can still detach its listener after the
    // target's field has been cleared.
    view = Utils.findRequiredView(source, R.id.btnGoHome, "field 'btnGoHome' and method 'onViewClicked'");
    target.btnGoHome = Utils.castView(view, R.id.btnGoHome, "field 'btnGoHome'", AppCompatButton.class);
    btnGoHomeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCancelActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaySuccess = null;
    target.tvCancelSuccess = null;
    target.clTop = null;
    target.btnGoHome = null;

    btnGoHomeView.setOnClickListener(null);
    btnGoHomeView = null;
  }
}
