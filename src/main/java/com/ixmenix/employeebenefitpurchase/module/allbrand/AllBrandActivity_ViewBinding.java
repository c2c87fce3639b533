/*
 * Finds the brand screen's back button, top bar, brand list, side index bar and overlay text by id
 * under a root view and stores them in the activity's fields. Each lookup is a required one, so it
 * fails if the view is missing or has a different type. unbind sets all five fields and the stored
 * activity to null. A second unbind throws, because the stored activity is already null.
 */
package com.ixmenix.employeebenefitpurchase.module.allbrand;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.SideIndexBar;

public class AllBrandActivity_ViewBinding implements Unbinder {
  private AllBrandActivity target;

  public AllBrandActivity_ViewBinding(AllBrandActivity target) {
    // Searches from the window's decor view, so the content layout must be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  public AllBrandActivity_ViewBinding(AllBrandActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.sbSide = Utils.findRequiredViewAsType(source, R.id.sb_side, "field 'sbSide'", SideIndexBar.class);
    target.tvOverlay = Utils.findRequiredViewAsType(source, R.id.tv_overlay, "field 'tvOverlay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AllBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ccTop = null;
    target.rvBrand = null;
    target.sbSide = null;
    target.tvOverlay = null;
  }
}
