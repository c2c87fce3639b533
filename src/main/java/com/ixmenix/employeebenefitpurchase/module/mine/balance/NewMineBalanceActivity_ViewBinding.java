/*
 * Assigns NewMineBalanceActivity's view fields from the views found in its window and clears them
 * on unbind. The one-argument constructor uses the window's decor view as the search root. The
 * other accepts any root view, so its lookups need the layout to be attached under that view. Each
 * required lookup throws if the id is missing or the view has another type, and unbind throws if
 * it is called twice.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class NewMineBalanceActivity_ViewBinding implements Unbinder {
  private NewMineBalanceActivity target;

  @UiThread
  public NewMineBalanceActivity_ViewBinding(NewMineBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMineBalanceActivity_ViewBinding(NewMineBalanceActivity target, View source) {
    this.target = target;

    // tvAllMoney is bound first here although it is declared later in the activity; each lookup is
    // independent, so their order does not matter.
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    target.tvWithDraw = Utils.findRequiredViewAsType(source, R.id.tvWithDraw, "field 'tvWithDraw'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.llRule, "field 'llRule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMineBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvAllMoney = null;
    target.tvMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvRule = null;
    target.baseTop = null;
    target.tvWithDraw = null;
    target.llRule = null;
  }
}
