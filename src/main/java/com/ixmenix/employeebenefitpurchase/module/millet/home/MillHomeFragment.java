/*
 * Builds the home tab of one category zone from a single presenter answer, asked with the class id
 * and four goods per region. initData reads the arguments, shows the passed icon and sets up three
 * two-column grids and a BottomTagPager; initEvent wires pull-to-refresh and passes scroll offsets
 * to that pager. getMilletHomeSuccess fills the banners, category row, praise, seasonal and
 * picture-map sections in turn, hiding each of the last four when its data is empty, and shows the
 * tag block only when tagPager.show returns true. Header taps go through onViewClicked.
 */
package com.ixmenix.employeebenefitpurchase.module.millet.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.HorOneClassesAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.MilletFourAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.MilletFourCenterAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.NewSeasonFruitAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.MilletHomeEntity;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.bean.RegionEntity;
import com.ixmenix.employeebenefitpurchase.module.bottom.BottomTagPager;
import com.ixmenix.employeebenefitpurchase.module.bottom.ZoneHomeParts;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.message.MessageActivity;
import com.ixmenix.employeebenefitpurchase.module.millet.MilletHomeActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.TitleMoreView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.List;

/**
 * Home tab of the millet (Xiaomi) zone: top banner, sub-category row (a tap opens it in the
 * classify tab), shoulder banner, the praise region's goods, abdomen banner, the seasonal region,
 * the picture map and a paged goods list per marketing tag, whose tag row pins under the top bar
 * once scrolled there. Pull to refresh reloads the page.
 */
public class MillHomeFragment extends BaseMvpFragment<MillHomeContract.Presenter> implements MillHomeContract.IView {
    /** Goods asked per region. */
    private static final int SHOW_PRODUCT_NUM = 4;

    Banner banner;
    Banner bannerCenter;
    RecyclerView recyclerViewCenter;
    Banner bannerBottom;
    RecyclerView recyclerViewBottom;
    LinearLayout llOne;
    RecyclerView recyclerViewLast;
    LinearLayout llTwo;
    RecyclerView rvHotTags;
    ViewPager mViewPager;
    LinearLayout llBottomNewProduct;
    NestedScrollView mNestedScrollView;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView imgBack;
    AppCompatImageView imgIcon;
    LinearLayout clSearch;
    AppCompatImageView ivMessage;
    AppCompatTextView tvNotifyNum;
    AppCompatImageView ivServer;
    AppCompatTextView tvMessageNum;
    ConstraintLayout clServer;
    LinearLayout llTop;
    RecyclerView rvHotTagsLayer;
    TitleMoreView praiseTitleMore;
    TitleMoreView seasonalTitleMore;
    TransformersRecyclerView rvType;
    RvSeedView seedClass;
    LinearLayout llBack;

    /**
     * Category id from the arguments, 0 when none; it keys the request, the search and picture
     * jumps.
     */
    private int classId;
    private String title;
    /**
     * Icon passed by the caller, shown at once, before the answer arrives.
     */
    private String iconUrl;
    private BottomTagPager tagPager;

    /**
     * Stores id, title and icon in the arguments; initData reads all three back.
     */
    public static MillHomeFragment getInstance(int classId, String title, String iconUrl) {
        MillHomeFragment fragment = new MillHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putString("title", title);
        bundle.putString("iconUrl", iconUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_millet_home;
    }

    @Override
    protected MillHomeContract.Presenter createPresenter() {
        return new MillHomePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            classId = getArguments().getInt("classId");
            title = getArguments().getString("title");
            iconUrl = getArguments().getString("iconUrl");
        }
        setStatusBarMargin(llTop);
        // An empty or null url skips loading and leaves imgIcon as the layout draws it.
        if (!TextUtils.isEmpty(iconUrl)) ImageLoader.load(getContext(), iconUrl, imgIcon);
        // Both badges start hidden; nothing in this class shows them again.
        tvNotifyNum.setVisibility(View.GONE);
        tvMessageNum.setVisibility(View.GONE);
        // All three grids use two columns; with the four goods asked per region, that makes two
        // rows each.
        recyclerViewCenter.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewBottom.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewLast.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is turned off on each grid so the outer NestedScrollView scrolls the
        // page as one.
        for (RecyclerView rv : new RecyclerView[]{recyclerViewCenter, recyclerViewBottom, recyclerViewLast}) {
            rv.setNestedScrollingEnabled(false);
        }
        // Scroll events and getMilletHomeSuccess both use this pager.
        tagPager = new BottomTagPager(this, rvHotTags, rvHotTagsLayer, mViewPager);
    }

    @Override
    protected void initEvent() {
        // Load-more is off; a pull just repeats loadData with the same id.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // Every scroll change passes the offset and top bar to the tag pager, which decides when
        // its row pins.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> tagPager.onScroll(y, llTop));
    }

    @Override
    public void loadData() {
        // Requests the zone by classId, asking SHOW_PRODUCT_NUM goods per region.
        mPresenter.getMilletHome(classId, SHOW_PRODUCT_NUM);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the arrow and its container close the host activity; the null check covers a
        // detached fragment.
        if (id == R.id.imgBack || id == R.id.llBack) {
            if (getActivity() != null) getActivity().finish();
        } else if (id == R.id.imgIcon) {
            // A tap on the zone icon scrolls smoothly back to the top.
            mNestedScrollView.smoothScrollTo(0, 0);
        } else if (id == R.id.cl_search) {
            Bundle bundle = new Bundle();
            // The search page gets the class id under the key productCategoryId.
            bundle.putInt("productCategoryId", classId);
            startActivity(ShopSearchActivity.class, bundle);
        } else if (id == R.id.iv_message) {
            // Messages and service need a signed-in user; otherwise login opens instead.
            startActivity(UserManager.getInstance().getLogin() ? MessageActivity.class : LoginActivity.class);
        } else if (id == R.id.cl_server) {
            startActivity(UserManager.getInstance().getLogin() ? ServiceActivity.class : LoginActivity.class);
        }
    }

