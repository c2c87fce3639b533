/*
 * Binds the activity's layout views into the activity's fields and wires its two bottom tabs to
 * its click handler, using Butter Knife's helpers. The constructor looks up each required id under
 * a root view, casts it to the field's type and stores it. unbind later undoes every assignment.
 * The home and class tabs both forward to the same onViewClicked, which has to tell them apart by
 * view id.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class VegeTableFruitActivity_ViewBinding implements Unbinder {
  private VegeTableFruitActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field holds the cast
   * copy.
   */
  private View llHomeView;

  private View llClassView;

  public VegeTableFruitActivity_ViewBinding(VegeTableFruitActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VegeTableFruitActivity_ViewBinding(final VegeTableFruitActivity target, View source) {
    this.target = target;

    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    View view;
    // findRequiredView throws if the id is absent, so a layout without ll_home fails here at bind
    // time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    llHomeView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", AppCompatImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    VegeTableFruitActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivClass = null;
    target.tvClass = null;
    target.llClass = null;
    target.layoutBottom = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
