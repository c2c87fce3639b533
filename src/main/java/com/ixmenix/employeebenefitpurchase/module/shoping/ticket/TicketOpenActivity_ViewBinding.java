/*
 * Connects the ticket-opening screen's layout to the fields of a TicketOpenActivity and routes
 * clicks on four views to its onViewClicked method, then undoes all of it. The constructor looks
 * up each view by id in the source hierarchy and assigns it to the matching activity field. For
 * the four clickable views it also keeps the view in a field of its own and attaches a listener.
 * unbind may run once after construction: it nulls every field it set and removes the four
 * listeners.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class TicketOpenActivity_ViewBinding implements Unbinder {
  private TicketOpenActivity target;

  /**
   * References to the four views that received click listeners, kept so unbind can detach them;
   * views without listeners need no such reference because nothing has to be removed from them.
   */
  private View clTicketClickView;
  private View tvSubmitClickView;
  private View btnCancelClickView;
  private View llInfoCityClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups find nothing and throw.
   */
  public TicketOpenActivity_ViewBinding(TicketOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketOpenActivity_ViewBinding(TicketOpenActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent from the
    // hierarchy, and the typed variant also throws when the view has another class. A layout that
    // drops any of these ids therefore stops the screen at binding time rather than failing later
    // on a null field.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.editTicketLab = Utils.findRequiredViewAsType(source, R.id.edit_ticket_lab, "field 'editTicketLab'", AppCompatTextView.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", AppCompatTextView.class);
    // The description names both the field and the method because this one view serves both;
    // castView then checks that it really is a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_ticket, "field 'clTicket' and method 'onViewClicked'");
    target.clTicket = Utils.castView(view, R.id.cl_ticket, "field 'clTicket'", ConstraintLayout.class);
    // Saved separately so unbind can still reach this same view object after the activity field
    // has been nulled.
    clTicketClickView = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a double tap
    // reaches onViewClicked once. All four handlers pass the clicked view through, and the
    // activity tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
    target.rbOrg = Utils.findRequiredViewAsType(source, R.id.rb_org, "field 'rbOrg'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", AppCompatEditText.class);
    target.llRisePerson = Utils.findRequiredViewAsType(source, R.id.ll_rise_person, "field 'llRisePerson'", LinearLayout.class);
    target.llRiseOrg = Utils.findRequiredViewAsType(source, R.id.ll_rise_org, "field 'llRiseOrg'", LinearLayout.class);
    target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'editUserPhone'", AppCompatEditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", AppCompatEditText.class);
    // The submit button follows the same pattern as the ticket row: typed field, saved view,
    // debounced click into the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", MaterialButton.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editOrgName = Utils.findRequiredViewAsType(source, R.id.edit_org_name, "field 'editOrgName'", AppCompatEditText.class);
    target.editOrgCode = Utils.findRequiredViewAsType(source, R.id.edit_org_code, "field 'editOrgCode'", AppCompatEditText.class);
    target.editOrgAddress = Utils.findRequiredViewAsType(source, R.id.edit_org_address, "field 'editOrgAddress'", AppCompatEditText.class);
    target.editOrgPhone = Utils.findRequiredViewAsType(source, R.id.edit_org_phone, "field 'editOrgPhone'", AppCompatEditText.class);
    target.editOrgBankName = Utils.findRequiredViewAsType(source, R.id.edit_org_bank_name, "field 'editOrgBankName'", AppCompatEditText.class);
    target.editOrgBankCode = Utils.findRequiredViewAsType(source, R.id.edit_org_bank_code, "field 'editOrgBankCode'", AppCompatEditText.class);
    target.tvTitleLab = Utils.findRequiredViewAsType(source, R.id.tv_title_lab, "field 'tvTitleLab'", AppCompatTextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The cancel button is bound the same way and shares the same click handler.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", MaterialButton.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_info_city, "field 'tvInfoCity'", AppCompatTextView.class);
    target.editInfoAddress = Utils.findRequiredViewAsType(source, R.id.edit_info_address, "field 'editInfoAddress'", AppCompatEditText.class);
    target.llInfoAddress = Utils.findRequiredViewAsType(source, R.id.ll_info_address, "field 'llInfoAddress'", LinearLayout.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    // The city row is the fourth clickable view; its clicks also go to onViewClicked,
    // distinguished by its id.
    view = Utils.findRequiredView(source, R.id.ll_info_city, "field 'llInfoCity' and method 'onViewClicked'");
    target.llInfoCity = Utils.castView(view, R.id.ll_info_city, "field 'llInfoCity'", LinearLayout.class);
    llInfoCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editReceiverUsername = Utils.findRequiredViewAsType(source, R.id.edit_receiver_username, "field 'editReceiverUsername'", AppCompatEditText.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before any other work; a second call
    // then sees null and throws instead of touching the activity again.
    TicketOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to the view tree; the order of
    // these assignments does not matter.
    target.topView = null;
    target.editTicketLab = null;
    target.tvTicketType = null;
    target.clTicket = null;
    target.rbPerson = null;
    target.rbOrg = null;
    target.rgType = null;
    target.editUsername = null;
    target.llRisePerson = null;
    target.llRiseOrg = null;
    target.editUserPhone = null;
    target.editEmail = null;
    target.tvSubmit = null;
    target.editOrgName = null;
    target.editOrgCode = null;
    target.editOrgAddress = null;
    target.editOrgPhone = null;
    target.editOrgBankName = null;
    target.editOrgBankCode = null;
    target.tvTitleLab = null;
    target.llTitle = null;
    target.btnCancel = null;
    target.tvInfoCity = null;
    target.editInfoAddress = null;
    target.llInfoAddress = null;
    target.llUsername = null;
    target.llInfoCity = null;
    target.editReceiverUsername = null;
    target.llEmail = null;

    // Listeners are removed through the saved views, not the activity fields, since those were
    // nulled above; each saved reference is then dropped as well.
    clTicketClickView.setOnClickListener(null);
    clTicketClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
    llInfoCityClickView.setOnClickListener(null);
    llInfoCityClickView = null;
  }
}
