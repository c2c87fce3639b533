/*
 * Finds each required view of a HaodfHomeFragment layout inside a given root view and stores it in
 * the fragment's fields, using ButterKnife's Utils helpers. Seven of these views also get a
 * DebouncingOnClickListener that forwards to the fragment's one onClick method. The constructor
 * does all binding in one pass. unbind() reverses it: it nulls the twenty fragment fields,
 * detaches the seven listeners and drops the views kept for them. The target and those seven views
 * are the state shared between the two methods, so unbind works once per binding and a second call
 * throws IllegalStateException.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HaodfHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private HaodfHomeFragment target;

    /**
     * Kept only so unbind can remove the listener set on the iv_back view. The six fields below do
     * the same for the other clickable views.
     */
    private View view7f0a02e7;

    private View view7f0a01a6;

    private View view7f0a0366;

    private View view7f0a035f;

    private View view7f0a01e0;

    private View view7f0a01df;

    private View view7f0a01de;

    /**
     * source is the root that is searched. Every lookup is required, so a layout missing any of
     * these ids, or holding one with another type, stops construction with an exception that
     * includes the quoted description, instead of leaving a null field.
     */
    public HaodfHomeFragment_ViewBinding(final HaodfHomeFragment target, View source) {
        this.target = target;

        View view;
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // Clickable views are found untyped first and then cast. The same reference can then be
        // typed into the fragment field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        view7f0a02e7 = view;
        // The debouncing listener ignores a click that arrives before the previous accepted click
        // has been handled, so a quick double tap reaches onClick once. All seven views call the
        // same target.onClick, which has to tell them apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_search, "field 'clSearch' and method 'onClick'");
        target.clSearch = Utils.castView(view, R.id.cl_search, "field 'clSearch'", LinearLayoutCompat.class);
        view7f0a01a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopCar' and method 'onClick'");
        target.ivShopCar = Utils.castView(view, R.id.iv_shopcar, "field 'ivShopCar'", AppCompatImageView.class);
        view7f0a0366 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_server, "field 'ivServer' and method 'onClick'");
        target.ivServer = Utils.castView(view, R.id.iv_server, "field 'ivServer'", AppCompatImageView.class);
        view7f0a035f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step, because no reference
        // needs keeping for unbind.
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mNestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
        target.rvHealth = Utils.findRequiredViewAsType(source, R.id.rv_health, "field 'rvHealth'", RecyclerView.class);
        target.bannerType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'bannerType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cv_quick, "field 'cvQuick' and method 'onClick'");
        target.cvQuick = Utils.castView(view, R.id.cv_quick, "field 'cvQuick'", CardView.class);
        view7f0a01e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_expert, "field 'cvExpert' and method 'onClick'");
        target.cvExpert = Utils.castView(view, R.id.cv_expert, "field 'cvExpert'", CardView.class);
        view7f0a01df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_call, "field 'cvCall' and method 'onClick'");
        target.cvCall = Utils.castView(view, R.id.cv_call, "field 'cvCall'", CardView.class);
        view7f0a01de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabShop = Utils.findRequiredViewAsType(source, R.id.tbl_health_shop, "field 'tabShop'", TabLayout.class);
        target.mBottomViewPager = Utils.findRequiredViewAsType(source, R.id.vp_health_shop, "field 'mBottomViewPager'", ViewPager.class);
        target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
        target.rvHotTagsLayer = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags_layer, "field 'rvHotTagsLayer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HaodfHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTop = null;
        target.ivBack = null;
        target.clSearch = null;
        target.ivShopCar = null;
        target.ivServer = null;
        target.tvMessageNum = null;
        target.mSmartRefreshLayout = null;
        target.mNestedScrollView = null;
        target.banner = null;
        target.rvProduct = null;
        target.banner2 = null;
        target.rvHealth = null;
        target.bannerType = null;
        target.cvQuick = null;
        target.cvExpert = null;
        target.cvCall = null;
        target.tabShop = null;
        target.mBottomViewPager = null;
        target.rvHotTags = null;
        target.rvHotTagsLayer = null;

        // Each anonymous listener captured target. Removing the listeners stops a view that
        // outlives the fragment from keeping the fragment reachable.
        view7f0a02e7.setOnClickListener(null);
        view7f0a02e7 = null;
        view7f0a01a6.setOnClickListener(null);
        view7f0a01a6 = null;
        view7f0a0366.setOnClickListener(null);
        view7f0a0366 = null;
        view7f0a035f.setOnClickListener(null);
        view7f0a035f = null;
        view7f0a01e0.setOnClickListener(null);
        view7f0a01e0 = null;
        view7f0a01df.setOnClickListener(null);
        view7f0a01df = null;
        view7f0a01de.setOnClickListener(null);
        view7f0a01de = null;
    }
}
