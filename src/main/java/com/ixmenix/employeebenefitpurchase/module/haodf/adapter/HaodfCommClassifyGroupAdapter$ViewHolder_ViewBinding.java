/*
 * Finds the group name, divider frame, nested RecyclerView and "more" text of a
 * HaodfCommClassifyGroupAdapter.ViewHolder in the item view and assigns them to the holder, then
 * nulls them again in unbind. Each lookup throws, naming the field, if its id is missing or the
 * view has another type.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfCommClassifyGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HaodfCommClassifyGroupAdapter.ViewHolder target;

  public HaodfCommClassifyGroupAdapter$ViewHolder_ViewBinding(HaodfCommClassifyGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", AppCompatTextView.class);
    target.flHalvingLine = Utils.findRequiredViewAsType(source, R.id.fl_halving_line, "field 'flHalvingLine'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HaodfCommClassifyGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of silently repeating.
    this.target = null;

    target.tvGroupName = null;
    target.flHalvingLine = null;
    target.mRecyclerView = null;
    target.tvMore = null;
  }
}
