/*
 * Attaches CosmeticsTypeAdapter.ViewHolder's icon and name fields to a row's iv_icon and tv_name
 * views, and detaches them on unbind.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CosmeticsTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CosmeticsTypeAdapter.ViewHolder target;

  @UiThread
  public CosmeticsTypeAdapter$ViewHolder_ViewBinding(CosmeticsTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw, naming ivIcon or tvName from the
    // description strings.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosmeticsTypeAdapter.ViewHolder target = this.target;
    // Calling unbind after the bindings were cleared throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
