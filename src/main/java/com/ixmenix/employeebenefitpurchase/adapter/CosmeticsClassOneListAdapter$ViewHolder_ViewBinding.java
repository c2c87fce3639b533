/*
 * Connects a CosmeticsClassOneListAdapter.ViewHolder to its name text and selection flag by id,
 * and unbind clears both fields and the held reference; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CosmeticsClassOneListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private CosmeticsClassOneListAdapter.ViewHolder target;
  
  public CosmeticsClassOneListAdapter$ViewHolder_ViewBinding(CosmeticsClassOneListAdapter.ViewHolder target, View view)
  {
    this.target = target;
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    // The flag must be an AppCompatTextView in the layout, or the lookup throws naming
    // tvSelectFlag.
    target.tvSelectFlag = Utils.findRequiredViewAsType(view, R.id.tv_select_flag, "field 'tvSelectFlag'", AppCompatTextView.class);
  }
  
  @Override
  public void unbind()
  {
    CosmeticsClassOneListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvName = null;
    target.tvSelectFlag = null;
  }
}
