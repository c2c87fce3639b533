/*
 * Finds the icon and name views of a CommClassifyBrandAdapter.ViewHolder in the row view. It
 * releases them on unbind().
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CommClassifyBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommClassifyBrandAdapter.ViewHolder target;

  public CommClassifyBrandAdapter$ViewHolder_ViewBinding(CommClassifyBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a row layout without iv_icon or tv_name fails during
    // construction rather than on first use.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommClassifyBrandAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
