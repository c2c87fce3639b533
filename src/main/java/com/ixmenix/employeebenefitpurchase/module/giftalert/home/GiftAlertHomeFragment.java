/*
 * Builds and refreshes the gift-alert zone's home screen. onCreate reads the category id and
 * heading from the arguments. onViewCreated binds the views, wraps the birthday, memorial-day and
 * brand blocks in Region helpers, and wires pull-to-refresh to loadData, which asks the presenter
 * for the category's data for the current month. The presenter answers through getGiftHomeSuccess,
 * which fills or hides each block and rebuilds the tag row and its pages, so every refresh
 * replaces all adapters. The views must exist before a reply arrives, and a reply that comes after
 * the view is destroyed is ignored.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixmenix.baselib.adapter.FragmentStateAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.HomeHotTagAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SuningTimeAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftHomeEntity;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductEntity;
import com.ixmenix.employeebenefitpurchase.bean.RegionEntity;
import com.ixmenix.employeebenefitpurchase.module.bottom.BottomListFragment;
import com.ixmenix.employeebenefitpurchase.view.HomeSpikeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Home tab of the gift-alert zone: top banner, the birthday and memorial-day gift regions (title,
 * cover and goods), the single-line goods bar, the brand region and a paged goods list per tag
 * of the zone's category. Pull to refresh reloads everything.
 */
public class GiftAlertHomeFragment extends BaseMvpFragment<GiftAlertHomeContract.Presenter> implements GiftAlertHomeContract.IView {
    /**
     * Category id from the arguments, zero when none were set; it is widened to long for the
     * presenter and handed to every tag page.
     */
    private int classId;
    /**
     * Heading from the arguments; when it is null or empty, the title bar shows the fixed default
     * text instead.
     */
    private String title;

    private SmartRefreshLayout smGift;
    private Banner bannerGift;
    private Region birthday;
    private Region memorial;
    private Region brand;
    private HomeSpikeView mHomeSpikeView;
    private RecyclerView rvHotTags;
    private ViewPager mViewPager;

    /**
     * Passes the id and heading through the argument bundle rather than fields, because the
     * framework restores arguments when it recreates the fragment.
     */
    public static GiftAlertHomeFragment getInstance(int classId, String title) {
        GiftAlertHomeFragment fragment = new GiftAlertHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without getInstance, which leaves classId
        // at zero and title null.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
            title = getArguments().getString("title");
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_gift_alert_home;
    }

