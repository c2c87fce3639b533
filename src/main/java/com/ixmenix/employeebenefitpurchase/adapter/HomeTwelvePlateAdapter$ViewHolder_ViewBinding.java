/*
 * Wires the four views of a twelve-plate row into HomeTwelvePlateAdapter.ViewHolder: an image, a
 * ConstraintLayout container, a title and a subtitle. The constructor looks each one up by id
 * under the row view. unbind nulls all four once and throws on any later call.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HomeTwelvePlateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTwelvePlateAdapter.ViewHolder target;

  public HomeTwelvePlateAdapter$ViewHolder_ViewBinding(HomeTwelvePlateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present with the given class, or construction fails with a message naming
    // the field.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
    target.clImage = Utils.findRequiredViewAsType(source, R.id.cl_image, "field 'clImage'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HomeTwelvePlateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.clImage = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
