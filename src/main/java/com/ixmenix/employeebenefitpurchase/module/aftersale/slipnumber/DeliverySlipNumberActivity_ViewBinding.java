/*
 * Connects the activity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view by id and casts it to the field's type, then wires the
 * submit view and the pick row to onViewClicked through debouncing listeners. unbind reverses this
 * by clearing the fields and removing both listeners, and it may run only once.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class DeliverySlipNumberActivity_ViewBinding implements Unbinder {
  private DeliverySlipNumberActivity target;

  private View tvSubmitView;
  private View rlPickView;

  /**
   * Searches from the window's decor view, so the layout must already be set; each lookup is
   * required and fails if its id is absent.
   */
  public DeliverySlipNumberActivity_ViewBinding(DeliverySlipNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliverySlipNumberActivity_ViewBinding(final DeliverySlipNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.editSliPNum = Utils.findRequiredViewAsType(source, R.id.editSlipNum, "field 'editSliPNum'", EditText.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tvAddressPhone, "field 'tvAddressPhone'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    // tvSubmit is both a field and a click target, so it is found once as a View and then cast,
    // while rl_pick only has a click handler and gets no field.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pick, "method 'onViewClicked'");
    rlPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverySlipNumberActivity target = this.target;
    // The first call clears target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSliPNum = null;
    target.tvAddressDetail = null;
    target.tvAddressPhone = null;
    target.tvCompanyName = null;
    target.tvSubmit = null;

    // The two clicked views are held in fields so that their listeners can be removed here.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlPickView.setOnClickListener(null);
    rlPickView = null;
  }
}
