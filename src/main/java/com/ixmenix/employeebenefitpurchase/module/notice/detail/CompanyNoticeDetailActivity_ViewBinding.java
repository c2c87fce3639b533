/*
 * Fills the four view fields of CompanyNoticeDetailActivity from a layout root and nulls them
 * again in unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.notice.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class CompanyNoticeDetailActivity_ViewBinding implements Unbinder {
  private CompanyNoticeDetailActivity target;

  public CompanyNoticeDetailActivity_ViewBinding(CompanyNoticeDetailActivity target) {
    // With only the activity given, lookups start from its window's decor view, so every id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyNoticeDetailActivity_ViewBinding(CompanyNoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CompanyNoticeDetailActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.webView = null;
  }
}
