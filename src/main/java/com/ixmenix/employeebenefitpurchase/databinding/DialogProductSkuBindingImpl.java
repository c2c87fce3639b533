/*
 * Concrete binding for the SKU dialog that only locates views: it has no expressions to evaluate,
 * so once the views are found there is nothing to rebind. A static table gives each view that has
 * an id a slot number. The public constructor has mapBindings fill a 13-slot array, and the
 * private constructor casts each slot into the parent's constructor. Dirty flags live in one long
 * guarded by synchronized(this), which invalidateAll, hasPendingBindings and executeBindings all
 * share.
 */
package com.ixmenix.employeebenefitpurchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixmenix.employeebenefitpurchase.R;

public class DialogProductSkuBindingImpl extends DialogProductSkuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is left for the root layout, and the views with ids take slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_sku_logo, 1);
    sViewsWithIds.put(R.id.tv_sku_info, 2);
    sViewsWithIds.put(R.id.tv_sku_selling_price, 3);
    sViewsWithIds.put(R.id.tv_sku_selling_price_unit, 4);
    sViewsWithIds.put(R.id.iv_sku_close, 5);
    sViewsWithIds.put(R.id.scroll_sku_list, 6);
    sViewsWithIds.put(R.id.tv_stock_num, 7);
    sViewsWithIds.put(R.id.btn_sku_quantity_minus, 8);
    sViewsWithIds.put(R.id.et_sku_quantity_input, 9);
    sViewsWithIds.put(R.id.btn_sku_quantity_plus, 10);
    sViewsWithIds.put(R.id.btn_add_car, 11);
    sViewsWithIds.put(R.id.btn_buy, 12);
  }

  public DialogProductSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogProductSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a slot with the parent parameter for the same view; for example, slot 11
    // (btn_add_car) feeds btnAddCar and slot 0 feeds llRoot. Reordering either side breaks this
    // mapping.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.appcompat.widget.AppCompatButton) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.EditText) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (com.wuhenzhizao.sku.view.SkuSelectScrollView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      );
    this.llRoot.setTag(null);
    // Stores this binding on the root view so that later binding lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so invalidating means setting this one bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags under the lock; no view is written afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
