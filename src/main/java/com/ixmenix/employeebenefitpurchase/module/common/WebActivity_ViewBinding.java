/*
 * Connects WebActivity's view fields to the views with matching ids. The one-argument constructor
 * searches the activity window's decor view, and the two-argument one searches a given root and
 * assigns each field. unbind clears the same fields and may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

import wendu.dsbridge.DWebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    // The whole window is the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // text names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", DWebView.class);
    target.baseStartIv = Utils.findRequiredViewAsType(source, R.id.base_start_iv, "field 'baseStartIv'", AppCompatImageView.class);
    target.baseClose = Utils.findRequiredViewAsType(source, R.id.base_close, "field 'baseClose'", AppCompatImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.clTitleRoot = Utils.findRequiredViewAsType(source, R.id.clTitleRoot, "field 'clTitleRoot'", ConstraintLayout.class);
    target.baseCenterTv = Utils.findRequiredViewAsType(source, R.id.base_center_tv, "field 'baseCenterTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.baseStartIv = null;
    target.baseClose = null;
    target.llBack = null;
    target.clTitleRoot = null;
    target.baseCenterTv = null;
  }
}
