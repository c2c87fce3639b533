/*
 * Assigns the activity's ButterKnife-annotated fields from the layout and routes clicks on both
 * tab containers to onViewClicked. unbind undoes both. Each lookup throws if the id is missing or
 * the view has another type, and the error message names the field.
 */
package com.ixmenix.employeebenefitpurchase.module.millet;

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

public class MilletHomeActivity_ViewBinding implements Unbinder {
  private MilletHomeActivity target;

  /**
   * Kept so unbind can detach the home container's click listener; the next field does the same
   * for the class container.
   */
  private View view7f0a03e4;

  private View view7f0a03cc;

  /**
   * Binds against the window's decor view, so every id must be in the activity's content
   * hierarchy.
   */
  public MilletHomeActivity_ViewBinding(MilletHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MilletHomeActivity_ViewBinding(final MilletHomeActivity target, View source) {
    this.target = target;

    View view;
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    // Fetched untyped first so the same view can be cast into the field and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    view7f0a03e4 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", AppCompatImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    view7f0a03cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MilletHomeActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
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

    // Removing the listeners stops the views from holding references to the activity.
    view7f0a03e4.setOnClickListener(null);
    view7f0a03e4 = null;
    view7f0a03cc.setOnClickListener(null);
    view7f0a03cc = null;
  }
}
