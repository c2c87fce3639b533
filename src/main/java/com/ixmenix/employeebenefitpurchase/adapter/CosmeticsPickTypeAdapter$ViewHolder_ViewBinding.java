/*
 * Binds and releases the single tvName field of CosmeticsPickTypeAdapter.ViewHolder;
 * ButterKnife.bind in the holder's constructor triggers this.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CosmeticsPickTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CosmeticsPickTypeAdapter.ViewHolder target;

  @UiThread
  public CosmeticsPickTypeAdapter$ViewHolder_ViewBinding(CosmeticsPickTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field tvName, if the row has no tv_name view or that view is not an
    // AppCompatTextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosmeticsPickTypeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
