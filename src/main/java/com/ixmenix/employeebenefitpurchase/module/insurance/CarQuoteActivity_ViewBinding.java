/*
 * Connects CarQuoteActivity's annotated fields to the views found under a root view and sends
 * clicks from five views to onViewClicked. It keeps its own references to those five clickable
 * views so unbind can detach their listeners later. unbind nulls every bound field and the target,
 * and a second call throws. ButterKnife.bind in the activity creates this binding from the
 * window's decor view.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class CarQuoteActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private CarQuoteActivity target;

  /**
   * These references are kept only so unbind can remove the listeners.
   */
  private View btnSubmitClick;
  private View ivPhotoClick;
  private View tvRegisterDayClick;
  private View tvIssuanceDayClick;
  private View llCityClick;

  public CarQuoteActivity_ViewBinding(CarQuoteActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CarQuoteActivity_ViewBinding(final CarQuoteActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is not of the given type, naming
    // the field in the message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.viewTopbg = Utils.findRequiredView(source, R.id.view_topbg, "field 'viewTopbg'");
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    View view;
    // This view is both a field and a click source, so the description string names both for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    btnSubmitClick = view;
    // Debounced, so rapid repeated taps collapse into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", AppCompatImageView.class);
    ivPhotoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editCarNumber = Utils.findRequiredViewAsType(source, R.id.edit_car_number, "field 'editCarNumber'", AppCompatEditText.class);
    target.editCarType = Utils.findRequiredViewAsType(source, R.id.edit_car_type, "field 'editCarType'", AppCompatEditText.class);
    target.editCarHave = Utils.findRequiredViewAsType(source, R.id.edit_car_have, "field 'editCarHave'", AppCompatEditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", AppCompatEditText.class);
    target.editCarNature = Utils.findRequiredViewAsType(source, R.id.edit_car_nature, "field 'editCarNature'", AppCompatEditText.class);
    target.editCarModel = Utils.findRequiredViewAsType(source, R.id.edit_car_model, "field 'editCarModel'", AppCompatEditText.class);
    target.editCarCode = Utils.findRequiredViewAsType(source, R.id.edit_car_code, "field 'editCarCode'", AppCompatEditText.class);
    target.editEngineCode = Utils.findRequiredViewAsType(source, R.id.edit_engine_code, "field 'editEngineCode'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_day, "field 'tvRegisterDay' and method 'onViewClicked'");
    target.tvRegisterDay = Utils.castView(view, R.id.tv_register_day, "field 'tvRegisterDay'", AppCompatTextView.class);
    tvRegisterDayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issuance_day, "field 'tvIssuanceDay' and method 'onViewClicked'");
    target.tvIssuanceDay = Utils.castView(view, R.id.tv_issuance_day, "field 'tvIssuanceDay'", AppCompatTextView.class);
    tvIssuanceDayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", AppCompatEditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_idCard, "field 'editIdCard'", AppCompatEditText.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    // ll_city is bound only for clicks and sets no field on the target.
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'onViewClicked'");
    llCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarQuoteActivity target = this.target;
    // The null target is the guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.mNestedScrollView = null;
    target.viewTopbg = null;
    target.topView = null;
    target.btnSubmit = null;
    target.ivPhoto = null;
    target.editCarNumber = null;
    target.editCarType = null;
    target.editCarHave = null;
    target.tvCity = null;
    target.editAddress = null;
    target.editCarNature = null;
    target.editCarModel = null;
    target.editCarCode = null;
    target.editEngineCode = null;
    target.tvRegisterDay = null;
    target.tvIssuanceDay = null;
    target.editUsername = null;
    target.editIdCard = null;
    target.llUserInfo = null;

    // Removing the listeners means the views no longer call into the activity through this
    // binding.
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    ivPhotoClick.setOnClickListener(null);
    ivPhotoClick = null;
    tvRegisterDayClick.setOnClickListener(null);
    tvRegisterDayClick = null;
    tvIssuanceDayClick.setOnClickListener(null);
    tvIssuanceDayClick = null;
    llCityClick.setOnClickListener(null);
    llCityClick = null;
  }
}
