/*
 * Assigns the activity's topView, rvNotice and smNotice fields from views found by id, and sets
 * them back to null on unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyNoticeActivity_ViewBinding implements Unbinder {
  private CompanyNoticeActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the lookups below fail.
   */
  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.smNotice = Utils.findRequiredViewAsType(source, R.id.sm_notice, "field 'smNotice'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyNoticeActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvNotice = null;
    target.smNotice = null;
  }
}