    @Override
    public void getMilletHomeSuccess(MilletHomeEntity result) {
        // Refresh and dialog end before the null check, so a null answer still stops the spinner.
        mSmartRefreshLayout.finishRefresh();
        closeDialog();
        if (result == null) return;
        // A server icon, when present, replaces the one passed in the arguments.
        if (result.getCategoryInfo() != null && !TextUtils.isEmpty(result.getCategoryInfo().getIcon())) {
            ImageLoader.load(getContext(), result.getCategoryInfo().getIcon(), imgIcon);
        }
        ZoneHomeParts.showBanner(this, banner, result.getTopBannerList());
        showCategories(result);
        ZoneHomeParts.showBanner(this, bannerCenter, result.getShoulderBannerList());
        showPraise(result.getPraiseRegion());
        ZoneHomeParts.showBanner(this, bannerBottom, result.getAbdomenBannerList());
        showSeasonal(result.getSeasonalRegion());
        showPictureMap(result.getPictureMap() == null ? null : result.getPictureMap().getRunoPictureMapItems());
        // The bottom tag block is shown only when tagPager.show returns true, and hidden
        // otherwise.
        llBottomNewProduct.setVisibility(tagPager.show(result.getMarketingTagList(), classId, null, null, null) ? View.VISIBLE : View.GONE);
    }

    private void showCategories(MilletHomeEntity result) {
        // An empty list hides both the row and its seed view.
        if (result.getSubCategoryList() == null || result.getSubCategoryList().isEmpty()) {
            rvType.setVisibility(View.GONE);
            seedClass.setVisibility(View.GONE);
            return;
        }
        rvType.setVisibility(View.VISIBLE);
        HorOneClassesAdapter adapter = new HorOneClassesAdapter(getContext(), result.getSubCategoryList());
        rvType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvType.setAdapter(adapter);
        rvType.setRvSeedView(seedClass, result.getSubCategoryList());
        // The position is dropped; only the category id is forwarded, and only when the host is
        // MilletHomeActivity.
        adapter.setOnClassJump((pos, categoryId) -> {
            if (getActivity() instanceof MilletHomeActivity) {
                ((MilletHomeActivity) getActivity()).goOrgServerByType(categoryId);
            }
        });
    }

    private void showPraise(RegionEntity region) {
        // A null region and an empty goods list both hide the praise block.
        List<ProductBean> goods = region == null ? null : region.getProductList();
        if (goods == null || goods.isEmpty()) {
            llOne.setVisibility(View.GONE);
            return;
        }
        llOne.setVisibility(View.VISIBLE);
        // region is non-null here, since a null region gives null goods and returns above.
        praiseTitleMore.setTitle(region.getTitle(), region.getSubTitle());
        MilletFourCenterAdapter adapter = new MilletFourCenterAdapter(goods);
        // The click reads the goods list captured here, so position indexes the same list the
        // adapter shows.
        adapter.setOnItemClickListener((a, v, position) -> openGoods(goods.get(position).getId()));
        recyclerViewCenter.setAdapter(adapter);
    }

    /** The seasonal region shows its picture tiles, or its goods when it has no pictures. */
    private void showSeasonal(RegionEntity region) {
        List<BannerBean> pictures = region == null ? null : region.getAdvertisementList();
        List<ProductBean> goods = region == null ? null : region.getProductList();
        boolean hasPictures = pictures != null && !pictures.isEmpty();
        // The block hides only when both pictures and goods are missing; that also covers a null
        // region, so region is safe to use below.
        if (!hasPictures && (goods == null || goods.isEmpty())) {
            llTwo.setVisibility(View.GONE);
            return;
        }
        llTwo.setVisibility(View.VISIBLE);
        seasonalTitleMore.setTitle(region.getTitle(), region.getSubTitle());
        // Pictures win: with 2 pictures and 4 goods the picture adapter is used and the goods are
        // not shown.
        if (hasPictures) {
            NewSeasonFruitAdapter adapter = new NewSeasonFruitAdapter(getContext());
            recyclerViewBottom.setAdapter(adapter);
            // The list is set after the adapter is attached; the goods branch instead passes its
            // list to the constructor.
            adapter.setDataList(pictures);
        } else {
            MilletFourCenterAdapter adapter = new MilletFourCenterAdapter(goods);
            adapter.setOnItemClickListener((a, v, position) -> openGoods(goods.get(position).getId()));
            recyclerViewBottom.setAdapter(adapter);
        }
    }

    private void showPictureMap(List<PictureMapItemBean> items) {
        // No picture-map items hides just this grid.
        if (items == null || items.isEmpty()) {
            recyclerViewLast.setVisibility(View.GONE);
            return;
        }
        recyclerViewLast.setVisibility(View.VISIBLE);
        MilletFourAdapter adapter = new MilletFourAdapter(items);
        // Each tap passes the tapped item and the class id to ZoneHomeParts.pictureJump.
        adapter.setOnItemClickListener((a, v, position) -> ZoneHomeParts.pictureJump(getActivity(), items.get(position), classId));
        recyclerViewLast.setAdapter(adapter);
    }

    /**
     * Opens the goods detail page with the id stored as a long under "id".
     */
    private void openGoods(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        startActivity(ComGoodsDetailActivity.class, bundle);
    }
}
