/*
 * Looks up ten views by id in the given root view and assigns them to the fragment's fields;
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls the same
 * fields and drops the target, so a second unbind throws IllegalStateException. The constructor
 * needs the inflated layout and must run before any of these fields are read.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.classify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommClassifyFragment_ViewBinding implements Unbinder {
  private CommClassifyFragment target;

  public CommClassifyFragment_ViewBinding(CommClassifyFragment target, View source) {
    this.target = target;

    // The quoted field description only appears in the error raised when the lookup fails.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.rvRcBrandList = Utils.findRequiredViewAsType(source, R.id.rv_rc_brandList, "field 'rvRcBrandList'", RecyclerView.class);
    target.llRecMain = Utils.findRequiredViewAsType(source, R.id.ll_rec_main, "field 'llRecMain'", LinearLayout.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", AppCompatTextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
    target.rvThreeRight = Utils.findRequiredViewAsType(source, R.id.rv_three_right, "field 'rvThreeRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommClassifyFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call sees null and throws instead of clearing the fields again.
    this.target = null;

    // Nulling each bound field drops the fragment's references to the views, so they are not
    // reached through these fields after unbind.
    target.rvLeft = null;
    target.rvRight = null;
    target.mSmartRefreshLayout = null;
    target.topView = null;
    target.rvRcBrandList = null;
    target.llRecMain = null;
    target.tvGoodsTitle = null;
    target.llGoods = null;
    target.rvHotTags = null;
    target.rvThreeRight = null;
  }
}
