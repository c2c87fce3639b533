/*
 * Binds ConfirmOrderActivity's views to its fields and wires up click handling. The constructor
 * finds each view in the given source by id, casts it to the field's type and assigns it to the
 * target. For the balance check, the invoice text and the submit button, it also keeps the view
 * and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this: it
 * nulls every field, detaches the three listeners and drops the kept views, and a second call
 * throws.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.confirm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null means the bindings were already cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view7f0a02e9;

  private View view7f0a08ad;

  private View view7f0a00ed;

  /**
   * The single-argument form uses the window's decor view as the search root, so lookups cover the
   * whole activity content.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type. The
    // quoted description names the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.imgProduct, "field 'imgProduct'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tvSinglePrice, "field 'tvSinglePrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
    // The lookup and the cast are separate steps because the same view both fills the field and
    // receives a listener. The description names both uses so an error message identifies each.
    view = Utils.findRequiredView(source, R.id.iv_balance_check, "field 'ivBalanceCheck' and method 'onViewClicked'");
    target.ivBalanceCheck = Utils.castView(view, R.id.iv_balance_check, "field 'ivBalanceCheck'", AppCompatImageView.class);
    view7f0a02e9 = view;
    // The debouncing listener filters repeated taps before calling onViewClicked, which chooses
    // the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTicketLab = Utils.findRequiredViewAsType(source, R.id.edit_ticket_lab, "field 'editTicketLab'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket' and method 'onViewClicked'");
    target.tvTicket = Utils.castView(view, R.id.tv_ticket, "field 'tvTicket'", AppCompatTextView.class);
    view7f0a08ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTicket = Utils.findRequiredViewAsType(source, R.id.cl_ticket, "field 'clTicket'", ConstraintLayout.class);
    target.tvPayTip = Utils.findRequiredViewAsType(source, R.id.tvPayTip, "field 'tvPayTip'", AppCompatTextView.class);
    target.tvPayFlag = Utils.findRequiredViewAsType(source, R.id.tvPayFlag, "field 'tvPayFlag'", AppCompatTextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", AppCompatTextView.class);
    target.tvDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tv_discountDesc, "field 'tvDiscountDesc'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tvFive, "field 'tvFive'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method null the field first. The check makes any second unbind throw
    // IllegalStateException.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no views, and any view field it reads is null.
    target.topView = null;
    target.imgProduct = null;
    target.tvProductName = null;
    target.tvSinglePrice = null;
    target.tvCount = null;
    target.tvPhoneNum = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderCount = null;
    target.tvPayMoney = null;
    target.tvBalance = null;
    target.ivBalanceCheck = null;
    target.editTicketLab = null;
    target.tvTicket = null;
    target.clTicket = null;
    target.tvPayTip = null;
    target.tvPayFlag = null;
    target.tvPayPrice = null;
    target.tvDiscountDesc = null;
    target.btnSubmit = null;
    target.clBottom = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;

    // Each listener captures target, so detaching it stops the views from keeping the activity
    // reachable.
    view7f0a02e9.setOnClickListener(null);
    view7f0a02e9 = null;
    view7f0a08ad.setOnClickListener(null);
    view7f0a08ad = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
  }
}
