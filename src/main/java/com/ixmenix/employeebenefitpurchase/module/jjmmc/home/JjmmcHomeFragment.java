/*
 * Builds the home tab of one category zone from a single server answer and rebuilds it on pull.
 * initData reads the category id, sets up the brand and good-goods grids and a BottomTagPager over
 * both tag rows and the ViewPager; initEvent wires pull-to-refresh and a scroll listener that
 * fades the top bar and lets the tag pager pin its row. loadData asks the presenter for the page
 * by category id, and showHomeMain fills each section in turn, hiding the category, brand,
 * picture-box, good-goods and flash-sale sections when their data is empty. Header taps go through
 * onViewClicked.
 */
package com.ixmenix.employeebenefitpurchase.module.jjmmc.home;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.HorOneClassesAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.JjmmcBrandAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.JjmmcGoodAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.JjmmcTimeAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcHomeBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcTimeBean;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.bean.RegionEntity;
import com.ixmenix.employeebenefitpurchase.bean.SuningHomeBean;
import com.ixmenix.employeebenefitpurchase.module.allbrand.AllBrandActivity;
import com.ixmenix.employeebenefitpurchase.module.bottom.BottomTagPager;
import com.ixmenix.employeebenefitpurchase.module.bottom.ZoneHomeParts;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.jjmmc.JjmmcMainActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.TitleMoreView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home tab of the jjmmc (home furnishing) zone: top banner, category row (a tap opens it in the
 * classify tab), second banner, brands, third banner, the seven-picture box, the good-goods
 * goods, the flash-sale pages (three goods a page) and a paged goods list per marketing tag,
 * whose tag row pins under the top bar. The top bar fades in as the page scrolls.
 */
public class JjmmcHomeFragment extends BaseMvpFragment<JjmmcHomeContract.Presenter> implements JjmmcHomeContract.IView {
    Banner bannerOne;
    TransformersRecyclerView rvClass;
    Banner bannerTwo;
    View viewBrand;
    TitleMoreView titleBrand;
    RecyclerView rvBrand;
    Group groupBrand;
    Banner bannerTree;
    TitleMoreView titleBox;
    AppCompatImageView ivBox1;
    AppCompatImageView ivBox2;
    AppCompatImageView ivBox3;
    AppCompatImageView ivBox4;
    AppCompatImageView ivBox5;
    AppCompatImageView ivBox6;
    AppCompatImageView ivBox7;
    TitleMoreView titleGood;
    Banner bannerGood;
    RecyclerView rvGood;
    Group groupGood;
    TitleMoreView titleTime;
    Banner bannerTime;
    Group groupTime;
    RecyclerView rvHotTags;
    ViewPager mViewPager;
    NestedScrollView nsJjmmc;
    View viewTop;
    AppCompatImageView ivBack;
    AppCompatTextView tvSearch;
    AppCompatImageView ivShopcar;
    ConstraintLayout ccTop;
    ConstraintLayout clTop;
    RecyclerView rvHotTagsLayer;
    SmartRefreshLayout smJjmmc;
    AppCompatImageView ivServer;
    AppCompatTextView tvMessageNum;
    RvSeedView seedClass;
    LinearLayoutCompat llClass;

    /** Flash-sale goods shown per banner page. */
    private static final int TIME_PAGE_SIZE = 3;

    /**
     * Category id from the arguments; 0 when none were given. Used for the request, the search,
     * the brand list and picture jumps.
     */
    private int categoryId;
    /**
     * Created in initData; scroll events and showHomeMain both call it.
     */
    private BottomTagPager tagPager;
    private JjmmcBrandAdapter brandAdapter;
    private JjmmcGoodAdapter goodAdapter;

    /**
     * Packs the category id and title into the arguments bundle; initData reads categoryId back
     * from it.
     */
    public static JjmmcHomeFragment getInstance(int categoryId, String title) {
        JjmmcHomeFragment fragment = new JjmmcHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_jjmmc_home;
    }

