/*
 * Connects SelectAddressActivity to its layout with ButterKnife. Each bound field is looked up by
 * id under a root view and cast to its declared type. The three clickable views get debouncing
 * listeners that call the activity's two onViewClicked overloads. unbind reverses this by nulling
 * every field and detaching those listeners, and it may run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.address;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private SelectAddressActivity target;

  /**
   * Click-bound views are kept here so that unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View tvCurrentLocationView;

  private View tvStartLocationView;

  private View viewClickView;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * content.
   */
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    // Required lookups raise an error naming the field when the id is absent from source, rather
    // than leaving the field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCurrentLocation, "field 'tvCurrentLocation' and method 'onViewClicked'");
    target.tvCurrentLocation = Utils.castView(view, R.id.tvCurrentLocation, "field 'tvCurrentLocation'", TextView.class);
    tvCurrentLocationView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so rapid taps do
    // not post a location or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.RecycleAddress = Utils.findRequiredViewAsType(source, R.id.RecycleAddress, "field 'RecycleAddress'", RecyclerView.class);
    target.recycleNear = Utils.findRequiredViewAsType(source, R.id.recycleNear, "field 'recycleNear'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvStartLocation, "field 'tvStartLocation' and method 'onViewClicked'");
    target.tvStartLocation = Utils.castView(view, R.id.tvStartLocation, "field 'tvStartLocation'", TextView.class);
    tvStartLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.RelativeSearch = Utils.findRequiredViewAsType(source, R.id.RelativeSearch, "field 'RelativeSearch'", RelativeLayout.class);
    target.RecycleSearch = Utils.findRequiredViewAsType(source, R.id.RecycleSearch, "field 'RecycleSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    target.view = view;
    viewClickView = view;
    // This view calls the no-argument overload, which only closes the search overlay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.Relative = Utils.findRequiredViewAsType(source, R.id.Relative, "field 'Relative'", RelativeLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCurrentLocation = null;
    target.RecycleAddress = null;
    target.recycleNear = null;
    target.tvStartLocation = null;
    target.baseTopView = null;
    target.tvAddress = null;
    target.RelativeSearch = null;
    target.RecycleSearch = null;
    target.view = null;
    target.Relative = null;
    target.mNestedScrollView = null;

    // Listeners are removed so the views no longer call back into the activity.
    tvCurrentLocationView.setOnClickListener(null);
    tvCurrentLocationView = null;
    tvStartLocationView.setOnClickListener(null);
    tvStartLocationView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
