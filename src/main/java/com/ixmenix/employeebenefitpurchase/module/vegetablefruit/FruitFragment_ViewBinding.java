/*
 * Binds FruitFragment's grid and refresh layout by id when constructed, and clears both fields on
 * unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FruitFragment_ViewBinding implements Unbinder {
  private FruitFragment target;

  public FruitFragment_ViewBinding(FruitFragment target, View source) {
    this.target = target;

    target.rvFruit = Utils.findRequiredViewAsType(source, R.id.rv_fruit, "field 'rvFruit'", RecyclerView.class);
    target.smFruit = Utils.findRequiredViewAsType(source, R.id.sm_fruit, "field 'smFruit'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FruitFragment target = this.target;
    // Clearing target first means a repeated unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFruit = null;
    target.smFruit = null;
  }
}
