/*
 * Connects a CosmeticsClassTwoListAdapter.ViewHolder to its class title and the nested goods
 * RecyclerView, looked up by id in the constructor; unbind clears both fields and the held
 * reference.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CosmeticsClassTwoListAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private CosmeticsClassTwoListAdapter.ViewHolder target;
  
  public CosmeticsClassTwoListAdapter$ViewHolder_ViewBinding(CosmeticsClassTwoListAdapter.ViewHolder target, View view)
  {
    this.target = target;
    target.tvClassName = Utils.findRequiredViewAsType(view, R.id.tv_class_name, "field 'tvClassName'", AppCompatTextView.class);
    // rv_goods must be a RecyclerView in the layout or binding throws.
    target.rvGoods = Utils.findRequiredViewAsType(view, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    CosmeticsClassTwoListAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvClassName = null;
    target.rvGoods = null;
  }
}
