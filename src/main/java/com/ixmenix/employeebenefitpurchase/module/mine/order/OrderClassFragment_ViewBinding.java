/*
 * Binds OrderClassFragment's tab layout and pager to views under the given root, and unbind clears
 * both fields. Only the two-argument constructor exists, so a root view must always be supplied.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.R;

public class OrderClassFragment_ViewBinding implements Unbinder {
    private OrderClassFragment target;

    public OrderClassFragment_ViewBinding(OrderClassFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, and the error
        // message names the field.
        target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderClassFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbOrder = null;
        target.vpOrder = null;
    }
}
