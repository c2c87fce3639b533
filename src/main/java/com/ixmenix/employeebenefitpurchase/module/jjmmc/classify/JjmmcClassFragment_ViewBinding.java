/*
 * Binds eleven views from a fragment's layout into fields of a JjmmcClassFragment, and later
 * clears them. The constructor finds each view by resource id under the given root view and stores
 * it on the target. unbind releases the same fields, so the fragment stops holding the views. The
 * constructor must run first, and unbind may succeed only once for each binding.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.classify;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class JjmmcClassFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private JjmmcClassFragment target;

    public JjmmcClassFragment_ViewBinding(JjmmcClassFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is not found under source or the view
        // is not of the stated class. The quoted text names the field in that message.
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.bannerBrand = Utils.findRequiredViewAsType(source, R.id.banner_brand, "field 'bannerBrand'", Banner.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayoutCompat.class);
        target.smRight = Utils.findRequiredViewAsType(source, R.id.sm_right, "field 'smRight'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", AppCompatTextView.class);
        // viewBrand is kept as a plain View, so no type check is made for it.
        target.viewBrand = Utils.findRequiredView(source, R.id.view_brand, "field 'viewBrand'");
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", AppCompatImageView.class);
        target.tvNoDataHint = Utils.findRequiredViewAsType(source, R.id.tv_no_data_hint, "field 'tvNoDataHint'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        JjmmcClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes the null check above fail on any later
        // call.
        this.target = null;

        target.clTop = null;
        target.rvLeft = null;
        target.bannerBrand = null;
        target.rvGoods = null;
        target.llBrand = null;
        target.smRight = null;
        target.tvTitle = null;
        target.tvBrand = null;
        target.viewBrand = null;
        target.ivNoData = null;
        target.tvNoDataHint = null;
    }
}
