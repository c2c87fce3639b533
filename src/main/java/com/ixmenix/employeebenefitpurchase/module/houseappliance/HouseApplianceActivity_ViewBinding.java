/*
 * Connects HouseApplianceActivity's annotated fields to views in its layout and routes taps on the
 * two tab containers to onViewClicked. The constructor looks up each view by id and fails if any
 * view is absent or of the wrong type. unbind reverses this by clearing every field and both click
 * listeners.
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HouseApplianceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private HouseApplianceActivity target;

  /**
   * Kept only so unbind can detach the listener from the home tab container.
   */
  private View llHomeView;

  /**
   * Kept only so unbind can detach the listener from the category tab container.
   */
  private View llClassView;

  @UiThread
  public HouseApplianceActivity_ViewBinding(HouseApplianceActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseApplianceActivity_ViewBinding(final HouseApplianceActivity target, View source) {
    this.target = target;

    View view;
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    // Found as a plain View first, so the same reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    llHomeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps do not run onViewClicked twice.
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
  @CallSuper
  public void unbind() {
    HouseApplianceActivity target = this.target;
    // A second unbind fails fast instead of clearing an already cleared target.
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

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // callbacks.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
