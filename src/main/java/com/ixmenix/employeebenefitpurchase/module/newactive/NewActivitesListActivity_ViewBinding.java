/*
 * Assigns the five @BindView fields of NewActivitesListActivity from a root view and clears them
 * in unbind. No click listeners are bound, so unbind only nulls the fields. It can run only once,
 * and a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class NewActivitesListActivity_ViewBinding implements Unbinder {
  private NewActivitesListActivity target;

  @UiThread
  public NewActivitesListActivity_ViewBinding(NewActivitesListActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewActivitesListActivity_ViewBinding(NewActivitesListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type. The quoted string
    // names the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tbScreen = Utils.findRequiredViewAsType(source, R.id.tb_screen, "field 'tbScreen'", TabLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.vpScreen = Utils.findRequiredViewAsType(source, R.id.vp_screen, "field 'vpScreen'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewActivitesListActivity target = this.target;
    // A second unbind is rejected because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.topView = null;
    target.tbScreen = null;
    target.tvScreen = null;
    target.tvTime = null;
    target.vpScreen = null;
  }
}
