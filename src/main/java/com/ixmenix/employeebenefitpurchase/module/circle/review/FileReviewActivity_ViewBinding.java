/*
 * Binds FileReviewActivity's single FrameLayout field. unbind clears the field and may be called
 * only once; a second call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.circle.review;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class FileReviewActivity_ViewBinding implements Unbinder {
  private FileReviewActivity target;

  /**
   * The decor view is the search root, so the content view has to be set before this constructor
   * runs.
   */
  public FileReviewActivity_ViewBinding(FileReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileReviewActivity_ViewBinding(FileReviewActivity target, View source) {
    this.target = target;

    // fl_file is a required view and is cast to FrameLayout.
    target.flFile = Utils.findRequiredViewAsType(source, R.id.fl_file, "field 'flFile'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FileReviewActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFile = null;
  }
}
