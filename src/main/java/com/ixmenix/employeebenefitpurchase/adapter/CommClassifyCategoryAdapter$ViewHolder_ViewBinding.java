/*
 * Connects a CommClassifyCategoryAdapter.ViewHolder to its row views: the constructor looks up the
 * icon and name views by id and stores them in the holder, and unbind later clears those fields
 * together with the held reference, so unbind can run only once per binding.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CommClassifyCategoryAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private CommClassifyCategoryAdapter.ViewHolder target;
  
  public CommClassifyCategoryAdapter$ViewHolder_ViewBinding(CommClassifyCategoryAdapter.ViewHolder target, View view)
  {
    this.target = target;
    target.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
  }
  
  @Override
  public void unbind()
  {
    CommClassifyCategoryAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
