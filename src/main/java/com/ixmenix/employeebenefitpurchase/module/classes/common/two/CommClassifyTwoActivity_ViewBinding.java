/*
 * Wires the activity's annotated view fields to views found in the layout, and routes clicks on
 * the back icon and the search bar to onViewClicked. Construction looks up every view and fails if
 * one is missing or has the wrong type. unbind clears the fields and both click listeners, and can
 * succeed only once.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.common.two;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CommClassifyTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind sees null and throws.
     */
    private CommClassifyTwoActivity target;

    /**
     * Kept so unbind can detach the back icon's click listener.
     */
    private View view7f0a02e7;

    /**
     * Kept so unbind can detach the search bar's click listener.
     */
    private View view7f0a0401;

    public CommClassifyTwoActivity_ViewBinding(CommClassifyTwoActivity target) {
        // This activity form searches the window's decor view, so the content view must already be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CommClassifyTwoActivity_ViewBinding(final CommClassifyTwoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with a message naming the field when the id is absent, and
        // castView does the same when the view's type does not match.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        view7f0a02e7 = view;
        // DebouncingOnClickListener drops clicks that come too soon after an earlier one, then
        // forwards the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", AppCompatTextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        target.cardBanner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'cardBanner'", CardView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", AppCompatImageView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
        target.llLogoName = Utils.findRequiredViewAsType(source, R.id.ll_logo_name, "field 'llLogoName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view7f0a0401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CommClassifyTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that any later unbind call throws.
        this.target = null;

        target.ivBack = null;
        target.clSearch = null;
        target.tvClassifyName = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.banner = null;
        target.clTop = null;
        target.cardBanner = null;
        target.ivLogo = null;
        target.topView = null;
        target.llLogoName = null;
        target.llSearch = null;

        // Removing the listeners stops clicks from reaching the activity after unbinding.
        view7f0a02e7.setOnClickListener(null);
        view7f0a02e7 = null;
        view7f0a0401.setOnClickListener(null);
        view7f0a0401 = null;
    }
}
