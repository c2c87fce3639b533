/*
 * Connects ServeHelpActivity to its layout. The constructor looks up each annotated view by id,
 * casts it into the matching activity field and attaches click listeners that route to
 * onViewClicked. The views that get listeners are also held in this object's own fields so unbind
 * can detach them later. unbind may be called only once, and afterwards every bound activity field
 * is null.
 */
package com.ixmenix.employeebenefitpurchase.module.servehelp;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class ServeHelpActivity_ViewBinding implements Unbinder {

  private ServeHelpActivity target;

  private View view2131363947;

  private View view2131363800;

  private View view2131363633;

  private View view2131363895;

  private View view2131364072;

  public ServeHelpActivity_ViewBinding(ServeHelpActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public ServeHelpActivity_ViewBinding(final ServeHelpActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    // Required lookups throw if the layout lacks the id, so a layout change fails here at binding
    // time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_scale, "field 'tvScale' and method 'onViewClicked'");
    target.tvScale = Utils.castView(view, R.id.tv_scale, "field 'tvScale'", AppCompatTextView.class);
    // Kept so unbind can remove the listener; clearing the activity field alone would leave it
    // attached.
    view2131363947 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", AppCompatTextView.class);
    view2131363800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onViewClicked'");
    target.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", AppCompatTextView.class);
    view2131363633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list and the time text only need lookup, so they get no listener and no saved view
    // field.
    target.rvServe = Utils.findRequiredViewAsType(source, R.id.rv_serve, "field 'rvServe'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", LinearLayoutCompat.class);
    view2131363895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_web, "field 'tvWeb' and method 'onViewClicked'");
    target.tvWeb = Utils.castView(view, R.id.tv_web, "field 'tvWeb'", LinearLayoutCompat.class);
    view2131364072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ServeHelpActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.tvScale = null;
    target.tvInvoice = null;
    target.tvComplaint = null;
    target.rvServe = null;
    target.tvPhone = null;
    target.tvWeb = null;
    target.tvTime = null;

    // Listeners are removed from the saved views so they no longer hold a reference back to the
    // activity.
    view2131363947.setOnClickListener(null);
    view2131363947 = null;
    view2131363800.setOnClickListener(null);
    view2131363800 = null;
    view2131363633.setOnClickListener(null);
    view2131363633 = null;
    view2131363895.setOnClickListener(null);
    view2131363895 = null;
    view2131364072.setOnClickListener(null);
    view2131364072 = null;
  }
}
