/*
 * Connects the activity's bottom-bar and frame fields to views in its window and sends taps on the
 * two tab containers to onViewClicked. The constructor finds and type-checks each view and keeps
 * the two clickable containers here, each with a debounced listener. unbind() nulls the fields,
 * removes those listeners, and may be called only once.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun;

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

public class LiqunMainActivity_ViewBinding implements Unbinder {
    private LiqunMainActivity target;
    private View llHomeClickView;
    private View llClassClickView;

    /**
     * Searches the window's decor view, so the activity's content layout must already be set when
     * this runs, or the required lookups throw.
     */
    public LiqunMainActivity_ViewBinding(LiqunMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiqunMainActivity_ViewBinding(final LiqunMainActivity target, View source) {
        this.target = target;
        target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", AppCompatImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", AppCompatTextView.class);
        // The home and class containers are each found once, cast for the field and kept for
        // unbind. Both listeners call the same onViewClicked, which picks the tab by id.
        View view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayoutCompat.class);
        this.llHomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", AppCompatImageView.class);
        // tvClass is bound as TextView and llClass as LinearLayout, matching the activity's field
        // types; a layout view that is not of that class fails the cast here.
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
        target.llClass = Utils.castView(view2, R.id.ll_class, "field 'llClass'", LinearLayout.class);
        this.llClassClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        LiqunMainActivity liqunMainActivity = this.target;
        // A second unbind finds target already nulled and throws.
        if (liqunMainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        liqunMainActivity.layoutFrame = null;
        liqunMainActivity.ivHome = null;
        liqunMainActivity.tvHome = null;
        liqunMainActivity.llHome = null;
        liqunMainActivity.ivClass = null;
        liqunMainActivity.tvClass = null;
        liqunMainActivity.llClass = null;
        liqunMainActivity.layoutBottom = null;
        // Removing each listener drops the views' reference to the activity, which the listener
        // captured.
        this.llHomeClickView.setOnClickListener(null);
        this.llHomeClickView = null;
        this.llClassClickView.setOnClickListener(null);
        this.llClassClickView = null;
    }
}
