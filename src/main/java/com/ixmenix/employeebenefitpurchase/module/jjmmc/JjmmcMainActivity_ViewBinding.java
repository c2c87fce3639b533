/*
 * Connects JjmmcMainActivity's annotated view fields to views in a view tree and routes clicks on
 * the two tab containers to onViewClicked. The constructor looks up every view and fails if an id
 * is missing or has the wrong type. unbind later clears the fields and listeners so the activity
 * no longer holds them.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc;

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

public class JjmmcMainActivity_ViewBinding implements Unbinder {
  private JjmmcMainActivity target;

  private View llHomeView;

  private View llClassView;

  public JjmmcMainActivity_ViewBinding(JjmmcMainActivity target) {
    // With only the activity given, views are looked up in its window decor view, so its content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JjmmcMainActivity_ViewBinding(final JjmmcMainActivity target, View source) {
    this.target = target;

    View view;
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    // Each tab container is looked up as a plain view first, so the same object can be cast into
    // the field, kept for unbind and given a click listener. The debouncing listener ignores
    // repeated clicks that arrive before it re-enables itself.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    llHomeView = view;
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
    llClassView = view;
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
    JjmmcMainActivity target = this.target;
    // target doubles as a flag: it is null only after the first unbind, so a second call fails
    // here instead of clearing twice.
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

    // Removing the listeners means the views no longer reference the anonymous listeners, which
    // hold the activity.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