    @Override
    protected GiftAlertHomeContract.Presenter createPresenter() {
        return new GiftAlertHomePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smGift = view.findViewById(R.id.sm_gift);
        bannerGift = view.findViewById(R.id.banner_gift);
        // Each Region looks up its five views by id at once, so the Regions can only be built
        // here, after the layout is inflated. They must exist before getGiftHomeSuccess calls
        // show.
        birthday = new Region(view, R.id.ll_birthday, R.id.tv_birthday_title, R.id.tv_birthday_subtitle, R.id.iv_birthday_cover, R.id.rv_birthday);
        memorial = new Region(view, R.id.ll_memorial, R.id.tv_memorial_title, R.id.tv_memorial_subtitle, R.id.iv_memorial_cover, R.id.rv_memorial);
        brand = new Region(view, R.id.ll_brand, R.id.tv_brand_title, R.id.tv_brand_subtitle, R.id.iv_brand_cover, R.id.rv_brand);
        mHomeSpikeView = view.findViewById(R.id.mHomeSpikeView);
        rvHotTags = view.findViewById(R.id.rv_hot_tags);
        mViewPager = view.findViewById(R.id.mViewPager);
        rvHotTags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        AppCompatTextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(TextUtils.isEmpty(title) ? "礼品提醒" : title);
        // getActivity can be null once the fragment is detached, in which case the back tap does
        // nothing.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (getActivity() != null) getActivity().finish();
        });
        smGift.setEnableLoadMore(false);
        smGift.setOnRefreshListener(refreshLayout -> loadData());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void loadData() {
        // Calendar.MONTH counts from zero, so one is added: in March it yields 2, which is sent as
        // 3, giving the presenter a month in 1 to 12.
        mPresenter.getGiftHome(classId, Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    @Override
    public void getGiftHomeSuccess(GiftHomeEntity entity) {
        // The refresh spinner is stopped before any check, so it also stops when the reply is
        // empty; smGift is null if no view was ever created.
        if (smGift != null) smGift.finishRefresh();
        // getView is null after the view is destroyed, so a late reply changes nothing.
        if (entity == null || getView() == null) return;
        List<BannerBean> banners = entity.getIndexTopCarouselList();
        if (banners != null && !banners.isEmpty()) {
            bannerGift.setVisibility(View.VISIBLE);
            CommBannerAdapter adapter = new CommBannerAdapter(getActivity(), banners);
            adapter.setMarginRadius(12, 10);
            bannerGift.addBannerLifecycleObserver(this).setAdapter(adapter)
                    .setIndicator(new RectangleIndicator(getActivity())).setLoopTime(5000);
        } else {
            bannerGift.setVisibility(View.GONE);
        }
        // Each region picks its own goods and hides itself when it has none; see Region.show.
        birthday.show(entity.getGiftBirthdayDto());
        memorial.show(entity.getGiftMemorialDay());
        brand.show(entity.getRunoBrandRegion());
        ProductEntity bar = entity.getRunoSingleLineBar();
        // The goods bar shows only with at least one detail entry; a null bar or an empty detail
        // list hides it.
        if (bar != null && bar.getSingleLineBarDetails() != null && !bar.getSingleLineBarDetails().isEmpty()) {
            mHomeSpikeView.setVisibility(View.VISIBLE);
            mHomeSpikeView.initView(bar.getSingleLineBarDetails());
        } else {
            mHomeSpikeView.setVisibility(View.GONE);
        }
        showTags(entity.getTagList());
    }

    /** One goods list per tag of this category, switched by the tag row. */
    private void showTags(List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            rvHotTags.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            return;
        }
        rvHotTags.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        HomeHotTagAdapter tagAdapter = new HomeHotTagAdapter(getActivity(), tags);
        rvHotTags.setAdapter(tagAdapter);
        List<Fragment> fragments = new ArrayList<>();
        for (String tag : tags) {
            // Every page gets the same category id and one tag name, so page i lists the goods of
            // tags[i] in this category.
            fragments.add(BottomListFragment.getInstance(classId, tag));
        }
        mViewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), fragments));
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tags does not rebuild their lists.
        mViewPager.setOffscreenPageLimit(3);
        tagAdapter.setItemClickListener((adapter, view, position, data) -> mViewPager.setCurrentItem(position));
        // Old listeners are removed first because each refresh calls showTags again; otherwise
        // listeners holding earlier adapters would keep firing.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tap on a tag only moves the pager; this callback then highlights the tag and
                // scrolls the row, so taps and swipes update the row the same way.
                tagAdapter.setSelectIndex(position);
                tagAdapter.notifyDataSetChanged();
                rvHotTags.scrollToPosition(position);
            }
        });
    }

    /** A gift region: title, subtitle, cover picture and a row of goods; hidden without goods. */
    private class Region {
        final View root;
        final AppCompatTextView tvTitle;
        final AppCompatTextView tvSubtitle;
        final AppCompatImageView ivCover;
        final RecyclerView rvGoods;

        Region(View view, int rootId, int titleId, int subtitleId, int coverId, int goodsId) {
            root = view.findViewById(rootId);
            tvTitle = view.findViewById(titleId);
            tvSubtitle = view.findViewById(subtitleId);
            ivCover = view.findViewById(coverId);
            rvGoods = view.findViewById(goodsId);
            rvGoods.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        /**
         * Uses productList and falls back to hotProductList when that is null or empty. For
         * example, an empty productList with four hot products shows those four. When both are
         * empty or the region is null, the block is hidden, so past that check region is never
         * null.
         */
        void show(RegionEntity region) {
            List<ProductBean> goods = region == null ? null : region.getProductList();
            if (goods == null || goods.isEmpty()) {
                goods = region == null ? null : region.getHotProductList();
            }
            if (goods == null || goods.isEmpty()) {
                root.setVisibility(View.GONE);
                return;
            }
            root.setVisibility(View.VISIBLE);
            tvTitle.setText(region.getTitle());
            tvSubtitle.setText(region.getSubTitle());
            // An empty subtitle is hidden rather than shown blank.
            tvSubtitle.setVisibility(TextUtils.isEmpty(region.getSubTitle()) ? View.GONE : View.VISIBLE);
            // The cover is loaded only when a url exists; without one it is hidden, so a cover
            // from an earlier refresh is not left on screen.
            if (TextUtils.isEmpty(region.getCoverUrl())) {
                ivCover.setVisibility(View.GONE);
            } else {
                ivCover.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCircleDefault(getContext(), region.getCoverUrl(), ivCover, 6);
            }
            // A fresh adapter is set on every call, replacing the goods of any earlier refresh.
            rvGoods.setAdapter(new SuningTimeAdapter(getContext(), goods));
        }
    }
}
