/*
 * Looks up each view the activity needs by id, casts it, stores it in the matching activity field,
 * and sends taps on tv_add to onViewClicked through a debouncing listener. unbind reverses this by
 * clearing the fields and the click listener, and it may run only once.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View tvAddView;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view as the root, so every bound id must be in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'",
        BaseTopView.class);
    target.rvAddress =
        Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    // The tv_add view is kept so that unbind can remove its click listener after the target field
    // has been cleared.
    tvAddView = view;
    // The debouncing listener drops repeated taps that arrive close together, so a double tap does
    // not start AddressActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.smAddress =
        Utils.findRequiredViewAsType(source, R.id.sm_address, "field 'smAddress'", SmartRefreshLayout.class);
    target.ivEmpty =
        Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", AppCompatImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", AppCompatTextView.class);
  }

  @Override public void unbind() {
    AddressListActivity target = this.target;
    // Clearing target marks the binding as used, so a second call throws instead of running on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.rvAddress = null;
    target.tvAdd = null;
    target.smAddress = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    // Removing the listener breaks the view's link to the activity through the anonymous callback.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