    @Override
    protected JjmmcHomeContract.Presenter createPresenter() {
        return new JjmmcHomePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Read before the brand adapter is built, because the adapter takes the id at
            // construction; reversing the order would give it 0.
            categoryId = getArguments().getInt("categoryId");
        }
        setStatusBarMargin(ccTop);
        // The top bar starts fully transparent; the scroll listener raises its alpha as the page
        // moves.
        viewTop.setAlpha(0f);
        tvMessageNum.setVisibility(View.GONE);
        brandAdapter = new JjmmcBrandAdapter(getContext(), categoryId);
        // Four columns, so the eight brands kept by showBrands fill two rows.
        rvBrand.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvBrand.setNestedScrollingEnabled(false);
        rvBrand.setAdapter(brandAdapter);
        goodAdapter = new JjmmcGoodAdapter(getContext());
        rvGood.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvGood.setNestedScrollingEnabled(false);
        rvGood.setAdapter(goodAdapter);
        tagPager = new BottomTagPager(this, rvHotTags, rvHotTagsLayer, mViewPager);
    }

    @Override
    protected void initEvent() {
        // Load-more is off; a pull simply repeats loadData.
        smJjmmc.setEnableLoadMore(false);
        smJjmmc.setOnRefreshListener(refreshLayout -> loadData());
        // The fade distance is the pixel value DensityUtil.dip2px gives for 150, computed once per
        // initEvent.
        final int fadeHeight = DensityUtil.dip2px(getContext(), 150);
        nsJjmmc.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // Alpha grows linearly with scroll and caps at 1: if fadeHeight is 450 px, y = 225
            // gives 0.5 and any y of 450 or more gives 1.
            viewTop.setAlpha(Math.min(1f, y / (float) fadeHeight));
            // Hands the scroll offset and the top bar to the tag pager on every scroll change so
            // it can decide when the tag row pins.
            tagPager.onScroll(y, clTop);
        });
    }

    @Override
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("productCategoryId", categoryId);
        mPresenter.getHomeBean(params);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // getActivity() is null once the fragment is detached, so the check avoids a crash on
            // a late tap.
            if (getActivity() != null) getActivity().finish();
        } else if (id == R.id.tv_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("productCategoryId", categoryId);
            startActivity(ShopSearchActivity.class, bundle);
        } else if (id == R.id.iv_shopcar) {
            // Cart and service need a signed-in user; otherwise the tap opens the login screen
            // instead.
            startActivity(UserManager.getInstance().getLogin() ? ShopCarActivity.class : LoginActivity.class);
        } else if (id == R.id.iv_server) {
            startActivity(UserManager.getInstance().getLogin() ? ServiceActivity.class : LoginActivity.class);
        } else if (id == R.id.title_brand) {
            Bundle bundle = new Bundle();
            // The brand page takes the id under proCategoryId, a different key from the search
            // page's productCategoryId.
            bundle.putInt("proCategoryId", categoryId);
            startActivity(AllBrandActivity.class, bundle);
        }
    }

    @Override
    public void showHomeMain(JjmmcHomeBean bean) {
        // The refresh spinner and loading dialog are closed before the null check, so they stop
        // even when the answer has no data.
        smJjmmc.finishRefresh();
        closeDialog();
        if (bean == null) return;
        ZoneHomeParts.showBanner(this, bannerOne, bean.getIndexTopCarouselList());
        showCategories(bean);
        ZoneHomeParts.showBanner(this, bannerTwo, bean.getShoulderCarouselList());
        showBrands(bean.getBrandList());
        ZoneHomeParts.showBanner(this, bannerTree, bean.getAbdomenCarouselList());
        showBoxes(bean.getRunoPictureMap() == null ? null : bean.getRunoPictureMap().getRunoPictureMapItems());
        showGood(bean.getGoodsCarouselList(), bean.getProductList(), bean.getGoodRegion());
        showTime(bean.getTimeLimit());
        // The tag pager gets the tags and the category id; the three trailing arguments are null
        // for this zone.
        tagPager.show(bean.getMarketingTagList(), categoryId, null, null, null);
    }

    private void showCategories(JjmmcHomeBean bean) {
        // An empty or missing category list hides the whole row so no blank strip is left.
        if (bean.getPmsProductCategoryList() == null || bean.getPmsProductCategoryList().isEmpty()) {
            llClass.setVisibility(View.GONE);
            return;
        }
        llClass.setVisibility(View.VISIBLE);
        HorOneClassesAdapter adapter = new HorOneClassesAdapter(getContext(), bean.getPmsProductCategoryList());
        rvClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvClass.setAdapter(adapter);
        rvClass.setRvSeedView(seedClass, bean.getPmsProductCategoryList());
        adapter.setOnClassJump((pos, id) -> {
            // The jump is forwarded only when the host is JjmmcMainActivity; in any other host a
            // tap does nothing.
            if (getActivity() instanceof JjmmcMainActivity) {
                ((JjmmcMainActivity) getActivity()).goOrgServerByType(pos, id);
            }
        });
    }

    private void showBrands(List<BrandBean> brands) {
        if (brands == null || brands.isEmpty()) {
            groupBrand.setVisibility(View.GONE);
            return;
        }
        groupBrand.setVisibility(View.VISIBLE);
        titleBrand.setTitle("品牌推荐");
        // At most eight brands are shown: with 11, subList(0, 8) keeps the first eight, a view of
        // the server list rather than a copy.
        brandAdapter.setDataList(brands.size() > 8 ? brands.subList(0, 8) : brands);
    }

    /** The seven picture boxes, filled in order; boxes without an item are hidden. The picture map has no title, so no bar. */
    private void showBoxes(List<PictureMapItemBean> items) {
        // The array order is the fill order: item 0 goes to ivBox1, item 6 to ivBox7, and items
        // past the seventh are ignored.
        AppCompatImageView[] boxes = {ivBox1, ivBox2, ivBox3, ivBox4, ivBox5, ivBox6, ivBox7};
        titleBox.setVisibility(View.GONE);
        if (items == null || items.isEmpty()) {
            for (AppCompatImageView box : boxes) box.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < boxes.length; i++) {
            if (i < items.size()) {
                // Captured as final per loop pass so each box's click jumps with its own item.
                final PictureMapItemBean item = items.get(i);
                boxes[i].setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCircleDefault(getContext(), item.getUrl(), boxes[i], 6);
                boxes[i].setOnClickListener(v -> ZoneHomeParts.pictureJump(getActivity(), item, categoryId));
            } else {
                // INVISIBLE rather than GONE keeps the empty box's space, so with 5 items boxes 6
                // and 7 hold their place and the layout does not shift.
                boxes[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /** The good-goods section: its title (the answer's goodRegion), banner and the zone's goods. */
    private void showGood(List<BannerBean> ads, List<ProductBean> goods, RegionEntity region) {
        // Without goods the group, banner and title are all hidden, even if banner ads exist.
        if (goods == null || goods.isEmpty()) {
            groupGood.setVisibility(View.GONE);
            bannerGood.setVisibility(View.GONE);
            titleGood.setVisibility(View.GONE);
            return;
        }
        groupGood.setVisibility(View.VISIBLE);
        titleGood.setTitle(region == null ? null : region.getTitle(), null);
        ZoneHomeParts.showBanner(this, bannerGood, ads);
        goodAdapter.setDataList(goods);
    }

    /** Flash-sale goods split into banner pages of three. */
    private void showTime(SuningHomeBean.FlashSaleRegion region) {
        List<ProductBean> goods = region == null ? null : region.getProductList();
        if (goods == null || goods.isEmpty()) {
            groupTime.setVisibility(View.GONE);
            return;
        }
        groupTime.setVisibility(View.VISIBLE);
        // region is known non-null here, since a null region yields null goods and returns above.
        titleTime.setTitle(region.getTitle(), region.getSubTitle());
        List<JjmmcTimeBean> pages = new ArrayList<>();
        // Steps by three: 7 goods give pages of goods 0–2, 3–5 and 6, the last cut short by
        // Math.min.
        for (int i = 0; i < goods.size(); i += TIME_PAGE_SIZE) {
            JjmmcTimeBean page = new JjmmcTimeBean();
            // Each page copies its slice into a new list so it does not stay a view onto the
            // server list.
            page.setDataList(new ArrayList<>(goods.subList(i, Math.min(goods.size(), i + TIME_PAGE_SIZE))));
            pages.add(page);
        }
        // The banner observes the fragment's lifecycle, gets a rectangle indicator and turns pages
        // every 5000 ms.
        bannerTime.addBannerLifecycleObserver(this).setAdapter(new JjmmcTimeAdapter(getContext(), pages))
                .setIndicator(new RectangleIndicator(getContext())).setLoopTime(5000);
    }
}
