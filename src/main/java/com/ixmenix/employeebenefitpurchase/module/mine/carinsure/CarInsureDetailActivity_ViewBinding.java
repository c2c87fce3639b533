/*
 * Binds the views of the car insurance detail screen onto fields of CarInsureDetailActivity and
 * sends clicks on five image views to the activity's onViewClicked. The constructor looks up each
 * view by resource id inside a source view, casts it to the widget type the field expects, and
 * writes it straight into the activity's field. For the five clickable image views it also keeps
 * the raw View in this object and attaches a debounced click listener. unbind later nulls every
 * activity field and detaches those listeners through the saved views. Binding has to happen
 * before the activity touches any of these fields, and unbind may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.carinsure;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class CarInsureDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a second unbind call
   * is detected and rejected.
   */
  private CarInsureDetailActivity target;

  /**
   * Kept apart from target.ivOffer because unbind nulls the activity field first and still needs
   * this reference to remove the click listener afterwards.
   */
  private View ivOfferView;

  /**
   * Same role as ivOfferView, for the iv_car view, whose click also reaches onViewClicked.
   */
  private View ivCarView;

  /**
   * Same role as ivOfferView, for the iv_owner view.
   */
  private View ivOwnerView;

  /**
   * Same role as ivOfferView, for the iv_insure view.
   */
  private View ivInsureView;

  /**
   * Same role as ivOfferView, for the iv_insured view.
   */
  private View ivInsuredView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set;
   * otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public CarInsureDetailActivity_ViewBinding(CarInsureDetailActivity target) {
    // Delegates to the two-argument constructor, so both entry points bind the same fields and
    // listeners.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the ids below; target is final so the anonymous click
   * listeners can call back into it.
   */
  @UiThread
  public CarInsureDetailActivity_ViewBinding(final CarInsureDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast lookup so the same object can be cast
    // into the activity field, saved in this binding, and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", AppCompatTextView.class);
    target.tvInsure = Utils.findRequiredViewAsType(source, R.id.tv_insure, "field 'tvInsure'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    // Looked up untyped first because this view needs both a typed field and a click listener; the
    // description names the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.iv_offer, "field 'ivOffer' and method 'onViewClicked'");
    // castView checks the type of the view already found, so a layout that puts another widget
    // under iv_offer fails here and not later in the activity.
    target.ivOffer = Utils.castView(view, R.id.iv_offer, "field 'ivOffer'", AppCompatImageView.class);
    ivOfferView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too closely on an earlier
    // one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five image views share this one handler, so the activity has to tell them apart from
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Each tv field from here on is paired with a ConstraintLayout field of the same suffix; every
    // one of them must exist in the layout or binding stops with an exception.
    target.tvJqCode = Utils.findRequiredViewAsType(source, R.id.tv_jq_code, "field 'tvJqCode'", AppCompatTextView.class);
    target.clJqCode = Utils.findRequiredViewAsType(source, R.id.cl_jq_code, "field 'clJqCode'", ConstraintLayout.class);
    target.tvJqTime = Utils.findRequiredViewAsType(source, R.id.tv_jq_time, "field 'tvJqTime'", AppCompatTextView.class);
    target.clJqTime = Utils.findRequiredViewAsType(source, R.id.cl_jq_time, "field 'clJqTime'", ConstraintLayout.class);
    target.tvJqPrice = Utils.findRequiredViewAsType(source, R.id.tv_jq_price, "field 'tvJqPrice'", AppCompatTextView.class);
    target.clJqPrice = Utils.findRequiredViewAsType(source, R.id.cl_jq_price, "field 'clJqPrice'", ConstraintLayout.class);
    target.tvCcPrice = Utils.findRequiredViewAsType(source, R.id.tv_cc_price, "field 'tvCcPrice'", AppCompatTextView.class);
    target.clCcPrice = Utils.findRequiredViewAsType(source, R.id.cl_cc_price, "field 'clCcPrice'", ConstraintLayout.class);
    target.tvBusinussCode = Utils.findRequiredViewAsType(source, R.id.tv_businuss_code, "field 'tvBusinussCode'", AppCompatTextView.class);
    target.clBusinussCode = Utils.findRequiredViewAsType(source, R.id.cl_businuss_code, "field 'clBusinussCode'", ConstraintLayout.class);
    target.tvBusinussPrice = Utils.findRequiredViewAsType(source, R.id.tv_businuss_price, "field 'tvBusinussPrice'", AppCompatTextView.class);
    target.clBusinussPrice = Utils.findRequiredViewAsType(source, R.id.cl_businuss_price, "field 'clBusinussPrice'", ConstraintLayout.class);
    target.tvBusinussTime = Utils.findRequiredViewAsType(source, R.id.tv_businuss_time, "field 'tvBusinussTime'", AppCompatTextView.class);
    target.clBusinussTime = Utils.findRequiredViewAsType(source, R.id.cl_businuss_time, "field 'clBusinussTime'", ConstraintLayout.class);
    // Only the RecyclerView reference is bound here; no layout manager or adapter is set.
    target.rvInsure = Utils.findRequiredViewAsType(source, R.id.rv_insure, "field 'rvInsure'", RecyclerView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayoutCompat.class);
    // Same three-step pattern as iv_offer: an untyped lookup, a cast into the field, then a saved
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", AppCompatImageView.class);
    ivCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", AppCompatTextView.class);
    target.clCarCode = Utils.findRequiredViewAsType(source, R.id.cl_car_code, "field 'clCarCode'", ConstraintLayout.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", AppCompatTextView.class);
    target.clCarTime = Utils.findRequiredViewAsType(source, R.id.cl_car_time, "field 'clCarTime'", ConstraintLayout.class);
    target.tvCarViewCode = Utils.findRequiredViewAsType(source, R.id.tv_car_view_code, "field 'tvCarViewCode'", AppCompatTextView.class);
    target.clCarViewCode = Utils.findRequiredViewAsType(source, R.id.cl_car_view_code, "field 'clCarViewCode'", ConstraintLayout.class);
    target.tvCarEngine = Utils.findRequiredViewAsType(source, R.id.tv_car_engine, "field 'tvCarEngine'", AppCompatTextView.class);
    target.clCarEngine = Utils.findRequiredViewAsType(source, R.id.cl_car_engine, "field 'clCarEngine'", ConstraintLayout.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", AppCompatTextView.class);
    target.clCarModel = Utils.findRequiredViewAsType(source, R.id.cl_car_model, "field 'clCarModel'", ConstraintLayout.class);
    // Same click pattern for iv_owner; the owner group's text fields and containers follow.
    view = Utils.findRequiredView(source, R.id.iv_owner, "field 'ivOwner' and method 'onViewClicked'");
    target.ivOwner = Utils.castView(view, R.id.iv_owner, "field 'ivOwner'", AppCompatImageView.class);
    ivOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", AppCompatTextView.class);
    target.clOwnerName = Utils.findRequiredViewAsType(source, R.id.cl_owner_name, "field 'clOwnerName'", ConstraintLayout.class);
    target.tvOwnerNumber = Utils.findRequiredViewAsType(source, R.id.tv_owner_number, "field 'tvOwnerNumber'", AppCompatTextView.class);
    target.clOwnerNumber = Utils.findRequiredViewAsType(source, R.id.cl_owner_number, "field 'clOwnerNumber'", ConstraintLayout.class);
    target.tvOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'", AppCompatTextView.class);
    target.clOwnerPhone = Utils.findRequiredViewAsType(source, R.id.cl_owner_phone, "field 'clOwnerPhone'", ConstraintLayout.class);
    target.tvOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_owner_address, "field 'tvOwnerAddress'", AppCompatTextView.class);
    target.clOwnerAddress = Utils.findRequiredViewAsType(source, R.id.cl_owner_address, "field 'clOwnerAddress'", ConstraintLayout.class);
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayoutCompat.class);
    target.clOwner = Utils.findRequiredViewAsType(source, R.id.cl_owner, "field 'clOwner'", ConstraintLayout.class);
    // Same click pattern for iv_insure, followed by that group's text and container fields.
    view = Utils.findRequiredView(source, R.id.iv_insure, "field 'ivInsure' and method 'onViewClicked'");
    target.ivInsure = Utils.castView(view, R.id.iv_insure, "field 'ivInsure'", AppCompatImageView.class);
    ivInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInsureName = Utils.findRequiredViewAsType(source, R.id.tv_insure_name, "field 'tvInsureName'", AppCompatTextView.class);
    target.clInsureName = Utils.findRequiredViewAsType(source, R.id.cl_insure_name, "field 'clInsureName'", ConstraintLayout.class);
    target.tvInsureNumber = Utils.findRequiredViewAsType(source, R.id.tv_insure_number, "field 'tvInsureNumber'", AppCompatTextView.class);
    target.clInsureNumber = Utils.findRequiredViewAsType(source, R.id.cl_insure_number, "field 'clInsureNumber'", ConstraintLayout.class);
    target.tvInsurePhone = Utils.findRequiredViewAsType(source, R.id.tv_insure_phone, "field 'tvInsurePhone'", AppCompatTextView.class);
    target.clInsurePhone = Utils.findRequiredViewAsType(source, R.id.cl_insure_phone, "field 'clInsurePhone'", ConstraintLayout.class);
    target.tvInsureEmil = Utils.findRequiredViewAsType(source, R.id.tv_insure_emil, "field 'tvInsureEmil'", AppCompatTextView.class);
    target.clInsureEmil = Utils.findRequiredViewAsType(source, R.id.cl_insure_emil, "field 'clInsureEmil'", ConstraintLayout.class);
    target.tvInsureAddress = Utils.findRequiredViewAsType(source, R.id.tv_insure_address, "field 'tvInsureAddress'", AppCompatTextView.class);
    target.clInsureAddress = Utils.findRequiredViewAsType(source, R.id.cl_insure_address, "field 'clInsureAddress'", ConstraintLayout.class);
    target.llInsure = Utils.findRequiredViewAsType(source, R.id.ll_insure, "field 'llInsure'", LinearLayoutCompat.class);
    target.clInsure = Utils.findRequiredViewAsType(source, R.id.cl_insure, "field 'clInsure'", ConstraintLayout.class);
    // Same click pattern for iv_insured, the last of the five clickable views.
    view = Utils.findRequiredView(source, R.id.iv_insured, "field 'ivInsured' and method 'onViewClicked'");
    target.ivInsured = Utils.castView(view, R.id.iv_insured, "field 'ivInsured'", AppCompatImageView.class);
    ivInsuredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInsuredName = Utils.findRequiredViewAsType(source, R.id.tv_insured_name, "field 'tvInsuredName'", AppCompatTextView.class);
    target.clInsuredName = Utils.findRequiredViewAsType(source, R.id.cl_insured_name, "field 'clInsuredName'", ConstraintLayout.class);
    target.tvInsuredNumber = Utils.findRequiredViewAsType(source, R.id.tv_insured_number, "field 'tvInsuredNumber'", AppCompatTextView.class);
    target.clInsuredNumber = Utils.findRequiredViewAsType(source, R.id.cl_insured_number, "field 'clInsuredNumber'", ConstraintLayout.class);
    target.tvInsuredPhone = Utils.findRequiredViewAsType(source, R.id.tv_insured_phone, "field 'tvInsuredPhone'", AppCompatTextView.class);
    target.clInsuredPhone = Utils.findRequiredViewAsType(source, R.id.cl_insured_phone, "field 'clInsuredPhone'", ConstraintLayout.class);
    target.tvInsuredEmil = Utils.findRequiredViewAsType(source, R.id.tv_insured_emil, "field 'tvInsuredEmil'", AppCompatTextView.class);
    target.clInsuredEmil = Utils.findRequiredViewAsType(source, R.id.cl_insured_emil, "field 'clInsuredEmil'", ConstraintLayout.class);
    target.tvInsuredAddress = Utils.findRequiredViewAsType(source, R.id.tv_insured_address, "field 'tvInsuredAddress'", AppCompatTextView.class);
    target.clInsuredAddress = Utils.findRequiredViewAsType(source, R.id.cl_insured_address, "field 'clInsuredAddress'", ConstraintLayout.class);
    target.llInsured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'llInsured'", LinearLayoutCompat.class);
    target.clInsured = Utils.findRequiredViewAsType(source, R.id.cl_insured, "field 'clInsured'", ConstraintLayout.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayoutCompat.class);
    // Last binding. If any earlier lookup threw, the fields assigned before it stay set and no
    // listener after that point is attached.
    target.tvSame = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'tvSame'", AppCompatTextView.class);
  }

  /**
   * Clears every reference set up by the constructor; the activity must not use its view fields
   * after this returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target is
    // reset.
    CarInsureDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before any field is cleared, so a second unbind call is rejected at the null check
    // above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any activity code that
    // still reads them afterwards gets null.
    target.topView = null;
    target.tvCar = null;
    target.tvInsure = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.ivOffer = null;
    target.tvJqCode = null;
    target.clJqCode = null;
    target.tvJqTime = null;
    target.clJqTime = null;
    target.tvJqPrice = null;
    target.clJqPrice = null;
    target.tvCcPrice = null;
    target.clCcPrice = null;
    target.tvBusinussCode = null;
    target.clBusinussCode = null;
    target.tvBusinussPrice = null;
    target.clBusinussPrice = null;
    target.tvBusinussTime = null;
    target.clBusinussTime = null;
    target.rvInsure = null;
    target.llPrice = null;
    target.ivCar = null;
    target.tvCarCode = null;
    target.clCarCode = null;
    target.tvCarTime = null;
    target.clCarTime = null;
    target.tvCarViewCode = null;
    target.clCarViewCode = null;
    target.tvCarEngine = null;
    target.clCarEngine = null;
    target.tvCarModel = null;
    target.clCarModel = null;
    target.ivOwner = null;
    target.tvOwnerName = null;
    target.clOwnerName = null;
    target.tvOwnerNumber = null;
    target.clOwnerNumber = null;
    target.tvOwnerPhone = null;
    target.clOwnerPhone = null;
    target.tvOwnerAddress = null;
    target.clOwnerAddress = null;
    target.llOwner = null;
    target.clOwner = null;
    target.ivInsure = null;
    target.tvInsureName = null;
    target.clInsureName = null;
    target.tvInsureNumber = null;
    target.clInsureNumber = null;
    target.tvInsurePhone = null;
    target.clInsurePhone = null;
    target.tvInsureEmil = null;
    target.clInsureEmil = null;
    target.tvInsureAddress = null;
    target.clInsureAddress = null;
    target.llInsure = null;
    target.clInsure = null;
    target.ivInsured = null;
    target.tvInsuredName = null;
    target.clInsuredName = null;
    target.tvInsuredNumber = null;
    target.clInsuredNumber = null;
    target.tvInsuredPhone = null;
    target.clInsuredPhone = null;
    target.tvInsuredEmil = null;
    target.clInsuredEmil = null;
    target.tvInsuredAddress = null;
    target.clInsuredAddress = null;
    target.llInsured = null;
    target.clInsured = null;
    target.llCar = null;
    target.tvSame = null;

    // Listeners are removed through the saved views because the activity fields were just nulled;
    // each anonymous listener holds target, so removing it stops the view from keeping the
    // activity reachable.
    ivOfferView.setOnClickListener(null);
    ivOfferView = null;
    ivCarView.setOnClickListener(null);
    ivCarView = null;
    ivOwnerView.setOnClickListener(null);
    ivOwnerView = null;
    ivInsureView.setOnClickListener(null);
    ivInsureView = null;
    ivInsuredView.setOnClickListener(null);
    ivInsuredView = null;
  }
}
