/*
 * Binds the seven views of the participant form to fields of ActivitiesInfoActivity, looking up
 * each id under a root view and checking its type, and clears those fields again in unbind. No
 * listeners are attached here, because the activity sets the buy button's listener itself.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class ActivitiesInfoActivity_ViewBinding implements Unbinder {
  private ActivitiesInfoActivity target;

  /**
   * Uses the activity's decor view as the lookup root, so the layout must already be set.
   */
  public ActivitiesInfoActivity_ViewBinding(ActivitiesInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesInfoActivity_ViewBinding(ActivitiesInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", AppCompatEditText.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    ActivitiesInfoActivity target = this.target;
    // The null check plus the early null assignment make a second unbind throw, rather than
    // silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdcard = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.btnBuy = null;
  }
}
