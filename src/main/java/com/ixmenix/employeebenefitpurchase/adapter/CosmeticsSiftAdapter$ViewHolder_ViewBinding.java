/*
 * Sets and clears CosmeticsSiftAdapter.ViewHolder's ivIcon field and its nested RecyclerView field
 * for one item_cosmetics_sift row.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CosmeticsSiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CosmeticsSiftAdapter.ViewHolder target;

  @UiThread
  public CosmeticsSiftAdapter$ViewHolder_ViewBinding(CosmeticsSiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    // The nested list is looked up by the id mRecyclerView and must be a RecyclerView; otherwise
    // construction throws, naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CosmeticsSiftAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is null after the first call, so the next call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.mRecyclerView = null;
  }
}
