/*
 * Binds CircleMessageActivity's three view fields by id, from the given root or from the window's
 * decor view when only the activity is passed, and clears them again in unbind. Each lookup throws
 * when its id is missing or the view has another type. unbind throws on a second call because
 * target is nulled on the first.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CircleMessageActivity_ViewBinding implements Unbinder {
  private CircleMessageActivity target;

  public CircleMessageActivity_ViewBinding(CircleMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleMessageActivity_ViewBinding(CircleMessageActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.smMessage = Utils.findRequiredViewAsType(source, R.id.sm_message, "field 'smMessage'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CircleMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvMessage = null;
    target.smMessage = null;
  }
}
