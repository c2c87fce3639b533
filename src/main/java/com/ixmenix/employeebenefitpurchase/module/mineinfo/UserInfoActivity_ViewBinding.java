/*
 * Connects UserInfoActivity's annotated view fields to the views under a root view, and sends
 * clicks from eight of those views to the activity's single onViewClicked method. The constructor
 * finds each required view by id and stores it, cast, in the matching field on the target. Every
 * clickable view is also kept in a private field here, so that unbind can later remove the
 * listener it was given. unbind works only once. It nulls the target's fields, detaches every
 * listener and drops the saved views.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The view found for this id is saved here only so that unbind can detach its click listener.
   * The same applies to each View field below.
   */
  private View ivHeadView;

  private View tvSexView;

  private View tvNameView;

  private View tvheadView;

  private View tvNicknameView;

  private View tvDepartmentView;

  private View tvBirthdayView;

  /**
   * R.id.head is bound only for clicks. The activity has no field for it, so unbind clears only
   * its listener.
   */
  private View headView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. The description string is used in the
    // exception thrown if the id is missing or the view has the wrong type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    // A view that has both a field and a click method is found once as a plain View and then cast.
    // The field and the listener therefore share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    ivHeadView = view;
    // All eight listeners call the same onViewClicked, so the activity must branch on the clicked
    // view's id. The debouncing base class drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", AppCompatTextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCompany gets no listener, so no View is kept for it, and unbind only nulls the field.
    // nickname below is handled the same way.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvhead, "field 'tvhead' and method 'onViewClicked'");
    target.tvhead = Utils.castView(view, R.id.tvhead, "field 'tvhead'", AppCompatTextView.class);
    tvheadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", AppCompatTextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'onViewClicked'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", AppCompatTextView.class);
    tvDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", AppCompatTextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field is assigned for this view.
    view = Utils.findRequiredView(source, R.id.head, "method 'onViewClicked'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so even this call counts as the single
    // allowed unbind.
    this.target = null;

    target.topView = null;
    target.ivHead = null;
    target.tvSex = null;
    target.tvName = null;
    target.tvCompany = null;
    target.tvhead = null;
    target.nickname = null;
    target.tvNickname = null;
    target.tvDepartment = null;
    target.tvBirthday = null;

    // The anonymous listeners capture the target activity. Detaching them stops the views from
    // keeping the activity reachable.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvheadView.setOnClickListener(null);
    tvheadView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    headView.setOnClickListener(null);
    headView = null;
  }
}
