/*
 * Binds and clears OrderGoodsPackageDialog's mRecyclerView field. A constructor looks it up by id
 * in the given view, or in the dialog's decor view when no view is given, and unbind() sets it
 * back to null.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class OrderGoodsPackageDialog_ViewBinding implements Unbinder {
    private OrderGoodsPackageDialog target;

    public OrderGoodsPackageDialog_ViewBinding(OrderGoodsPackageDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderGoodsPackageDialog_ViewBinding(OrderGoodsPackageDialog target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderGoodsPackageDialog target = this.target;
        // A second unbind() throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
