/*
 * Binds the five views of the member card screen to RedVipCardActivity's fields and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view, so it must run
 * after the content view is set, and each lookup throws if its id is absent. unbind may run only
 * once: it nulls its target reference first, so a second call throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.redcard;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class RedVipCardActivity_ViewBinding implements Unbinder {
  private RedVipCardActivity target;

  public RedVipCardActivity_ViewBinding(RedVipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedVipCardActivity_ViewBinding(RedVipCardActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", AppCompatImageView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", AppCompatTextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RedVipCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivTop = null;
    target.tvScale = null;
    target.tvQuan = null;
  }
}
