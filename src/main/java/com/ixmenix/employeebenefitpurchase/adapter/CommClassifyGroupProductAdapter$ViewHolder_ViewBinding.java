/*
 * Connects a CommClassifyGroupProductAdapter.ViewHolder to its product-cell views, the thumbnail,
 * name and price, found by id in the constructor; unbind clears those three fields and the held
 * reference.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CommClassifyGroupProductAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private CommClassifyGroupProductAdapter.ViewHolder target;
  
  public CommClassifyGroupProductAdapter$ViewHolder_ViewBinding(CommClassifyGroupProductAdapter.ViewHolder target, View view)
  {
    this.target = target;
    // Lookup fails fast if the id is absent or the view is not an AppCompatImageView.
    target.ivThumbnail = Utils.findRequiredViewAsType(view, R.id.iv_thumbnail, "field 'ivThumbnail'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
  }
  
  @Override
  public void unbind()
  {
    CommClassifyGroupProductAdapter.ViewHolder target = this.target;
    // target is null only after a prior unbind, so calling unbind twice throws rather than
    // clearing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivThumbnail = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
