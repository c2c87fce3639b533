/*
 * Connects TuanYouDetailActivity's annotated fields to views looked up by id under a root view, by
 * default the window's decor view. It sends clicks on tvOilNum, tvNext and tvdistance to the
 * activity's onViewClicked through debouncing listeners. unbind nulls every field and detaches
 * those three listeners. It can run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.HzBaseTopView;

public class TuanYouDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private TuanYouDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View tvOilNumView;
  private View tvNextView;
  private View tvdistanceView;

  @UiThread
  public TuanYouDetailActivity_ViewBinding(TuanYouDetailActivity target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuanYouDetailActivity_ViewBinding(final TuanYouDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time when the id is missing from the layout or has a different
    // view type. The message text names the field being bound.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tvStationName, "field 'tvStationName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Clickable views are found once, cast into the field, kept for unbind, and given a listener
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvOilNum, "field 'tvOilNum' and method 'onViewClicked'");
    target.tvOilNum = Utils.castView(view, R.id.tvOilNum, "field 'tvOilNum'", TextView.class);
    tvOilNumView = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so one tap does not open two popups or send two pay requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActionPrice = Utils.findRequiredViewAsType(source, R.id.tvActionPrice, "field 'tvActionPrice'", TextView.class);
    target.tvStationPrice = Utils.findRequiredViewAsType(source, R.id.tvStationPrice, "field 'tvStationPrice'", TextView.class);
    target.tvInternationalPrice = Utils.findRequiredViewAsType(source, R.id.tvInternationalPrice, "field 'tvInternationalPrice'", TextView.class);
    target.recyOil = Utils.findRequiredViewAsType(source, R.id.recyOil, "field 'recyOil'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvdistance, "field 'tvdistance' and method 'onViewClicked'");
    target.tvdistance = Utils.castView(view, R.id.tvdistance, "field 'tvdistance'", TextView.class);
    tvdistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", HzBaseTopView.class);
    target.tvmiaoshu = Utils.findRequiredViewAsType(source, R.id.tvmiaoshu, "field 'tvmiaoshu'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TuanYouDetailActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvStationName = null;
    target.tvLocation = null;
    target.line = null;
    target.tvOilNum = null;
    target.tvActionPrice = null;
    target.tvStationPrice = null;
    target.tvInternationalPrice = null;
    target.recyOil = null;
    target.tvNext = null;
    target.tvTime = null;
    target.tvdistance = null;
    target.baseTop = null;
    target.tvmiaoshu = null;
    target.tvContent = null;

    // Clears the listeners, which reference the activity, so the views no longer point back to it.
    tvOilNumView.setOnClickListener(null);
    tvOilNumView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvdistanceView.setOnClickListener(null);
    tvdistanceView = null;
  }
}
