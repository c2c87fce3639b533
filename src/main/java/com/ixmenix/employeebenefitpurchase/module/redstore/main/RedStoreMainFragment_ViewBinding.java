/*
 * Looks up the fragment's post list and refresh layout by id under the given root view and stores
 * them on the fragment. unbind clears both references and may run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.module.redstore.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RedStoreMainFragment_ViewBinding implements Unbinder {
  private RedStoreMainFragment target;

  public RedStoreMainFragment_ViewBinding(RedStoreMainFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class is reported with the
    // quoted field name.
    target.rvRed = Utils.findRequiredViewAsType(source, R.id.rv_red, "field 'rvRed'", RecyclerView.class);
    target.smRed = Utils.findRequiredViewAsType(source, R.id.sm_red, "field 'smRed'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedStoreMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRed = null;
    target.smRed = null;
  }
}
