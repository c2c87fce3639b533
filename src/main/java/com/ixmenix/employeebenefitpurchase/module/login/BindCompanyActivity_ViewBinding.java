/*
 * Connects BindCompanyActivity's annotated fields to the views with matching ids under a root
 * view. Clicks on the question text, confirm button and back button go to the activity's onClick.
 * The three clickable views are kept in fields so unbind can remove their listeners and drop every
 * reference.
 */
package com.ixmenix.employeebenefitpurchase.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class BindCompanyActivity_ViewBinding implements Unbinder {
  private BindCompanyActivity target;

  /**
   * These three fields hold the clickable views (question text, confirm, back) so unbind can clear
   * their listeners.
   */
  private View view7f0a0855;

  private View view7f0a00f6;

  private View view7f0a00f1;

  public BindCompanyActivity_ViewBinding(BindCompanyActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BindCompanyActivity_ViewBinding(final BindCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.ivInvitationBg2 = Utils.findRequiredViewAsType(source, R.id.iv_invitation_bg2, "field 'ivInvitationBg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    view7f0a0855 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's frame
    // finishes, so a fast double tap on confirm sends one bind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f0a00f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f0a00f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWayContent = Utils.findRequiredViewAsType(source, R.id.tv_way_content, "field 'tvWayContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BindCompanyActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvitationBg2 = null;
    target.tvQuestion = null;
    target.etInvitationCode = null;
    target.btnConfirm = null;
    target.btnBack = null;
    target.tvWayContent = null;

    view7f0a0855.setOnClickListener(null);
    view7f0a0855 = null;
    view7f0a00f6.setOnClickListener(null);
    view7f0a00f6 = null;
    view7f0a00f1.setOnClickListener(null);
    view7f0a00f1 = null;
  }
}
