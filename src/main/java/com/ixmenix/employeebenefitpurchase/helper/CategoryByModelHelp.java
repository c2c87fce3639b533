/*
 * Prepares a category panel from a CategoryByModelBean. decideEmpty reports whether the category
 * list is null or empty, and initData picks the adapter for the right-hand RecyclerView from the
 * bean's show model, "classic" or "supermarket".
 */
package com.ixmenix.employeebenefitpurchase.helper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.adapter.CategoryClassicListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CategorySupermarketListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CategoryByModelBean;

import java.util.List;

public class CategoryByModelHelp {
    public boolean decideEmpty(CategoryByModelBean categoryByModelBean) {
        List<?> categoryBeanList = categoryByModelBean.getCategoryList();
        // A null list counts as empty, so callers can test the bean before using its list.
        if (categoryBeanList == null || categoryBeanList.isEmpty()) {
            return true;
        }
        return false;
    }

    public void initData(Context context, RecyclerView recyclerViewRight, CategoryByModelBean categoryByModelBean) {
        String showModel = categoryByModelBean.getShowModel();
        // Calling equals on the literal tolerates a null showModel. A null or any other value sets
        // no adapter and leaves the RecyclerView unchanged.
        if ("classic".equals(showModel)) {
            CategoryClassicListAdapter categoryClassicListAdapter =
                    new CategoryClassicListAdapter(context,categoryByModelBean.getCategoryList());
            recyclerViewRight.setAdapter(categoryClassicListAdapter);
            categoryClassicListAdapter.notifyDataSetChanged();
        } else if ("supermarket".equals(showModel)) {
            CategorySupermarketListAdapter categorySupermarketListAdapter = new
                    CategorySupermarketListAdapter(context, categoryByModelBean.getCategoryList());
            recyclerViewRight.setAdapter(categorySupermarketListAdapter);
            categorySupermarketListAdapter.notifyDataSetChanged();
        }
    }

}
