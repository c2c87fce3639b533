/*
 * Wires the fragment's fields to views found under a given root, sends clicks on five of them to
 * one handler, and later undoes both. The constructor looks up each view by resource id, checks
 * its class and stores it in the matching fragment field. For the title, back, search, cart and
 * service views it also keeps the view here and installs a debounced listener that calls
 * target.onViewClicked. unbind() may run only once after construction. It nulls every bound field
 * on the fragment and detaches those five listeners, dropping the references that tie the view
 * tree to the fragment.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.TitleMoreView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class JjmmcHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value here marks the bindings as
     * already cleared.
     */
    private JjmmcHomeFragment target;
    /**
     * Kept only so unbind() can remove this view's click listener; the four ...ClickView fields
     * below do the same for their own views.
     */
    private View titleBrandClickView;
    private View ivBackClickView;
    private View tvSearchClickView;
    private View ivShopcarClickView;
    private View ivServerClickView;

    /**
     * Throws as soon as any id is missing under source or a view is not of the expected class,
     * leaving every field bound before that point still set; the description strings passed to
     * each lookup are used only in those error messages.
     */
    public JjmmcHomeFragment_ViewBinding(final JjmmcHomeFragment target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call pairs a lookup that rejects a missing view with a cast
        // to the given class. A layout change that removes or retypes one of these ids therefore
        // fails here at bind time, not later as a null or wrong-type access.
        target.bannerOne = Utils.findRequiredViewAsType(source, R.id.banner_one, "field 'bannerOne'", Banner.class);
        target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", TransformersRecyclerView.class);
        target.bannerTwo = Utils.findRequiredViewAsType(source, R.id.banner_two, "field 'bannerTwo'", Banner.class);
        // viewBrand and viewTop are bound as plain View, so only their presence is checked, not
        // their class.
        target.viewBrand = Utils.findRequiredView(source, R.id.view_brand, "field 'viewBrand'");
        // For views that also take clicks, the view is found once and cast separately, so the same
        // instance both fills the field and receives the listener; the description names the
        // method too, so an error for a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.title_brand, "field 'titleBrand' and method 'onViewClicked'");
        target.titleBrand = Utils.castView(view, R.id.title_brand, "field 'titleBrand'", TitleMoreView.class);
        this.titleBrandClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled in the same main-thread turn. Its flag is shared by every such listener,
        // so a quick tap on a second bound view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners forward to the same onViewClicked, so the fragment can tell
                // them apart only by v.getId().
                target.onViewClicked(v);
            }
        });
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        target.groupBrand = Utils.findRequiredViewAsType(source, R.id.group_brand, "field 'groupBrand'", Group.class);
        target.bannerTree = Utils.findRequiredViewAsType(source, R.id.banner_tree, "field 'bannerTree'", Banner.class);
        target.titleBox = Utils.findRequiredViewAsType(source, R.id.title_box, "field 'titleBox'", TitleMoreView.class);
        target.ivBox1 = Utils.findRequiredViewAsType(source, R.id.iv_box1, "field 'ivBox1'", AppCompatImageView.class);
        target.ivBox2 = Utils.findRequiredViewAsType(source, R.id.iv_box2, "field 'ivBox2'", AppCompatImageView.class);
        target.ivBox3 = Utils.findRequiredViewAsType(source, R.id.iv_box3, "field 'ivBox3'", AppCompatImageView.class);
        target.ivBox4 = Utils.findRequiredViewAsType(source, R.id.iv_box4, "field 'ivBox4'", AppCompatImageView.class);
        target.ivBox5 = Utils.findRequiredViewAsType(source, R.id.iv_box5, "field 'ivBox5'", AppCompatImageView.class);
        target.ivBox6 = Utils.findRequiredViewAsType(source, R.id.iv_box6, "field 'ivBox6'", AppCompatImageView.class);
        target.ivBox7 = Utils.findRequiredViewAsType(source, R.id.iv_box7, "field 'ivBox7'", AppCompatImageView.class);
        target.titleGood = Utils.findRequiredViewAsType(source, R.id.title_good, "field 'titleGood'", TitleMoreView.class);
        target.bannerGood = Utils.findRequiredViewAsType(source, R.id.banner_good, "field 'bannerGood'", Banner.class);
        target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
        target.groupGood = Utils.findRequiredViewAsType(source, R.id.group_good, "field 'groupGood'", Group.class);
        target.titleTime = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'titleTime'", TitleMoreView.class);
        target.bannerTime = Utils.findRequiredViewAsType(source, R.id.banner_time, "field 'bannerTime'", Banner.class);
        target.groupTime = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'groupTime'", Group.class);
        target.rvHotTags = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags, "field 'rvHotTags'", RecyclerView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.nsJjmmc = Utils.findRequiredViewAsType(source, R.id.ns_jjmmc, "field 'nsJjmmc'", NestedScrollView.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // Back, search, cart and service follow the same find, cast, keep and listen steps as
        // titleBrand above.
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view2, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.ivBackClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view3, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
        this.tvSearchClickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_shopcar, "field 'ivShopcar' and method 'onViewClicked'");
        target.ivShopcar = Utils.castView(view4, R.id.iv_shopcar, "field 'ivShopcar'", AppCompatImageView.class);
        this.ivShopcarClickView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ccTop = Utils.findRequiredViewAsType(source, R.id.cc_top, "field 'ccTop'", ConstraintLayout.class);
        target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
        target.rvHotTagsLayer = Utils.findRequiredViewAsType(source, R.id.rv_hot_tags_layer, "field 'rvHotTagsLayer'", RecyclerView.class);
        target.smJjmmc = Utils.findRequiredViewAsType(source, R.id.sm_jjmmc, "field 'smJjmmc'", SmartRefreshLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.iv_server, "field 'ivServer' and method 'onViewClicked'");
        target.ivServer = Utils.castView(view5, R.id.iv_server, "field 'ivServer'", AppCompatImageView.class);
        this.ivServerClickView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", AppCompatTextView.class);
        target.seedClass = Utils.findRequiredViewAsType(source, R.id.seed_class, "field 'seedClass'", RvSeedView.class);
        target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayoutCompat.class);
    }

    /**
     * Releases the bindings; a caller must invoke it only once, because a second call finds target
     * null and throws.
     */
    @Override
    public void unbind() {
        JjmmcHomeFragment jjmmcHomeFragment = this.target;
        if (jjmmcHomeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled first, so the guard above rejects every later call whatever happens
        // while the fields are cleared.
        this.target = null;
        // Nulling each field drops the fragment's references to this view tree, so the tree can be
        // collected while the fragment object itself stays alive.
        jjmmcHomeFragment.bannerOne = null;
        jjmmcHomeFragment.rvClass = null;
        jjmmcHomeFragment.bannerTwo = null;
        jjmmcHomeFragment.viewBrand = null;
        jjmmcHomeFragment.titleBrand = null;
        jjmmcHomeFragment.rvBrand = null;
        jjmmcHomeFragment.groupBrand = null;
        jjmmcHomeFragment.bannerTree = null;
        jjmmcHomeFragment.titleBox = null;
        jjmmcHomeFragment.ivBox1 = null;
        jjmmcHomeFragment.ivBox2 = null;
        jjmmcHomeFragment.ivBox3 = null;
        jjmmcHomeFragment.ivBox4 = null;
        jjmmcHomeFragment.ivBox5 = null;
        jjmmcHomeFragment.ivBox6 = null;
        jjmmcHomeFragment.ivBox7 = null;
        jjmmcHomeFragment.titleGood = null;
        jjmmcHomeFragment.bannerGood = null;
        jjmmcHomeFragment.rvGood = null;
        jjmmcHomeFragment.groupGood = null;
        jjmmcHomeFragment.titleTime = null;
        jjmmcHomeFragment.bannerTime = null;
        jjmmcHomeFragment.groupTime = null;
        jjmmcHomeFragment.rvHotTags = null;
        jjmmcHomeFragment.mViewPager = null;
        jjmmcHomeFragment.nsJjmmc = null;
        jjmmcHomeFragment.viewTop = null;
        jjmmcHomeFragment.ivBack = null;
        jjmmcHomeFragment.tvSearch = null;
        jjmmcHomeFragment.ivShopcar = null;
        jjmmcHomeFragment.ccTop = null;
        jjmmcHomeFragment.clTop = null;
        jjmmcHomeFragment.rvHotTagsLayer = null;
        jjmmcHomeFragment.smJjmmc = null;
        jjmmcHomeFragment.ivServer = null;
        jjmmcHomeFragment.tvMessageNum = null;
        jjmmcHomeFragment.seedClass = null;
        jjmmcHomeFragment.llClass = null;
        // Each listener is removed as well as its view reference, because the listener holds the
        // fragment and would otherwise keep it reachable from the views.
        this.titleBrandClickView.setOnClickListener(null);
        this.titleBrandClickView = null;
        this.ivBackClickView.setOnClickListener(null);
        this.ivBackClickView = null;
        this.tvSearchClickView.setOnClickListener(null);
        this.tvSearchClickView = null;
        this.ivShopcarClickView.setOnClickListener(null);
        this.ivShopcarClickView = null;
        this.ivServerClickView.setOnClickListener(null);
        this.ivServerClickView = null;
    }
}
