/*
 * Looks up each view of the goods detail screen in a layout tree, stores it in the matching field
 * of a ComGoodsDetailActivity, and wires every clickable view to that activity's single
 * onClick(View) through Butterknife's DebouncingOnClickListener. The two-argument constructor does
 * all the binding in one pass, and the one-argument constructor only supplies the activity's
 * window decor view as the root. Each clickable view is also kept in a private field of this
 * class, so that unbind() can later detach its listener. unbind() must run at most once: it nulls
 * every bound field on the activity, then removes and forgets each stored listener, and a second
 * call throws.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.view.ClickedConstrantLayout;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.youth.banner.Banner;

/**
 * One instance belongs to one activity from construction until unbind(); the private View fields
 * and target are its only state, and both constructors and unbind() read or write all of it.
 */
public class ComGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(); unbind() uses a null value here to detect that
     * the bindings were already cleared.
     */
    private ComGoodsDetailActivity target;

    /**
     * Each of these View fields holds a view that received a click listener in the constructor,
     * kept only so unbind() can call setOnClickListener(null) on it; views bound without a
     * listener get no field here.
     */
    private View ivGoodsBackView;
    private View ivGoodsShareView;
    private View ivGoodsMoreView;
    private View ivGoodsTitleBackView;
    private View tvGoodsLabView;
    private View tvGoodsRecommendLabView;
    private View tvGoodsDetailLabView;
    private View ivGoodsTitleShareView;
    private View ivGoodsTitleMoreView;
    private View ivGoodsStarView;
    /**
     * Holds the view found under R.id.cl_goods_type, which is cast to ConstraintLayout, not to the
     * Group helper its name suggests.
     */
    private View groupGoodsTypeView;
    private View groupGoodsAddressView;
    private View groupGoodsInstallmentView;
    private View groupGoodsChargeView;
    private View groupGoodsServiceView;
    /**
     * clGoodsRegionView, clGoodsNearView and clGoodsProgressView are whole rows, so a tap anywhere
     * inside each one reaches onClick with that row as the clicked view.
     */
    private View clGoodsRegionView;
    private View clGoodsNearView;
    private View clGoodsProgressView;
    private View tvGoodsShopMoreView;
    private View tvGoodsRecommendMoreView;
    private View ivGoodsServiceView;
    private View ivGoodsShopcarView;
    private View tvGoodsAddcarView;
    private View tvGoodsBuyView;
    /**
     * The only reference to the tv_goods_question_more view: the activity has no field for it, so
     * this binding exists purely to attach and later remove its click listener.
     */
    private View tvGoodsQuestionMoreView;

    /**
     * Uses the activity's decor view as the root, so it must be called after the activity has set
     * its content view; otherwise the required lookups below find nothing and throw.
     */
    public ComGoodsDetailActivity_ViewBinding(ComGoodsDetailActivity target) {
        // Delegates to the two-argument constructor, which does all the lookups and listener
        // wiring.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is declared final because every anonymous listener below captures this parameter, not
     * the field, and calls onClick on it. Lookups run in source order, and a missing or wrongly
     * typed view throws at that statement, leaving every field assigned before it already set on
     * the activity.
     */
    public ComGoodsDetailActivity_ViewBinding(final ComGoodsDetailActivity target, View source) {
        // Stored before any lookup so unbind() has the activity even though a later lookup may
        // throw.
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it in one step; the
        // quoted text only names the field in the exception message if the id is absent or the
        // view has another type.
        target.clGoodsContainer = Utils.findRequiredViewAsType(source, R.id.cl_goods_container, "field 'clGoodsContainer'", ConstraintLayout.class);
        // A ConstraintLayout Group references other views by id, so holding it lets the activity
        // show or hide the whole title set with one call instead of one per view.
        target.groupGoodsTitle = Utils.findRequiredViewAsType(source, R.id.group_goods_title, "field 'groupGoodsTitle'", Group.class);
        // Reused for every clickable binding: each one needs the untyped View to attach the
        // listener and the typed cast for the activity field.
        View view;
        // Clickable views take two steps, findRequiredView then castView, unlike the one-step
        // lookups, because the listener and the unbind() bookkeeping work on the plain View.
        view = Utils.findRequiredView(source, R.id.iv_goods_back, "field 'ivGoodsBack' and method 'onClick'");
        target.ivGoodsBack = Utils.castView(view, R.id.iv_goods_back, "field 'ivGoodsBack'", AppCompatImageView.class);
        // Saved so unbind() can reach this view after the activity field has been nulled.
        ivGoodsBackView = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so a
        // double tap on back does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // Every listener in this class forwards to this same method, so the activity has
                // to tell the views apart by the id of clickView.
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_share, "field 'ivGoodsShare' and method 'onClick'");
        target.ivGoodsShare = Utils.castView(view, R.id.iv_goods_share, "field 'ivGoodsShare'", AppCompatImageView.class);
        ivGoodsShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The title bar repeats back, share and more buttons under separate ids, and each copy
        // gets its own listener and its own unbind field.
        view = Utils.findRequiredView(source, R.id.iv_goods_more, "field 'ivGoodsMore' and method 'onClick'");
        target.ivGoodsMore = Utils.castView(view, R.id.iv_goods_more, "field 'ivGoodsMore'", AppCompatImageView.class);
        ivGoodsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // Display-only views such as this text view get a field on the activity but no listener,
        // so unbind() only nulls them and does not touch them again.
        target.tvGoodsMessage = Utils.findRequiredViewAsType(source, R.id.tv_goods_message, "field 'tvGoodsMessage'", AppCompatTextView.class);
        target.clGoodsTitle = Utils.findRequiredViewAsType(source, R.id.cl_goods_title, "field 'clGoodsTitle'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_goods_title_back, "field 'ivGoodsTitleBack' and method 'onClick'");
        target.ivGoodsTitleBack = Utils.castView(view, R.id.iv_goods_title_back, "field 'ivGoodsTitleBack'", AppCompatImageView.class);
        ivGoodsTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // tvGoodsLab, tvGoodsRecommendLab and tvGoodsDetailLab are all clickable labels that end
        // up in the same onClick as the buttons, each told apart only by its id.
        view = Utils.findRequiredView(source, R.id.tv_goods_lab, "field 'tvGoodsLab' and method 'onClick'");
        target.tvGoodsLab = Utils.castView(view, R.id.tv_goods_lab, "field 'tvGoodsLab'", AppCompatTextView.class);
        tvGoodsLabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_recommend_lab, "field 'tvGoodsRecommendLab' and method 'onClick'");
        target.tvGoodsRecommendLab = Utils.castView(view, R.id.tv_goods_recommend_lab, "field 'tvGoodsRecommendLab'", AppCompatTextView.class);
        tvGoodsRecommendLabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_detail_lab, "field 'tvGoodsDetailLab' and method 'onClick'");
        target.tvGoodsDetailLab = Utils.castView(view, R.id.tv_goods_detail_lab, "field 'tvGoodsDetailLab'", AppCompatTextView.class);
        tvGoodsDetailLabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_title_share, "field 'ivGoodsTitleShare' and method 'onClick'");
        target.ivGoodsTitleShare = Utils.castView(view, R.id.iv_goods_title_share, "field 'ivGoodsTitleShare'", AppCompatImageView.class);
        ivGoodsTitleShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_title_more, "field 'ivGoodsTitleMore' and method 'onClick'");
        target.ivGoodsTitleMore = Utils.castView(view, R.id.iv_goods_title_more, "field 'ivGoodsTitleMore'", AppCompatImageView.class);
        ivGoodsTitleMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.tvGoodsTitleMessage = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_message, "field 'tvGoodsTitleMessage'", AppCompatTextView.class);
        // The NestedScrollView is bound by type, so the activity can call its scroll methods on
        // the field without a cast.
        target.nsGoodsContainer = Utils.findRequiredViewAsType(source, R.id.ns_goods_container, "field 'nsGoodsContainer'", NestedScrollView.class);
        // Banner comes from the com.youth.banner library; the cast fails at bind time if the
        // layout declares some other class under banner_goods.
        target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", Banner.class);
        target.ivGoodsSellout = Utils.findRequiredViewAsType(source, R.id.iv_goods_sellout, "field 'ivGoodsSellout'", AppCompatImageView.class);
        target.tvGoodsBannerVideo = Utils.findRequiredViewAsType(source, R.id.tv_goods_banner_video, "field 'tvGoodsBannerVideo'", AppCompatTextView.class);
        target.tvGoodsBannerPicture = Utils.findRequiredViewAsType(source, R.id.tv_goods_banner_picture, "field 'tvGoodsBannerPicture'", AppCompatTextView.class);
        target.ivGoodsPriceBg = Utils.findRequiredViewAsType(source, R.id.iv_goods_price_bg, "field 'ivGoodsPriceBg'", AppCompatImageView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", AppCompatTextView.class);
        target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", AppCompatTextView.class);
        target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", AppCompatImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", AppCompatTextView.class);
        // The star icon is clickable while the star text bound just below it is not, so taps on
        // the text do not reach onClick.
        view = Utils.findRequiredView(source, R.id.iv_goods_star, "field 'ivGoodsStar' and method 'onClick'");
        target.ivGoodsStar = Utils.castView(view, R.id.iv_goods_star, "field 'ivGoodsStar'", AppCompatImageView.class);
        ivGoodsStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.tvGoodsStar = Utils.findRequiredViewAsType(source, R.id.tv_goods_star, "field 'tvGoodsStar'", AppCompatTextView.class);
        target.tvGoodsRebate = Utils.findRequiredViewAsType(source, R.id.tv_goods_rebate, "field 'tvGoodsRebate'", AppCompatTextView.class);
        target.ivGoodsSafeGuard = Utils.findRequiredViewAsType(source, R.id.iv_goods_safeguard, "field 'ivGoodsSafeGuard'", AppCompatImageView.class);
        target.tvGoodsChooseType = Utils.findRequiredViewAsType(source, R.id.tv_goods_choose_type, "field 'tvGoodsChooseType'", AppCompatTextView.class);
        target.ivGoodsTypeMore = Utils.findRequiredViewAsType(source, R.id.iv_goods_type_more, "field 'ivGoodsTypeMore'", AppCompatImageView.class);
        // The field name says group, but the id is cl_goods_type and the cast is to
        // ConstraintLayout, so the whole row is one clickable view that reaches onClick with the
        // cl_goods_type id.
        view = Utils.findRequiredView(source, R.id.cl_goods_type, "field 'groupGoodsType' and method 'onClick'");
        target.groupGoodsType = Utils.castView(view, R.id.cl_goods_type, "field 'groupGoodsType'", ConstraintLayout.class);
        groupGoodsTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.tvGoodsChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_goods_choose_address, "field 'tvGoodsChooseAddress'", AppCompatTextView.class);
        target.ivGoodsAddressMore = Utils.findRequiredViewAsType(source, R.id.iv_goods_address_more, "field 'ivGoodsAddressMore'", AppCompatImageView.class);
        // Same pattern as the type row: the address, installment and charge rows are each a
        // ConstraintLayout under a cl_ id, and each has its own listener field.
        view = Utils.findRequiredView(source, R.id.cl_goods_address, "field 'groupGoodsAddress' and method 'onClick'");
        target.groupGoodsAddress = Utils.castView(view, R.id.cl_goods_address, "field 'groupGoodsAddress'", ConstraintLayout.class);
        groupGoodsAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.tvGoodsChooseInst = Utils.findRequiredViewAsType(source, R.id.tv_goods_choose_installment, "field 'tvGoodsChooseInst'", AppCompatTextView.class);
        target.ivGoodsInstallmentMore = Utils.findRequiredViewAsType(source, R.id.iv_goods_installment_more, "field 'ivGoodsInstallmentMore'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_goods_installment, "field 'groupGoodsInstallment' and method 'onClick'");
        target.groupGoodsInstallment = Utils.castView(view, R.id.cl_goods_installment, "field 'groupGoodsInstallment'", ConstraintLayout.class);
        groupGoodsInstallmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.tvGoodsChooseCharge = Utils.findRequiredViewAsType(source, R.id.tv_goods_choose_charge, "field 'tvGoodsChooseCharge'", AppCompatTextView.class);
        target.ivGoodsChargeMore = Utils.findRequiredViewAsType(source, R.id.iv_goods_charge_more, "field 'ivGoodsChargeMore'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_goods_charge, "field 'groupGoodsCharge' and method 'onClick'");
        target.groupGoodsCharge = Utils.castView(view, R.id.cl_goods_charge, "field 'groupGoodsCharge'", ConstraintLayout.class);
        groupGoodsChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // Both a RecyclerView and a FlexboxLayout are bound for the service area, and the activity
        // decides which of them it fills.
        target.rvGoodsService = Utils.findRequiredViewAsType(source, R.id.rv_goods_service, "field 'rvGoodsService'", RecyclerView.class);
        target.fblGoodsService = Utils.findRequiredViewAsType(source, R.id.fbl_goods_service, "field 'fblGoodsService'", FlexboxLayout.class);
        target.ivGoodsServiceMore = Utils.findRequiredViewAsType(source, R.id.iv_goods_service_more, "field 'ivGoodsServiceMore'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.cl_goods_service, "field 'groupGoodsService' and method 'onClick'");
        // ClickedConstrantLayout is a project view class; castView throws here if the layout
        // declares cl_goods_service as any class that is not assignable to it.
        target.groupGoodsService = Utils.castView(view, R.id.cl_goods_service, "field 'groupGoodsService'", ClickedConstrantLayout.class);
        groupGoodsServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // Unlike the group-prefixed rows above, the name here matches the cl_goods_region id, but
        // the binding works the same way.
        view = Utils.findRequiredView(source, R.id.cl_goods_region, "field 'clGoodsRegion' and method 'onClick'");
        target.clGoodsRegion = Utils.castView(view, R.id.cl_goods_region, "field 'clGoodsRegion'", ConstraintLayout.class);
        clGoodsRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // The id is tv_goods_choose_region, not one that matches the field name, so search the
        // layout by the id when tracing this view.
        target.tvGoodsRegion = Utils.findRequiredViewAsType(source, R.id.tv_goods_choose_region, "field 'tvGoodsRegion'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_goods_near, "field 'clGoodsNear' and method 'onClick'");
        target.clGoodsNear = Utils.castView(view, R.id.cl_goods_near, "field 'clGoodsNear'", ConstraintLayout.class);
        clGoodsNearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.tvGoodsNear = Utils.findRequiredViewAsType(source, R.id.tv_goods_choose_near, "field 'tvGoodsNear'", AppCompatTextView.class);
        // tvDistance and tvNearName are bound from tv_goods_distance and tv_goods_near_name, so
        // here as well the field names and ids are not the same text.
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_goods_distance, "field 'tvDistance'", AppCompatTextView.class);
        target.tvNearName = Utils.findRequiredViewAsType(source, R.id.tv_goods_near_name, "field 'tvNearName'", AppCompatTextView.class);
        // The id is cl_goods_process while the field and the unbind entry are named
        // clGoodsProgress; onClick receives the view with the cl_goods_process id.
        view = Utils.findRequiredView(source, R.id.cl_goods_process, "field 'clGoodsProgress' and method 'onClick'");
        target.clGoodsProgress = Utils.castView(view, R.id.cl_goods_process, "field 'clGoodsProgress'", ConstraintLayout.class);
        clGoodsProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // Bound from iv_goods_process, matching the id spelling of the row above rather than the
        // field name.
        target.ivGoodsProgress = Utils.findRequiredViewAsType(source, R.id.iv_goods_process, "field 'ivGoodsProgress'", AppCompatImageView.class);
        target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_question_title, "field 'tvQuestionTitle'", AppCompatTextView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.clGoodsShop = Utils.findRequiredViewAsType(source, R.id.cl_goods_shop, "field 'clGoodsShop'", ConstraintLayout.class);
        target.ivGoodsShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_shop_logo, "field 'ivGoodsShopLogo'", AppCompatImageView.class);
        target.tvGoodsShopName = Utils.findRequiredViewAsType(source, R.id.tv_goods_shop_name, "field 'tvGoodsShopName'", AppCompatTextView.class);
        // This link and the recommend more link further down are the only clickable views in the
        // shop and recommend sections; their lists are bound without listeners here.
        view = Utils.findRequiredView(source, R.id.tv_goods_shop_more, "field 'tvGoodsShopMore' and method 'onClick'");
        target.tvGoodsShopMore = Utils.castView(view, R.id.tv_goods_shop_more, "field 'tvGoodsShopMore'", AppCompatTextView.class);
        tvGoodsShopMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // Typed as the project's TransformersRecyclerView, so the activity can call its own
        // methods on the field without a cast; a plain RecyclerView in the layout makes this
        // lookup throw.
        target.rvGoodsShop = Utils.findRequiredViewAsType(source, R.id.rv_goods_shop, "field 'rvGoodsShop'", TransformersRecyclerView.class);
        // The field is slideBar, the id is goods_shop_slidebar, and the type is the project's
        // RvSeedView.
        target.slideBar = Utils.findRequiredViewAsType(source, R.id.goods_shop_slidebar, "field 'slideBar'", RvSeedView.class);
        target.clGoodsRecommend = Utils.findRequiredViewAsType(source, R.id.cl_goods_recommend, "field 'clGoodsRecommend'", ConstraintLayout.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_recommend_more, "field 'tvGoodsRecommendMore' and method 'onClick'");
        target.tvGoodsRecommendMore = Utils.castView(view, R.id.tv_goods_recommend_more, "field 'tvGoodsRecommendMore'", AppCompatTextView.class);
        tvGoodsRecommendMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        target.rvGoodsRecommend = Utils.findRequiredViewAsType(source, R.id.rv_goods_recommend, "field 'rvGoodsRecommend'", RecyclerView.class);
        // The WebView is bound like any other view; the activity gets only the reference here and
        // nothing else is set up for it.
        target.webGoodsDetail = Utils.findRequiredViewAsType(source, R.id.web_goods_detail, "field 'webGoodsDetail'", WebView.class);
        target.groupGoodsDetail = Utils.findRequiredViewAsType(source, R.id.group_goods_detail, "field 'groupGoodsDetail'", Group.class);
        target.tvGoodsPublishStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_publish_status, "field 'tvGoodsPublishStatus'", AppCompatTextView.class);
        // The bottom bar's service, cart, add-to-cart and buy controls are bound in this order,
        // each with its own listener and unbind field.
        view = Utils.findRequiredView(source, R.id.iv_goods_service, "field 'ivGoodsService' and method 'onClick'");
        target.ivGoodsService = Utils.castView(view, R.id.iv_goods_service, "field 'ivGoodsService'", AppCompatImageView.class);
        ivGoodsServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_shopcar, "field 'ivGoodsShopcar' and method 'onClick'");
        target.ivGoodsShopcar = Utils.castView(view, R.id.iv_goods_shopcar, "field 'ivGoodsShopcar'", AppCompatImageView.class);
        ivGoodsShopcarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_addcar, "field 'tvGoodsAddcar' and method 'onClick'");
        target.tvGoodsAddcar = Utils.castView(view, R.id.tv_goods_addcar, "field 'tvGoodsAddcar'", AppCompatTextView.class);
        tvGoodsAddcarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_buy, "field 'tvGoodsBuy' and method 'onClick'");
        target.tvGoodsBuy = Utils.castView(view, R.id.tv_goods_buy, "field 'tvGoodsBuy'", AppCompatTextView.class);
        tvGoodsBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        // A third Group, held the same way as the title and detail groups, so the activity can
        // toggle the bottom bar with one call.
        target.groupGoodsBottom = Utils.findRequiredViewAsType(source, R.id.group_goods_bottom, "field 'groupGoodsBottom'", Group.class);
        // The description mentions only the method because no activity field exists for this view;
        // it is neither cast nor assigned to target.
        view = Utils.findRequiredView(source, R.id.tv_goods_question_more, "method 'onClick'");
        tvGoodsQuestionMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local because the field is cleared on the next lines, before the activity
        // fields are nulled.
        ComGoodsDetailActivity target = this.target;
        // A second call finds the field already null and throws, so callers must pair each
        // constructor with exactly one unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so a repeated call fails fast, even if a later line in
        // this method were to throw.
        this.target = null;

        // After this block every listed field on the activity reads null, so activity code that
        // runs later must not touch these views.
        target.clGoodsContainer = null;
        target.groupGoodsTitle = null;
        target.ivGoodsBack = null;
        target.ivGoodsShare = null;
        target.ivGoodsMore = null;
        target.tvGoodsMessage = null;
        target.clGoodsTitle = null;
        target.ivGoodsTitleBack = null;
        target.tvGoodsLab = null;
        target.tvGoodsRecommendLab = null;
        target.tvGoodsDetailLab = null;
        target.ivGoodsTitleShare = null;
        target.ivGoodsTitleMore = null;
        target.tvGoodsTitleMessage = null;
        target.nsGoodsContainer = null;
        target.bannerGoods = null;
        target.ivGoodsSellout = null;
        target.tvGoodsBannerVideo = null;
        target.tvGoodsBannerPicture = null;
        target.ivGoodsPriceBg = null;
        target.tvGoodsPrice = null;
        target.tvGoodsOldPrice = null;
        target.ivGoodsLogo = null;
        target.tvGoodsName = null;
        target.ivGoodsStar = null;
        target.tvGoodsStar = null;
        target.tvGoodsRebate = null;
        target.ivGoodsSafeGuard = null;
        target.tvGoodsChooseType = null;
        target.ivGoodsTypeMore = null;
        // Nulls the field that held the cl_goods_type layout; its listener is removed separately
        // through groupGoodsTypeView below.
        target.groupGoodsType = null;
        target.tvGoodsChooseAddress = null;
        target.ivGoodsAddressMore = null;
        target.groupGoodsAddress = null;
        target.tvGoodsChooseInst = null;
        target.ivGoodsInstallmentMore = null;
        target.groupGoodsInstallment = null;
        target.tvGoodsChooseCharge = null;
        target.ivGoodsChargeMore = null;
        target.groupGoodsCharge = null;
        target.rvGoodsService = null;
        target.fblGoodsService = null;
        target.ivGoodsServiceMore = null;
        target.groupGoodsService = null;
        target.clGoodsRegion = null;
        target.tvGoodsRegion = null;
        target.clGoodsNear = null;
        target.tvGoodsNear = null;
        target.tvDistance = null;
        target.tvNearName = null;
        target.clGoodsProgress = null;
        target.ivGoodsProgress = null;
        target.tvQuestionTitle = null;
        target.rvQuestion = null;
        target.clGoodsShop = null;
        target.ivGoodsShopLogo = null;
        target.tvGoodsShopName = null;
        target.tvGoodsShopMore = null;
        target.rvGoodsShop = null;
        target.slideBar = null;
        target.clGoodsRecommend = null;
        target.tvGoodsDetail = null;
        target.tvGoodsRecommendMore = null;
        target.rvGoodsRecommend = null;
        target.webGoodsDetail = null;
        target.groupGoodsDetail = null;
        target.tvGoodsPublishStatus = null;
        target.ivGoodsService = null;
        target.ivGoodsShopcar = null;
        target.tvGoodsAddcar = null;
        target.tvGoodsBuy = null;
        target.groupGoodsBottom = null;

        // The anonymous listeners keep the constructor's target parameter, so each view still
        // points at the activity until its listener is replaced with null here; nulling this
        // class's field alone would not break that link.
        ivGoodsBackView.setOnClickListener(null);
        ivGoodsBackView = null;
        ivGoodsShareView.setOnClickListener(null);
        ivGoodsShareView = null;
        ivGoodsMoreView.setOnClickListener(null);
        ivGoodsMoreView = null;
        ivGoodsTitleBackView.setOnClickListener(null);
        ivGoodsTitleBackView = null;
        tvGoodsLabView.setOnClickListener(null);
        tvGoodsLabView = null;
        tvGoodsRecommendLabView.setOnClickListener(null);
        tvGoodsRecommendLabView = null;
        tvGoodsDetailLabView.setOnClickListener(null);
        tvGoodsDetailLabView = null;
        ivGoodsTitleShareView.setOnClickListener(null);
        ivGoodsTitleShareView = null;
        ivGoodsTitleMoreView.setOnClickListener(null);
        ivGoodsTitleMoreView = null;
        ivGoodsStarView.setOnClickListener(null);
        ivGoodsStarView = null;
        // The row views are stored under their own names in this class, so clearing the activity
        // fields above did not reach these listeners.
        groupGoodsTypeView.setOnClickListener(null);
        groupGoodsTypeView = null;
        groupGoodsAddressView.setOnClickListener(null);
        groupGoodsAddressView = null;
        groupGoodsInstallmentView.setOnClickListener(null);
        groupGoodsInstallmentView = null;
        groupGoodsChargeView.setOnClickListener(null);
        groupGoodsChargeView = null;
        groupGoodsServiceView.setOnClickListener(null);
        groupGoodsServiceView = null;
        clGoodsRegionView.setOnClickListener(null);
        clGoodsRegionView = null;
        clGoodsNearView.setOnClickListener(null);
        clGoodsNearView = null;
        clGoodsProgressView.setOnClickListener(null);
        clGoodsProgressView = null;
        tvGoodsShopMoreView.setOnClickListener(null);
        tvGoodsShopMoreView = null;
        tvGoodsRecommendMoreView.setOnClickListener(null);
        tvGoodsRecommendMoreView = null;
        ivGoodsServiceView.setOnClickListener(null);
        ivGoodsServiceView = null;
        ivGoodsShopcarView.setOnClickListener(null);
        ivGoodsShopcarView = null;
        tvGoodsAddcarView.setOnClickListener(null);
        tvGoodsAddcarView = null;
        tvGoodsBuyView.setOnClickListener(null);
        tvGoodsBuyView = null;
        // The last entry is the view with no activity field, so this is the only place its
        // listener is removed.
        tvGoodsQuestionMoreView.setOnClickListener(null);
        // With every reference cleared, this instance holds nothing from the view tree or the
        // activity.
        tvGoodsQuestionMoreView = null;
    }
}
