/*
 * Maps layout resource ids to generated data-binding classes for this module. A SparseIntArray
 * turns a layout id into a local constant, the view's tag is checked, and a matching tag builds
 * DialogProductSkuBindingImpl. getLayoutId does the reverse lookup from tag string to layout id.
 * Unknown layouts get null or 0, and collectDependencies also hands the data-binding library its
 * base adapters mapper.
 */
package com.ixmenix.employeebenefitpurchase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmenix.employeebenefitpurchase.databinding.DialogProductSkuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGPRODUCTSKU = 1;

  /**
   * SparseIntArray.get yields 0 for a missing key, so 0 means the layout is not handled here;
   * hence the > 0 checks below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_sku, LAYOUT_DIALOGPRODUCTSKU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPRODUCTSKU: {
          // Only this exact tag is accepted for the layout; any other non-null tag throws below.
          if ("layout/dialog_product_sku_0".equals(tag)) {
            return new DialogProductSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_sku is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layouts are listed in this switch, so the multi-view path returns null for every layout,
    // after still requiring a tag on the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags missing from the table, like null, map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_product_sku_0", com.ixmenix.employeebenefitpurchase.R.layout.dialog_product_sku);
    }
  }
}
