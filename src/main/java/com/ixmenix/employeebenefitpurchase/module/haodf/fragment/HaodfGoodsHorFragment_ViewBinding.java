/*
 * Binds the container, the horizontal RecyclerView and its RvSeedView to the fragment's fields
 * from the fragment's root view, and nulls them again on unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;

public class HaodfGoodsHorFragment_ViewBinding implements Unbinder {
  private HaodfGoodsHorFragment target;

  /**
   * The source is the inflated fragment view. A missing id, or a view of another type, fails here
   * with the field's name in the message.
   */
  public HaodfGoodsHorFragment_ViewBinding(HaodfGoodsHorFragment target, View source) {
    this.target = target;

    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.rvPhysical = Utils.findRequiredViewAsType(source, R.id.rv_physical, "field 'rvPhysical'", TransformersRecyclerView.class);
    target.rsvPhysical = Utils.findRequiredViewAsType(source, R.id.seed_physical, "field 'rsvPhysical'", RvSeedView.class);
  }

  @Override
  public void unbind() {
    HaodfGoodsHorFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clContainer = null;
    target.rvPhysical = null;
    target.rsvPhysical = null;
  }
}
