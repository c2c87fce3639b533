/*
 * Binds WebRedClassifyFragment's view fields from the inflated layout and routes clicks on the
 * search container to onViewClicked; unbind reverses both. Each lookup uses a required-view
 * helper, so a missing id or a view of the wrong type fails during binding. The clicked view is
 * also kept in its own field so unbind can detach its listener. unbind works once: a second call
 * throws because target is already null.
 */
package com.ixmenix.employeebenefitpurchase.module.webred.classify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WebRedClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also marks this binding as used up.
     */
    private WebRedClassifyFragment target;

    /**
     * Kept only so unbind can remove the click listener from the view.
     */
    private View clSearchView;

    @UiThread
    public WebRedClassifyFragment_ViewBinding(final WebRedClassifyFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onViewClicked'");
        target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        clSearchView = view;
        // The debouncing listener collapses rapid repeated taps on the search area into one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebRedClassifyFragment target = this.target;
        // A second unbind fails here instead of writing nulls into a fragment that is no longer
        // bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clSearch = null;
        target.rvLeft = null;
        target.rvRight = null;
        target.llRight = null;
        target.mSmartRefreshLayout = null;

        // Detaching the listener drops its reference to the fragment.
        clSearchView.setOnClickListener(null);
        clSearchView = null;
    }
}
