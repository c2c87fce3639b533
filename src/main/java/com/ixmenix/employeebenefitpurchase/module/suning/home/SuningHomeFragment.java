/*
 * Builds one category's zone home page. initData reads the category, title and icon from the
 * arguments, prepares the lists and tag pager, and resolves the delivery area. loadData asks the
 * presenter for the home data, and showHomeData fills each section, hiding a section when its data
 * is empty. The area fields are shared by setArea, the area picker and the tag pager, which only
 * receives the area inside showHomeData. Category and title taps go to openClassify, which acts
 * only when the host is SuningMainActivity.
 */
package com.ixmenix.employeebenefitpurchase.module.suning.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.HorOneClassesAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SuningTimeAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SuningTopTagAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductEntity;
import com.ixmenix.employeebenefitpurchase.bean.RxHouseApplicance;
import com.ixmenix.employeebenefitpurchase.bean.SuningHomeBean;
import com.ixmenix.employeebenefitpurchase.module.address.AddressDialogFragment;
import com.ixmenix.employeebenefitpurchase.module.bottom.BottomTagPager;
import com.ixmenix.employeebenefitpurchase.module.bottom.ZoneHomeParts;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.module.suning.SuningMainActivity;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.ixmenix.employeebenefitpurchase.view.HomeSpikeView;
import com.ixmenix.employeebenefitpurchase.view.RvSeedView;
import com.ixmenix.employeebenefitpurchase.view.TitleMoreView;
import com.ixmenix.employeebenefitpurchase.view.transformerlayout.view.TransformersRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Home tab of the suning zone: logo and name, delivery area, category tags (a tap opens the
 * classify tab there), top banner, category grid, flash sale, second banner, the five-picture
 * "direction" map, the single-line goods bar and a paged goods list per marketing tag. The
 * delivery area (cached fix, a new fix, or the picker) is posted as RxHouseApplicance so the
 * classify tab lists what can be delivered there.
 */
public class SuningHomeFragment extends BaseMvpFragment<SuningHomeContract.Presenter> implements SuningHomeContract.IView {
    AppCompatImageView ivBack;
    AppCompatImageView ivLogo;
    AppCompatTextView tvTop;
    AppCompatTextView tvSearch;
    AppCompatImageView ivShopcar;
    AppCompatImageView ivServer;
    AppCompatTextView tvMessageNum;
    ConstraintLayout ccTop;
    View top;
    AppCompatTextView tvLocation;
    RecyclerView rvTopClass;
    Banner bannerOne;
    LinearLayout llTipLabs;
    TransformersRecyclerView bannerClass;
    TitleMoreView titleTime;
    RecyclerView rvTime;
    Group groupTime;
    Banner bannerTwo;
    TitleMoreView titleDirection;
    AppCompatImageView ivDirection1;
    AppCompatImageView ivDirection2;
    AppCompatImageView ivDirection3;
    AppCompatImageView ivDirection4;
    AppCompatImageView ivDirection5;
    Group groupDirection;
    TitleMoreView titleSingle;
    HomeSpikeView mHomeSpikeView;
    RecyclerView rvHotTags;
    ViewPager mViewPager;
    RecyclerView rvHotTagsLayer;
    RvSeedView seedClass;
    NestedScrollView nsSuning;
    SmartRefreshLayout smSuning;
    Group groupSingle;
    LinearLayoutCompat llClass;

    /**
     * Read from the arguments in initData. It stays 0 if the fragment was created without
     * arguments.
     */
    private int categoryId;
    private String title;
    private String iconUrl;
    /**
     * Names of the current delivery area, set only by setArea. They are passed to the tag pager
     * and used to prefill the area picker.
     */
    private String provinceStr, cityStr, areaStr;
    /**
     * provinceId stays -1 until the area picker returns, so the picker opens with no selected ids
     * after an automatic location fix. cityId and areaId start at 0.
     */
    private int provinceId = -1, cityId, areaId;
    private LocationUtils locationUtils;
    /**
     * Used by the scroll listener and by showHomeData, so it is created in initData before either
     * can run.
     */
    private BottomTagPager tagPager;

