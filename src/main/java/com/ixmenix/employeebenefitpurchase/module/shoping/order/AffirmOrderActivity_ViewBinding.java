/*
 * Binds the views of an AffirmOrderActivity layout to that activity's fields, and sends clicks on
 * six of those views to its onViewClicked method. The constructor looks up each view by resource
 * id under a root view, casts it to the field's type and stores it on the target. This object also
 * keeps its own reference to each of the six clickable views so their listeners can be removed
 * later. unbind may run only once: it nulls every bound field on the activity, detaches the six
 * listeners, and throws if called a second time.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.order;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class AffirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it stays set until unbind, and null afterwards means
   * the bindings are already cleared.
   */
  private AffirmOrderActivity target;

  /**
   * The clickable views are kept here as well as on the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View ivTipCloseView;

  private View clAddressSelectView;

  private View btnSubmitView;

  private View clTicketView;

  private View ivBalanceCheckView;

  private View clRealNameView;

  public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AffirmOrderActivity_ViewBinding(final AffirmOrderActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the layout or the view has the wrong
    // type; the quoted text only appears in that error message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", AppCompatTextView.class);
    View view;
    // The lookup and the cast are split because the same View object is needed for the field, the
    // saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.ivTipClose, "field 'ivTipClose' and method 'onViewClicked'");
    target.ivTipClose = Utils.castView(view, R.id.ivTipClose, "field 'ivTipClose'", AppCompatImageView.class);
    ivTipCloseView = view;
    // The Butterknife debouncing listener ignores a click that arrives before an earlier one has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same method, so the activity has to tell them apart by
        // the id of the view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.clTip = Utils.findRequiredViewAsType(source, R.id.clTip, "field 'clTip'", ConstraintLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatTextView.class);
    target.tvAddressUser = Utils.findRequiredViewAsType(source, R.id.tvAddressUser, "field 'tvAddressUser'", AppCompatTextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.clAddressSelect, "field 'clAddressSelect' and method 'onViewClicked'");
    target.clAddressSelect = Utils.castView(view, R.id.clAddressSelect, "field 'clAddressSelect'", ConstraintLayout.class);
    clAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvShopAvailable = Utils.findRequiredViewAsType(source, R.id.rvShopAvailable, "field 'rvShopAvailable'", RecyclerView.class);
    target.rvShopUnAvailable = Utils.findRequiredViewAsType(source, R.id.rvShopUnAvailable, "field 'rvShopUnAvailable'", RecyclerView.class);
    target.tvPayTip = Utils.findRequiredViewAsType(source, R.id.tvPayTip, "field 'tvPayTip'", AppCompatTextView.class);
    target.tvPayFlag = Utils.findRequiredViewAsType(source, R.id.tvPayFlag, "field 'tvPayFlag'", AppCompatTextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tvPayPrice, "field 'tvPayPrice'", AppCompatTextView.class);
    // The submit button also goes through the debouncing listener, so a quick double tap results
    // in one onViewClicked call, not two.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", AppCompatEditText.class);
    target.editNoteLab = Utils.findRequiredViewAsType(source, R.id.edit_note_lab, "field 'editNoteLab'", AppCompatTextView.class);
    target.editTicketLab = Utils.findRequiredViewAsType(source, R.id.edit_ticket_lab, "field 'editTicketLab'", AppCompatTextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_ticket, "field 'clTicket' and method 'onViewClicked'");
    target.clTicket = Utils.castView(view, R.id.cl_ticket, "field 'clTicket'", ConstraintLayout.class);
    clTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", AppCompatTextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.tvCanbuyTip = Utils.findRequiredViewAsType(source, R.id.tv_canbuy_tip, "field 'tvCanbuyTip'", AppCompatTextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_check, "field 'ivBalanceCheck' and method 'onViewClicked'");
    target.ivBalanceCheck = Utils.castView(view, R.id.iv_balance_check, "field 'ivBalanceCheck'", AppCompatImageView.class);
    ivBalanceCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiscountDesc = Utils.findRequiredViewAsType(source, R.id.tv_discountDesc, "field 'tvDiscountDesc'", AppCompatTextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_realName, "field 'clRealName' and method 'onViewClicked'");
    target.clRealName = Utils.castView(view, R.id.cl_realName, "field 'clRealName'", ConstraintLayout.class);
    clRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AffirmOrderActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so the bindings count as released even if a later
    // step throws.
    this.target = null;

    // From this point on, the activity's view fields are null, so activity code that touches them
    // after unbind gets a NullPointerException.
    target.topView = null;
    target.tvTip = null;
    target.ivTipClose = null;
    target.clTip = null;
    target.tvAddress = null;
    target.tvAddressUser = null;
    target.tvAddressPhone = null;
    target.clAddressSelect = null;
    target.rvShopAvailable = null;
    target.rvShopUnAvailable = null;
    target.tvPayTip = null;
    target.tvPayFlag = null;
    target.tvPayPrice = null;
    target.btnSubmit = null;
    target.clBottom = null;
    target.editNote = null;
    target.editNoteLab = null;
    target.editTicketLab = null;
    target.tvTicket = null;
    target.clTicket = null;
    target.tvDefault = null;
    target.mScrollView = null;
    target.tvCanbuyTip = null;
    target.tvBalance = null;
    target.ivBalanceCheck = null;
    target.tvDiscountDesc = null;
    target.tvRealName = null;
    target.clRealName = null;

    // The saved view references are used here because the activity's fields are already null;
    // removing the listeners drops the anonymous classes that hold the activity.
    ivTipCloseView.setOnClickListener(null);
    ivTipCloseView = null;
    clAddressSelectView.setOnClickListener(null);
    clAddressSelectView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    clTicketView.setOnClickListener(null);
    clTicketView = null;
    ivBalanceCheckView.setOnClickListener(null);
    ivBalanceCheckView = null;
    clRealNameView.setOnClickListener(null);
    clRealNameView = null;
  }
}
