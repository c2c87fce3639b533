/*
 * Connects HaodfActivity's view fields to views found by id under a source view, the window's
 * decor view by default. It also routes clicks on the home and classify tab layouts to the
 * activity's onClick. ButterKnife's required-view lookups throw if an id is missing or has the
 * wrong type. unbind sets the fields back to null and removes both listeners.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;

public class HaodfActivity_ViewBinding implements Unbinder {
    private HaodfActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the two tab layouts.
     */
    private View llHomeView;
    private View llClassView;

    public HaodfActivity_ViewBinding(HaodfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HaodfActivity_ViewBinding(final HaodfActivity target, View source) {
        this.target = target;

        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
        // The layout is first found as a plain View because it serves both the llHome field and
        // the click listener; it is then cast to the field's type.
        View llHome = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
        target.llHome = Utils.castView(llHome, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
        llHomeView = llHome;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a rapid double tap reaches onClick once.
        llHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", AppCompatImageView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        View llClass = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onClick'");
        target.llClass = Utils.castView(llClass, R.id.ll_class, "field 'llClass'", LinearLayout.class);
        llClassView = llClass;
        // Same wiring as the home tab; both tabs share onClick, which tells them apart by view id.
        llClass.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottom'", LinearLayoutCompat.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HaodfActivity target = this.target;
        // A second call throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHome = null;
        target.tvHome = null;
        target.llHome = null;

        target.ivClass = null;

        target.tvClass = null;
        target.llClass = null;
        target.bottom = null;

        target.flContainer = null;

        // Removing the listeners drops the anonymous classes that hold the activity, after which
        // the saved views are released too.
        llHomeView.setOnClickListener(null);
        llHomeView = null;

        llClassView.setOnClickListener(null);
        llClassView = null;
    }
}
