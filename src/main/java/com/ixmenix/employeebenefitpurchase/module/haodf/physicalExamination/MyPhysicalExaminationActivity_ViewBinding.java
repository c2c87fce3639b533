/*
 * Binds the three view fields of MyPhysicalExaminationActivity by id, and releases them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * the given view and fills baseTopView, recyclerView and Smart; findRequiredViewAsType fails with
 * a message naming the field when a view is missing or of another type. unbind nulls the fields,
 * and calling it a second time throws.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPhysicalExaminationActivity_ViewBinding implements Unbinder {
  private MyPhysicalExaminationActivity target;

  public MyPhysicalExaminationActivity_ViewBinding(MyPhysicalExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPhysicalExaminationActivity_ViewBinding(MyPhysicalExaminationActivity target,
      View source) {
    this.target = target;

    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.Smart = Utils.findRequiredViewAsType(source, R.id.Smart, "field 'Smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyPhysicalExaminationActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind hits this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTopView = null;
    target.recyclerView = null;
    target.Smart = null;
  }
}
