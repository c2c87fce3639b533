/*
 * Connects EditDepartmentActivity's annotated fields to views under a given root and routes taps
 * on the save view to onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.mineinfo;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class EditDepartmentActivity_ViewBinding implements Unbinder {
  private EditDepartmentActivity target;

  private View tvSaveView;

  @UiThread
  public EditDepartmentActivity_ViewBinding(EditDepartmentActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDepartmentActivity_ViewBinding(final EditDepartmentActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    // The save view is kept so that unbind can detach its click listener.
    tvSaveView = view;
    // The debouncing listener ignores further taps until the main thread has moved on, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etDepart = Utils.findRequiredViewAsType(source, R.id.et_depart, "field 'etDepart'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDepartmentActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSave = null;
    target.etDepart = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
