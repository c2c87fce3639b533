/*
 * Connects CarInsuranceListActivity's view fields to the views in its layout. A constructor looks
 * up each view by id and stores it in the matching field, and unbind clears them all again.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CarInsuranceListActivity_ViewBinding implements Unbinder {
  private CarInsuranceListActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public CarInsuranceListActivity_ViewBinding(CarInsuranceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceListActivity_ViewBinding(CarInsuranceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout that drops any of these ids fails here.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTopBg = Utils.findRequiredViewAsType(source, R.id.tv_top_bg, "field 'tvTopBg'", AppCompatTextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.tvServiceLab = Utils.findRequiredViewAsType(source, R.id.tv_service_lab, "field 'tvServiceLab'", AppCompatTextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", AppCompatTextView.class);
    target.clCarNumber = Utils.findRequiredViewAsType(source, R.id.cl_car_number, "field 'clCarNumber'", ConstraintLayout.class);
    target.clBanner = Utils.findRequiredViewAsType(source, R.id.cl_banner, "field 'clBanner'", ConstraintLayout.class);
    target.llCarInfoHave = Utils.findRequiredViewAsType(source, R.id.ll_car_info_have, "field 'llCarInfoHave'", LinearLayout.class);
    target.llCarInfoEmpty = Utils.findRequiredViewAsType(source, R.id.ll_car_info_empty, "field 'llCarInfoEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call hits the null check and
    // throws.
    CarInsuranceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; code that runs after unbind
    // sees null views.
    target.topView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.banner = null;
    target.tvTopBg = null;
    target.mScrollView = null;
    target.clTop = null;
    target.tvServiceLab = null;
    target.tvCarNumber = null;
    target.clCarNumber = null;
    target.clBanner = null;
    target.llCarInfoHave = null;
    target.llCarInfoEmpty = null;
  }
}
