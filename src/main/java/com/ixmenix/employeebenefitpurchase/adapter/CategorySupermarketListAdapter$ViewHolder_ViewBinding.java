/*
 * Connects a CategorySupermarketListAdapter.ViewHolder to its row's title text and goods list. The
 * constructor looks both views up in the inflated item and assigns them to the holder. unbind
 * drops those references and the holder itself.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CategorySupermarketListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the views were already released.
   */
  private CategorySupermarketListAdapter.ViewHolder target;

  @UiThread
  public CategorySupermarketListAdapter$ViewHolder_ViewBinding(
      CategorySupermarketListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if R.id.tv_class_name is missing or is not an AppCompatTextView, naming the field
    // tvClassName in the message.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", AppCompatTextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategorySupermarketListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.rvGoods = null;
  }
}
