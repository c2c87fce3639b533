/*
 * Binds RefundApplyActivity's fields to the views of its layout and routes taps on tv_status,
 * tv_reason and tv_signup to onViewClicked. The constructor looks up each required view, failing
 * with the quoted field description if one is missing or has the wrong type. It keeps the three
 * clickable views so that their listeners can be removed later. unbind reverses all of this,
 * clearing every bound field and listener, and it can succeed only once per instance.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.apply;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  private RefundApplyActivity target;

  private View tvStatusView;

  private View tvReasonView;

  private View tvSignupView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    target.groupStatus = Utils.findRequiredViewAsType(source, R.id.group_status, "field 'groupStatus'", Group.class);
    // Each clickable view is looked up once, cast to its field type, and stored so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    tvStatusView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", AppCompatTextView.class);
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", AppCompatTextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", AppCompatTextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.goo = Utils.findRequiredViewAsType(source, R.id.goo, "field 'goo'", AppCompatTextView.class);
    target.groupModel = Utils.findRequiredViewAsType(source, R.id.group_model, "field 'groupModel'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", AppCompatTextView.class);
    tvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RefundApplyActivity target = this.target;
    // target is cleared first, so a second call fails with IllegalStateException instead of
    // running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.topView = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvType = null;
    target.status = null;
    target.groupStatus = null;
    target.tvStatus = null;
    target.reason = null;
    target.tvReason = null;
    target.money = null;
    target.tvMoney = null;
    target.etRemark = null;
    target.rvImg = null;
    target.goo = null;
    target.groupModel = null;
    target.tvSignup = null;
    target.tvNumber = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // click handlers.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
  }
}
