/*
 * Wires the single thumbnail image of a spike-product row into HomeSpikeProductAdapter.ViewHolder.
 * The constructor requires an AppCompatImageView with id iv_thumbnail under the row view. unbind
 * nulls that field once and throws on any later call.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HomeSpikeProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSpikeProductAdapter.ViewHolder target;

  public HomeSpikeProductAdapter$ViewHolder_ViewBinding(HomeSpikeProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    HomeSpikeProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
  }
}
