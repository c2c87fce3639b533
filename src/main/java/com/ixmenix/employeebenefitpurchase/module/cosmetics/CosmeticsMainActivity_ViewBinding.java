/*
 * Connects CosmeticsMainActivity's @BindView fields and its onViewClicked handler to views in the
 * activity's layout, and undoes this in unbind. The constructor looks up each view by id, throwing
 * if one is missing or has the wrong type, and attaches click listeners to the two bottom-bar
 * items. unbind clears the fields and listeners in one pass and may run only once.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics;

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

public class CosmeticsMainActivity_ViewBinding implements Unbinder {
  private CosmeticsMainActivity target;

  private View llHomeView;

  private View llClassView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public CosmeticsMainActivity_ViewBinding(CosmeticsMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CosmeticsMainActivity_ViewBinding(final CosmeticsMainActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the view is absent or has
    // another type.
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    // Kept so unbind can remove this listener later.
    llHomeView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, then passes
    // the view to onViewClicked.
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
    CosmeticsMainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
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

    // Removing the listeners lets the views drop their reference to the activity.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
