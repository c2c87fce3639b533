/*
 * Binds the six view fields of the recommend list holder, among them the tag row, the content list
 * and its seed view, to the views found by id under the item view, and clears them on unbind.
 * Binding fails at once if a required id is missing from the layout or belongs to a view of
 * another type.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;

public class HaodfRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaodfRecommendAdapter.ViewHolder target;

  @UiThread
  public HaodfRecommendAdapter$ViewHolder_ViewBinding(HaodfRecommendAdapter.ViewHolder target,
      View source) {
    // Stored so unbind can reach the holder; null afterwards means the bindings were already
    // released.
    this.target = target;

    target.clPhysical = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clPhysical'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", AppCompatTextView.class);
    // The tag row is a plain RecyclerView, while the content list uses the custom
    // TransformersRecyclerView type.
    target.rvClassTitle = Utils.findRequiredViewAsType(source, R.id.rv_class_title, "field 'rvClassTitle'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", TransformersRecyclerView.class);
    target.rsvContent = Utils.findRequiredViewAsType(source, R.id.seed_content, "field 'rsvContent'", RvSeedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaodfRecommendAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPhysical = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.rvClassTitle = null;
    target.rvContent = null;
    target.rsvContent = null;
  }
}
