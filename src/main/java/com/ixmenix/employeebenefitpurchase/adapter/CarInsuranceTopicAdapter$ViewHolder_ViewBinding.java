/*
 * Connects the ivImage field of CarInsuranceTopicAdapter.ViewHolder to the iv_image view of a row,
 * and clears it on unbind. findRequiredViewAsType throws when that view is missing or of another
 * type, and unbinding twice throws because target is already null.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CarInsuranceTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarInsuranceTopicAdapter.ViewHolder target;

  public CarInsuranceTopicAdapter$ViewHolder_ViewBinding(CarInsuranceTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
