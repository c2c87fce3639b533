// Generated code from Butter Knife. Do not modify!
package com.ixmenix.employeebenefitpurchase.module.service;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ServiceActivity's title bar, container and tvClean fields from the layout, and nulls them
 * on unbind. No listeners are attached, so unbind only clears the fields.
 */
public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Searches the window's decor view, so it must run after the activity has set its content view;
   * otherwise the required lookups throw.
   */
  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'baseTopView'", BaseTopView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", AppCompatImageView.class);
  }

  /**
   * Nulls the three fields. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopView = null;
    target.container = null;
    target.tvClean = null;
  }
}
