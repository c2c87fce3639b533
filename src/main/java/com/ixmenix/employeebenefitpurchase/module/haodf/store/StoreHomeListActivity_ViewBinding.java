/*
 * Finds the store list screen's recycler view, top bar and refresh layout under a source view and
 * assigns them to the activity's fields. The one-argument constructor searches the window's decor
 * view. unbind nulls those fields and drops the target, and it throws IllegalStateException on a
 * second call.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreHomeListActivity_ViewBinding implements Unbinder {
    private StoreHomeListActivity target;

    public StoreHomeListActivity_ViewBinding(StoreHomeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreHomeListActivity_ViewBinding(StoreHomeListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of the wrong class, so the layout
        // must contain all three ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", BaseTopView.class);
        target.Smart = Utils.findRequiredViewAsType(source, R.id.Smart, "field 'Smart'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreHomeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.baseTopView = null;
        target.Smart = null;
    }
}
