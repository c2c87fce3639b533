/*
 * Connects AlertInfoActivity's fields to views found under a root view. The three checkboxes and
 * three tappable rows send their clicks to onViewClicked through debouncing listeners. unbind
 * nulls every field and removes those listeners, and it may run only once per binder.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AlertInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binder as used up.
   */
  private AlertInfoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View radioSevenView;

  private View radioFiveView;

  private View radioOneView;

  private View realtCountView;

  private View relatReasonView;

  private View relatTimeView;

  /**
   * Uses the window's decor view as the root, so every bound id must be in the activity's content.
   */
  public AlertInfoActivity_ViewBinding(AlertInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertInfoActivity_ViewBinding(final AlertInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout changes show up here.
    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", AppCompatTextView.class);
    target.tvCountValue = Utils.findRequiredViewAsType(source, R.id.tvCountValue, "field 'tvCountValue'", AppCompatTextView.class);
    target.tvReasonValue = Utils.findRequiredViewAsType(source, R.id.tvReasonValue, "field 'tvReasonValue'", AppCompatTextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tvGiftTime, "field 'tvGiftTime'", AppCompatTextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.relatRemark = Utils.findRequiredViewAsType(source, R.id.relat_remark, "field 'relatRemark'", RelativeLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", TextView.class);
    // The view is found once and then cast, because the same instance also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.radioSeven, "field 'radioSeven' and method 'onViewClicked'");
    target.radioSeven = Utils.castView(view, R.id.radioSeven, "field 'radioSeven'", CheckBox.class);
    radioSevenView = view;
    // The debouncing listener drops quick repeat clicks, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioFive, "field 'radioFive' and method 'onViewClicked'");
    target.radioFive = Utils.castView(view, R.id.radioFive, "field 'radioFive'", CheckBox.class);
    radioFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioOne, "field 'radioOne' and method 'onViewClicked'");
    target.radioOne = Utils.castView(view, R.id.radioOne, "field 'radioOne'", CheckBox.class);
    radioOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are only looked up and assigned.
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayoutCompat.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.Smart = Utils.findRequiredViewAsType(source, R.id.Smart, "field 'Smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.realt_Count, "field 'realtCount' and method 'onViewClicked'");
    target.realtCount = Utils.castView(view, R.id.realt_Count, "field 'realtCount'", RelativeLayout.class);
    realtCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // radioGroup is bound but gets no listener; the checkboxes handle their own exclusivity in
    // onViewClicked.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.relat_reason, "field 'relatReason' and method 'onViewClicked'");
    target.relatReason = Utils.castView(view, R.id.relat_reason, "field 'relatReason'", RelativeLayout.class);
    relatReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.edRemark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relat_time, "field 'relatTime' and method 'onViewClicked'");
    target.relatTime = Utils.castView(view, R.id.relat_time, "field 'relatTime'", RelativeLayout.class);
    relatTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlertInfoActivity target = this.target;
    // A second unbind fails here instead of hitting the listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the teardown, so any later call sees the binder as
    // spent.
    this.target = null;

    target.baseTopView = null;
    target.tvOne = null;
    target.tvCountValue = null;
    target.tvReasonValue = null;
    target.tvGiftTime = null;
    target.llTop = null;
    target.tvTwo = null;
    target.relatRemark = null;
    target.tvThree = null;
    target.radioSeven = null;
    target.radioFive = null;
    target.radioOne = null;
    target.llTime = null;
    target.imgView = null;
    target.recyclerView = null;
    target.Smart = null;
    target.realtCount = null;
    target.radioGroup = null;
    target.relatReason = null;
    target.edRemark = null;
    target.relatTime = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    radioSevenView.setOnClickListener(null);
    radioSevenView = null;
    radioFiveView.setOnClickListener(null);
    radioFiveView = null;
    radioOneView.setOnClickListener(null);
    radioOneView = null;
    realtCountView.setOnClickListener(null);
    realtCountView = null;
    relatReasonView.setOnClickListener(null);
    relatReasonView = null;
    relatTimeView.setOnClickListener(null);
    relatTimeView = null;
  }
}
