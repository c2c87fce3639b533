/*
 * Connects the @BindView fields of CarInsuranceListAdapter.ViewHolder to the cover and logo image
 * views of a row, and clears them again in unbind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CarInsuranceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarInsuranceListAdapter.ViewHolder target;

  public CarInsuranceListAdapter$ViewHolder_ViewBinding(CarInsuranceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing from the row or has a
    // different type, so the layout and the holder must stay in step.
    target.ivCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_coverImg, "field 'ivCoverImg'", AppCompatImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoverImg = null;
    target.ivLogo = null;
  }
}
