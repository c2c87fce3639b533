/*
 * Looks up the activity's top bar and web view by id under a given root view and stores them in
 * its fields. unbind clears both fields and the stored activity, so a second unbind finds no
 * activity and throws.
 */
package com.ixmenix.employeebenefitpurchase.module.agree;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class AgreeActivity_ViewBinding implements Unbinder {
  private AgreeActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in the window
   * when this runs.
   */
  public AgreeActivity_ViewBinding(AgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeActivity_ViewBinding(AgreeActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.webView = null;
  }
}
