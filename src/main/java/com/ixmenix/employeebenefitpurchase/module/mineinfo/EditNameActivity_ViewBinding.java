/*
 * Wires EditNameActivity's title bar, input field and save view from a root view into its fields
 * and forwards save taps to onViewClicked. unbind clears all of it and must be called no more than
 * once.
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

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  private View tvSaveView;

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    // The window's decor view serves as the root, which needs the content view to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // A missing id makes the lookup throw an exception that names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    // Kept only so unbind can remove the click listener later.
    tvSaveView = view;
    // Repeated taps are ignored until the main thread has moved on, so a double tap saves a single
    // time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameActivity target = this.target;
    // The target is nulled on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvSave = null;
    target.topView = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
