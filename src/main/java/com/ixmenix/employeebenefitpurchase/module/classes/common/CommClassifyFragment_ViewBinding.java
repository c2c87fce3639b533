/*
 * Connects CommClassifyFragment's annotated fields to views found by id in the given root and
 * routes clicks on the search row to onViewClicked. The constructor must run on an inflated
 * layout; each required lookup throws if its id is missing or the view has the wrong type. unbind
 * clears every field and the click listener, and may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CommClassifyFragment_ViewBinding implements Unbinder {

  private CommClassifyFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View llSearchView;

  public CommClassifyFragment_ViewBinding(
      final CommClassifyFragment target, View source) {
    this.target = target;

    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.clSearchTitle = Utils.findRequiredViewAsType(source, R.id.cl_search_title, "field 'clSearchTitle'", ConstraintLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.rvRcBrandList = Utils.findRequiredViewAsType(source, R.id.rv_rc_brandList, "field 'rvRcBrandList'", RecyclerView.class);
    target.rvRcCategoryList = Utils.findRequiredViewAsType(source, R.id.rv_rc_categoryList, "field 'rvRcCategoryList'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'llRecommend'", RelativeLayout.class);
    View view;
    // The search row is looked up once and used both as the llSearch field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");

    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener drops a click that follows another click too closely, so fast double
    // taps open the search page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.bannerBrand = Utils.findRequiredViewAsType(source, R.id.banner_brand, "field 'bannerBrand'", Banner.class);
    target.llRecMain = Utils.findRequiredViewAsType(source, R.id.ll_rec_main, "field 'llRecMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // clearing fields twice.
    CommClassifyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clSearch = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.mSmartRefreshLayout = null;
    target.clSearchTitle = null;
    target.topView = null;
    target.rvRcBrandList = null;
    target.rvRcCategoryList = null;
    target.llRecommend = null;
    target.llSearch = null;
    target.bannerBrand = null;
    target.llRecMain = null;

    // Removes the listener so the view no longer holds a reference back to the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
