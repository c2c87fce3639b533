/*
 * Connects the six annotated fields of PaySuccessActivity to views in its layout. Clicks on
 * btnGoOrder and btnGoHome both go to the one onViewClicked method, which tells them apart by view
 * id. unbind clears every field and both listeners and may be called only once.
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

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Each clickable view is held here apart from its target field, so unbind can remove its
   * listener after the field is nulled.
   */
  private View btnGoOrderView;

  private View btnGoHomeView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The whole window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.ivPaySuccess, "field 'ivPaySuccess'", AppCompatImageView.class);
    target.tvPaySuccess = Utils.findRequiredViewAsType(source, R.id.tvPaySuccess, "field 'tvPaySuccess'", AppCompatTextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    // One local view is reused for both buttons. Each button is found, cast to AppCompatButton,
    // stored and given its own listener before the next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.btnGoOrder, "field 'btnGoOrder' and method 'onViewClicked'");
    target.btnGoOrder = Utils.castView(view, R.id.btnGoOrder, "field 'btnGoOrder'", AppCompatButton.class);
    btnGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoHome, "field 'btnGoHome' and method 'onViewClicked'");
    target.btnGoHome = Utils.castView(view, R.id.btnGoHome, "field 'btnGoHome'", AppCompatButton.class);
    btnGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRepresent is looked up last. If the layout lacks this id, the lookup throws, and by then
    // both buttons already have listeners.
    target.tvRepresent = Utils.findRequiredViewAsType(source, R.id.tvRepresent, "field 'tvRepresent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPaySuccess = null;
    target.tvPaySuccess = null;
    target.clTop = null;
    target.btnGoOrder = null;
    target.btnGoHome = null;
    target.tvRepresent = null;

    // Detaching the listeners stops later clicks from calling onViewClicked on an activity whose
    // fields are now null.
    btnGoOrderView.setOnClickListener(null);
    btnGoOrderView = null;
    btnGoHomeView.setOnClickListener(null);
    btnGoHomeView = null;
  }
}