    /**
     * Arguments read back in initData; iconUrl may be empty, which keeps the default logo.
     */
    public static SuningHomeFragment getInstance(int categoryId, String title, String iconUrl) {
        SuningHomeFragment fragment = new SuningHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putString("title", title);
        bundle.putString("iconUrl", iconUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_suning_home;
    }

    @Override
    protected SuningHomeContract.Presenter createPresenter() {
        return new SuningHomePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            categoryId = getArguments().getInt("categoryId");
            title = getArguments().getString("title");
            iconUrl = getArguments().getString("iconUrl");
        }
        // Pushes the top bar below the status bar.
        setStatusBarMargin(ccTop);
        tvTop.setText(title);
        if (!TextUtils.isEmpty(iconUrl)) ImageLoader.load(getContext(), iconUrl, ivLogo);
        // The message count on the top bar is always hidden on this page.
        tvMessageNum.setVisibility(View.GONE);
        rvTopClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTime.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagPager = new BottomTagPager(this, rvHotTags, rvHotTagsLayer, mViewPager);
        // A location already stored in App is reused, so no new fix is requested; locate runs only
        // when there is none.
        LocationBean cached = App.getLocationBean();
        if (cached != null) {
            setArea(cached.getProvince(), cached.getCity(), cached.getDistrict());
        } else {
            locate();
        }
    }

