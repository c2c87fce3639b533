/*
 * Binds MyCircleActivity's layoutFrame field and clears it again. The one-argument constructor
 * searches the window's decor view, and the other constructor searches any given root view.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.my;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class MyCircleActivity_ViewBinding implements Unbinder {
  private MyCircleActivity target;

  public MyCircleActivity_ViewBinding(MyCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCircleActivity_ViewBinding(MyCircleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if layout_frame is missing or is not a FrameLayout, and the
    // error names the field.
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyCircleActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
  }
}
