// Generated code from Butter Knife. Do not modify!
package com.ixmenix.employeebenefitpurchase.view;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ixmenix.employeebenefitpurchase.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeVipPopup_ViewBinding implements Unbinder {
  private HomeVipPopup target;

  @UiThread
  public HomeVipPopup_ViewBinding(HomeVipPopup target, View source) {
    this.target = target;

    // Each view is looked up by id in source and cast to the field's type; a missing id or a wrong
    // type throws, with the quoted field name in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", AppCompatTextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVipPopup target = this.target;
    // Unbind may run only once per binding, because a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the popup from holding its views after unbinding.
    target.ivHead = null;
    target.tvUsername = null;
    target.tvOrg = null;
  }
}
