/*
 * Finds the three views of ActivitiesOrderActivity by id, assigns them to its fields, and clears
 * them again on unbind.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;

public class ActivitiesOrderActivity_ViewBinding implements Unbinder {
    private ActivitiesOrderActivity target;

    @UiThread
    public ActivitiesOrderActivity_ViewBinding(ActivitiesOrderActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitiesOrderActivity_ViewBinding(ActivitiesOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
        target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitiesOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw rather than run again.
        this.target = null;

        target.topView = null;
        target.tbOrder = null;
        target.vpOrder = null;
    }
}
