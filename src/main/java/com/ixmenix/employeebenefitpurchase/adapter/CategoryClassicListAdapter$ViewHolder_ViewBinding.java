/*
 * Wires a CategoryClassicListAdapter.ViewHolder to its row views. The constructor finds the title
 * text view and the nested goods list in the inflated row and stores them on the holder. unbind
 * then clears both fields and its own reference to the holder.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class CategoryClassicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind; null afterwards marks the binding as
   * already released.
   */
  private CategoryClassicListAdapter.ViewHolder target;

  @UiThread
  public CategoryClassicListAdapter$ViewHolder_ViewBinding(CategoryClassicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", AppCompatTextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryClassicListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassName = null;
    target.rvGoods = null;
  }
}
