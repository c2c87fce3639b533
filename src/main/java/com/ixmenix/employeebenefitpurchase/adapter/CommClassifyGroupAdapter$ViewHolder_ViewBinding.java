/*
 * Connects a CommClassifyGroupAdapter.ViewHolder to its group-row views: the group title, the
 * frame named as a halving line, the nested RecyclerView and the more link. The constructor looks
 * each one up by id and stores it in the holder; unbind clears all four fields and the held
 * reference.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CommClassifyGroupAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private CommClassifyGroupAdapter.ViewHolder target;
  
  public CommClassifyGroupAdapter$ViewHolder_ViewBinding(CommClassifyGroupAdapter.ViewHolder target, View view)
  {
    this.target = target;
    // Each lookup fails at once if the layout lacks the id or the view has a different type,
    // naming the field in the error.
    target.tvGroupName = Utils.findRequiredViewAsType(view, R.id.tv_group_name, "field 'tvGroupName'", AppCompatTextView.class);
    target.flHalvingLine = Utils.findRequiredViewAsType(view, R.id.fl_halving_line, "field 'flHalvingLine'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", AppCompatTextView.class);
  }
  
  @Override
  public void unbind()
  {
    CommClassifyGroupAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvGroupName = null;
    target.flHalvingLine = null;
    target.mRecyclerView = null;
    target.tvMore = null;
  }
}
