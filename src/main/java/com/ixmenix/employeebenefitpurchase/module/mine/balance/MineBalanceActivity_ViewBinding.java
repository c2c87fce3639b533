/*
 * Connects MineBalanceActivity's view fields to the views in its window and disconnects them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id under the given source view, checks the view's type and assigns it straight into the
 * activity's package-visible fields. unbind nulls every field and can run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineBalanceActivity_ViewBinding implements Unbinder {
  private MineBalanceActivity target;

  @UiThread
  public MineBalanceActivity_ViewBinding(MineBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBalanceActivity_ViewBinding(MineBalanceActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, and
    // the quoted field name is what its error message names.
    target.tvAmountTip = Utils.findRequiredViewAsType(source, R.id.tvAmountTip, "field 'tvAmountTip'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", AppCompatTextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.clTop, "field 'clTop'", ConstraintLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // viewTitleBg is declared as a plain View, so this lookup needs no type check or cast.
    target.viewTitleBg = Utils.findRequiredView(source, R.id.viewTitleBg, "field 'viewTitleBg'");
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBalanceActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmountTip = null;
    target.tvAmount = null;
    target.clTop = null;
    target.rvDetail = null;
    target.mSmartRefreshLayout = null;
    target.scrollView = null;
    target.viewTitleBg = null;
    target.topView = null;
  }
}
