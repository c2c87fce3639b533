/*
 * Butter Knife view binding for GiftAlertHomeActivity. The constructor looks up each annotated
 * view under the source view, stores it in the activity's fields and wires the three bottom-bar
 * containers to onViewClicked. unbind reverses this by clearing those fields and detaching the
 * click listeners, so it may run only once after construction.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert;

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

public class GiftAlertHomeActivity_ViewBinding implements Unbinder {
  private GiftAlertHomeActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are cleared.
   */
  private View llHomeView;

  private View llAlertView;

  private View llClassView;

  @UiThread
  public GiftAlertHomeActivity_ViewBinding(GiftAlertHomeActivity target) {
    // The activity overload binds against the window's decor view, so every id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftAlertHomeActivity_ViewBinding(final GiftAlertHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time, not at first use.
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
    llHomeView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a quick double tap does not trigger two tab switches or two launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ivAlert = Utils.findRequiredViewAsType(source, R.id.iv_alert, "field 'ivAlert'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alert, "field 'llAlert' and method 'onViewClicked'");
    target.llAlert = Utils.castView(view, R.id.ll_alert, "field 'llAlert'", LinearLayout.class);
    llAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", AppCompatImageView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    llClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomStatus = Utils.findRequiredViewAsType(source, R.id.ll_bottom_status, "field 'llBottomStatus'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAlertHomeActivity target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFrame = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivAlert = null;
    target.llAlert = null;
    target.ivShop = null;
    target.tvShop = null;
    target.llClass = null;
    target.llBottomStatus = null;

    // Removing the listeners stops a late click from reaching the activity after its fields are
    // null.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llAlertView.setOnClickListener(null);
    llAlertView = null;
    llClassView.setOnClickListener(null);
    llClassView = null;
  }
}
