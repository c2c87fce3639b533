/*
 * Assigns ChargePop's container, title and content fields from views found by id, failing on a
 * missing or mistyped view; unbind sets them back to null.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class ChargePop_ViewBinding implements Unbinder {
  private ChargePop target;

  @UiThread
  public ChargePop_ViewBinding(ChargePop target) {
    // The popup is itself a View, so it serves as its own search root.
    this(target, target);
  }

  @UiThread
  public ChargePop_ViewBinding(ChargePop target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", LinearLayoutCompat.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ChargePop target = this.target;
    // Throws when called twice, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
