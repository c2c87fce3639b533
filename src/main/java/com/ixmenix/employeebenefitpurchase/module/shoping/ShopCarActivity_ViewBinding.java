/*
 * Binds and releases ShopCarActivity's views. The one-argument constructor uses the window's decor
 * view as the lookup root, the two-argument one resolves layout_frame into target.layoutFrame, and
 * unbind clears that field.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarActivity_ViewBinding(ShopCarActivity target, View source) {
    this.target = target;

    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
  }
}
