/*
 * Binds each PayActivity view field to the view with the matching id in its layout, and wires
 * clicks on btnPay, cl_wx and cl_ali to onViewClicked. A required lookup fails with an exception
 * naming the field if the id is missing or the view has the wrong type. unbind reverses both
 * steps. It is meant to be called once, and a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null in unbind, which is how a repeat unbind is detected.
   */
  private PayActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View btnPayView;
  private View clWxView;
  private View clAliView;

  public PayActivity_ViewBinding(PayActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPriceFirst = Utils.findRequiredViewAsType(source, R.id.tv_price_first, "field 'tvPriceFirst'", AppCompatTextView.class);
    target.tvNeedPayPrice = Utils.findRequiredViewAsType(source, R.id.tvNeedPayPrice, "field 'tvNeedPayPrice'", AppCompatTextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", FrameLayout.class);
    target.ivWxIcon = Utils.findRequiredViewAsType(source, R.id.ivWxIcon, "field 'ivWxIcon'", AppCompatImageView.class);
    target.tvWxLab = Utils.findRequiredViewAsType(source, R.id.tvWxLab, "field 'tvWxLab'", AppCompatTextView.class);
    target.cbWxPay = Utils.findRequiredViewAsType(source, R.id.cbWxPay, "field 'cbWxPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", AppCompatButton.class);
    btnPayView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. A quick double tap on pay should
    // therefore not send two parameter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wx, "field 'clWx' and method 'onViewClicked'");
    target.clWx = Utils.castView(view, R.id.cl_wx, "field 'clWx'", ConstraintLayout.class);
    clWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZFBIcon = Utils.findRequiredViewAsType(source, R.id.ivZFBIcon, "field 'ivZFBIcon'", AppCompatImageView.class);
    target.tvZFBLab = Utils.findRequiredViewAsType(source, R.id.tvZFBLab, "field 'tvZFBLab'", AppCompatTextView.class);
    target.cbZFBPay = Utils.findRequiredViewAsType(source, R.id.cbZFBPay, "field 'cbZFBPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cl_ali, "field 'clAli' and method 'onViewClicked'");
    target.clAli = Utils.castView(view, R.id.cl_ali, "field 'clAli'", ConstraintLayout.class);
    clAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // The first unbind clears target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceFirst = null;
    target.tvNeedPayPrice = null;
    target.line1 = null;
    target.ivWxIcon = null;
    target.tvWxLab = null;
    target.cbWxPay = null;
    target.btnPay = null;
    target.clWx = null;
    target.ivZFBIcon = null;
    target.tvZFBLab = null;
    target.cbZFBPay = null;
    target.clAli = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    clWxView.setOnClickListener(null);
    clWxView = null;
    clAliView.setOnClickListener(null);
    clAliView = null;
  }
}