    /** One location fix; without one the zone falls back to a fixed default area. */
    private void locate() {
        // Kept in a field so onDestroy can stop it. It stays null when the cached location was
        // used.
        locationUtils = LocationUtils.getLocationUtils(getActivity());
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Both outcomes end in setArea, so the classify tab gets an area either way.
                setArea(location.getProvince(), location.getCity(), location.getDistrict());
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                // On failure a fixed default province, city and district are used instead.
                setArea("山东省", "青岛市", "城阳区");
            }
        });
        locationUtils.startLocation();
    }

    /**
     * Posts the area on every call, including picker choices. The tag goods are not reloaded here
     * and pick up a new area on the next showHomeData. A null city or district shows as empty
     * text, so city "A" with district null displays "A".
     */
    private void setArea(String province, String city, String district) {
        provinceStr = province;
        cityStr = city;
        areaStr = district;
        tvLocation.setText((city == null ? "" : city) + (district == null ? "" : district));
        EventBus.getDefault().post(new RxHouseApplicance(provinceStr, cityStr, areaStr));
    }

    @Override
    protected void initEvent() {
        // Only pull-to-refresh, which reloads the home data. The tag pager handles any paging.
        smSuning.setEnableLoadMore(false);
        smSuning.setOnRefreshListener(refreshLayout -> loadData());
        // The cast picks NestedScrollView's own listener type over View's, which the lambda would
        // otherwise match ambiguously. Each scroll passes the new y to the tag pager along with
        // the top bar.
        nsSuning.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> tagPager.onScroll(y, ccTop));
    }

    @Override
    public void loadData() {
        mPresenter.getHomeData(categoryId);
    }

    /**
     * Dispatches by view id; an unknown id does nothing. Cart and customer service need a login,
     * otherwise the login screen opens.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (getActivity() != null) getActivity().finish();
        } else if (id == R.id.tv_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("productCategoryId", categoryId);
            startActivity(ShopSearchActivity.class, bundle);
        } else if (id == R.id.iv_shopcar) {
            startActivity(UserManager.getInstance().getLogin() ? ShopCarActivity.class : LoginActivity.class);
        } else if (id == R.id.iv_server) {
            startActivity(UserManager.getInstance().getLogin() ? ServiceActivity.class : LoginActivity.class);
        } else if (id == R.id.tv_location) {
            // Opens the picker on the current area. The ids are -1, 0 and 0 until a first pick.
            AddressDialogFragment dialog = AddressDialogFragment.getInstance(provinceId, provinceStr, cityId, cityStr, areaId, areaStr);
            // The picker's ids are kept for the next opening before setArea posts the new area.
            dialog.setOnAreaInterface((pId, cId, aId, province, city, area, address) -> {
                provinceId = pId;
                cityId = cId;
                areaId = aId;
                setArea(province, city, area);
            });
            dialog.show(getChildFragmentManager(), "area");
        } else if (id == R.id.title_single) {
            openClassify(categoryId);
        }
    }

    /**
     * goOrgServerByType is only reached when the host activity is SuningMainActivity. Under any
     * other host, category taps do nothing.
     */
    private void openClassify(int classifyId) {
        if (getActivity() instanceof SuningMainActivity) {
            ((SuningMainActivity) getActivity()).goOrgServerByType(0, classifyId);
        }
    }

    @Override
    public void showHomeData(SuningHomeBean bean) {
        // The refresh spinner and loading dialog are closed before the null check, so an empty
        // answer still ends them.
        smSuning.finishRefresh();
        closeDialog();
        if (bean == null) return;
        // The server's name and icon replace those from the arguments only when they are
        // non-empty.
        if (bean.getCategoryInfo() != null) {
            if (!TextUtils.isEmpty(bean.getCategoryInfo().getName())) tvTop.setText(bean.getCategoryInfo().getName());
            if (!TextUtils.isEmpty(bean.getCategoryInfo().getIcon())) ImageLoader.load(getContext(), bean.getCategoryInfo().getIcon(), ivLogo);
        }
        showCategories(bean.getPmsProductCategoryList());
        ZoneHomeParts.showBanner(this, bannerOne, bean.getIndexTopCarouselList());
        showTime(bean.getFlashSaleRegion());
        ZoneHomeParts.showBanner(this, bannerTwo, bean.getShoulderCarouselList());
        showDirections(bean.getRunoPictureMap());
        ProductEntity bar = bean.getRunoSingleLineBar();
        // The single-line bar and its group show only when the bar has at least one detail item.
        if (bar != null && bar.getSingleLineBarDetails() != null && !bar.getSingleLineBarDetails().isEmpty()) {
            groupSingle.setVisibility(View.VISIBLE);
            mHomeSpikeView.setVisibility(View.VISIBLE);
            mHomeSpikeView.initView(bar.getSingleLineBarDetails());
        } else {
            groupSingle.setVisibility(View.GONE);
            mHomeSpikeView.setVisibility(View.GONE);
        }
        // The tag pager gets the area known at this moment. If no location has arrived yet, the
        // area names are still null.
        tagPager.show(bean.getMarketingTagList(), categoryId, provinceStr, cityStr, areaStr);
    }

    /**
     * One list feeds both the tag row and the category grid; both adapters are rebuilt on every
     * load. An empty or null list hides the tag row and llClass.
     */
    private void showCategories(List<CategoryOneListBean> list) {
        if (list == null || list.isEmpty()) {
            rvTopClass.setVisibility(View.GONE);
            llClass.setVisibility(View.GONE);
            return;
        }
        rvTopClass.setVisibility(View.VISIBLE);
        llClass.setVisibility(View.VISIBLE);
        SuningTopTagAdapter tagAdapter = new SuningTopTagAdapter(getContext(), list);
        tagAdapter.setOnItemClickListener(bean -> openClassify(bean.getId()));
        rvTopClass.setAdapter(tagAdapter);
        HorOneClassesAdapter classAdapter = new HorOneClassesAdapter(getContext(), list);
        bannerClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        bannerClass.setAdapter(classAdapter);
        // Links the indicator view to the grid for the same list.
        bannerClass.setRvSeedView(seedClass, list);
        classAdapter.setOnClassJump((pos, id) -> openClassify(id));
    }

    private void showTime(SuningHomeBean.FlashSaleRegion region) {
        // A missing region and an empty product list both hide the flash-sale group.
        List<ProductBean> goods = region == null ? null : region.getProductList();
        if (goods == null || goods.isEmpty()) {
            groupTime.setVisibility(View.GONE);
            return;
        }
        groupTime.setVisibility(View.VISIBLE);
        titleTime.setTitle(region.getTitle(), region.getSubTitle());
        rvTime.setAdapter(new SuningTimeAdapter(getContext(), goods));
    }

    /** The five direction pictures, filled in order; pictures without an item are hidden. */
    private void showDirections(ProductEntity map) {
        // Fills the five pictures from the first items. With three items, pictures four and five
        // become INVISIBLE, which keeps their space in the layout. With seven items, only the
        // first five are shown.
        List<PictureMapItemBean> items = map == null ? null : map.getRunoPictureMapItems();
        if (items == null || items.isEmpty()) {
            groupDirection.setVisibility(View.GONE);
            return;
        }
        groupDirection.setVisibility(View.VISIBLE);
        AppCompatImageView[] views = {ivDirection1, ivDirection2, ivDirection3, ivDirection4, ivDirection5};
        for (int i = 0; i < views.length; i++) {
            if (i < items.size()) {
                final PictureMapItemBean item = items.get(i);
                views[i].setVisibility(View.VISIBLE);
                // Corner radius 6 for the rounded picture.
                ImageLoader.loadRoundedCircleDefault(getContext(), item.getUrl(), views[i], 6);
                // Each listener holds its own item, so a tap jumps to that picture's target within
                // this category.
                views[i].setOnClickListener(v -> ZoneHomeParts.pictureJump(getActivity(), item, categoryId));
            } else {
                views[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the location client only if locate created one.
        if (locationUtils != null) locationUtils.destroyLocation();
        super.onDestroy();
    }
}
