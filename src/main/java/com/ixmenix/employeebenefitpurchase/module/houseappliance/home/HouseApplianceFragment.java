/*
 * Shows a product home screen for one category: a banner, a four-column category grid and a
 * two-column goods list that pages in ten items at a time. loadData first fetches categories and
 * banners, then settles a region in one of three ways: the app's cached location, a fresh location
 * fix, or a fixed fallback region when permission is denied or the fix fails. Each of these paths
 * posts an RxHouseApplicance event and loads page one of goods. The presenter answers through
 * showClass, showBanner and showGoodsList, which end the pull-to-refresh state. pageInt and the
 * three region names are shared by loading, paging, address picking and login changes.
 */
package com.ixmenix.employeebenefitpurchase.module.houseappliance.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.TwoGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.VegetableClassAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.bean.RxHouseApplicance;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.module.address.AddressDialogFragment;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.houseappliance.HouseApplianceActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseApplianceFragment extends BaseMvpFragment<HouseAppliancePresenter> implements HouseApplicanceContract.IView {

    @BindView(R.id.banner_fruit)
    Banner bannerFruit;
    private FruitBannerAdapter fruitBannerAdapter;
    @BindView(R.id.ns_fruit)
    NestedScrollView nsFruit;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopcar;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.sm_fruit)
    SmartRefreshLayout smFruit;
    private VegetableClassAdapter vegetableClassAdapter;
    private TwoGoodsAdapter twoGoodsAdapter;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Scroll distance in pixels (50dp, set in initEvent) over which the header fades in.
     */
    private int topHeight;
    private LocationUtils locationUtils;
    private String location;
    private LocationBean locationBean;
    /**
     * Next page number to request. It starts at 1 and only showGoodsList advances it, and only
     * when a page comes back non-empty: after page one loads it is 2, so a load-more asks for page
     * 2.
     */
    private int pageInt = 1;
    /**
     * Region names sent with every goods request and with search. They stay null until loadData,
     * the address dialog or a location callback sets them.
     */
    private String provinceStr;
    private String cityStr;
    private String areaStr;
    /**
     * Ids handed to the address dialog as the current selection. Only the dialog callback sets
     * them, so until then the province id is -1 and the city and district ids are 0.
     */
    private int provincesId = -1;
    private int citysId;
    private int areasId;//区
    private String title;//标题
    private int id = -1;

    /**
     * Factory that stores the title under the "title" argument key.
     */
    public static HouseApplianceFragment getInstance(String title){
        HouseApplianceFragment sportsFragment = new HouseApplianceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        sportsFragment.setArguments(bundle);
        return sportsFragment;
    }
    @Override
    protected HouseAppliancePresenter createPresenter() {
        return new HouseAppliancePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        getArguments();
    }

    @Override
    protected void initData() {
        setStatusBarMargin(ccTop);
        // Categories use a fixed four-column grid and goods a two-column vertical staggered grid.
        rvClass.setLayoutManager(new GridLayoutManager(getContext(), 4));
        vegetableClassAdapter = new VegetableClassAdapter(getContext());
        rvClass.setAdapter(vegetableClassAdapter);

        rvGoods.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        twoGoodsAdapter = new TwoGoodsAdapter(getContext(),3);
        rvGoods.setAdapter(twoGoodsAdapter);
        // Nested scrolling is off on both lists so the outer NestedScrollView does all the
        // scrolling, which also drives the header fade.
        rvClass.setNestedScrollingEnabled(false);
        rvGoods.setNestedScrollingEnabled(false);
    }
    /**
     * 登录状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUpdate(RxLogin login){
        //重新加载
        pageInt = 1;
        // pageInt is reset first so the reply replaces the list instead of being appended.
        loadGoodsList();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_shopcar,R.id.tv_top})
    public void onViewClicked(View view) {
        boolean login = UserManager.getInstance().getLogin();
        // Login state is read once per click; only the cart button uses it, sending a logged-out
        // user to login instead.
        switch (view.getId()) {
            // Assumes the host is HouseApplianceActivity; any other host would throw
            // ClassCastException on this cast.
            case R.id.iv_back:
                ((HouseApplianceActivity) getContext()).finish();
                break;
            case R.id.iv_shopcar:
                if (login) {
                    startActivity(ShopCarActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_search:
                // Search opens with category 3 and the current region names, which may still be
                // null if no region has been settled.
                Bundle bundle = new Bundle();
                bundle.putInt("productCategoryId",3);
                bundle.putString("provinceStr",provinceStr);
                bundle.putString("cityStr",cityStr);
                bundle.putString("areaStr",areaStr);
                startActivity(ShopSearchActivity.class,bundle);
                break;
            case R.id.tv_top:
                showAddressDialog();
                break;
            default:
        }
    }

    @Override
    protected void initEvent() {
        // Converted from 50dp to pixels for the device density, since scrollY is in pixels.
        topHeight = DensityUtil.dip2px(getContext(), 50);
        smFruit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current pageInt, which showGoodsList has already advanced
                // past the last page it received.
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh re-fetches categories, banners and page one of goods. showClass,
                // showBanner and showGoodsList each call finishRefresh, so the spinner stops at
                // the first reply.
                pageInt = 1;
                mPresenter.getClasss(3);
                mPresenter.getBanner(3);
                loadGoodsList();
            }
        });
        nsFruit.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below topHeight the header alpha follows the scroll: with
                // topHeight 150px and scrollY 75 it is 0.5. Past it the alpha stays 1 and is only
                // set when not already 1.
                if (scrollY > topHeight) {
                    if (viewTop.getAlpha() != 1) {
                        viewTop.setAlpha(1);
                    }
                } else if (scrollY <= topHeight) {
                    float v = scrollY / (float) topHeight;
                    viewTop.setAlpha(v);
                }
            }
        });
        // A tap in the category grid passes the parent and child positions to the host activity,
        // which again must be HouseApplianceActivity.
        vegetableClassAdapter.setOnClassJump(new VegetableClassAdapter.OnClassJump() {
            @Override
            public void onItem(int parentPosition, int position) {
                ((HouseApplianceActivity) getContext()).goOrgServerByType(parentPosition, position);

            }
        });
    }

    @Override
    public void loadData() {
        // Categories and banners take no region, so they are requested before the region is known.
        mPresenter.getClasss(3);
        mPresenter.getBanner(3);
        // A location cached on App is used without asking for permission. Otherwise the permission
        // and location flow settles the region and loads goods itself.
        if (App.getLocationBean() != null) {
            locationBean = App.getLocationBean();
            provinceStr = locationBean.getProvince();
            cityStr = locationBean.getCity();
            areaStr = locationBean.getDistrict();
            location = cityStr + areaStr;
            tvTop.setText(location);
            // Posting the region lets other subscribers follow the same selection; the same event
            // is posted at every point where the region changes.
            EventBus.getDefault().post(new RxHouseApplicance(provinceStr,cityStr,areaStr));
            loadGoodsList();
        } else {
            checkPermission();
        }
    }

    @Override
    public void showClass(List<CategoryOneListBean> data) {
        // Ends the refresh state even when data is null; a null list keeps the previous
        // categories.
        smFruit.finishRefresh();
        if (data != null) {
            vegetableClassAdapter.setDataList(data);
        }
    }

    @Override
    public void showGoodsList(SearchResultBean data) {
        smFruit.finishLoadMore();
        smFruit.finishRefresh();
        // Closes the dialog opened by loadGoodsList.
        closeDialog();
        // An empty first page clears the list and leaves the no-more flag untouched. A non-empty one
        // replaces the list and clears the flag. On later pages an empty reply marks the end, and
        // pageInt is not advanced, so the same page is asked for again.
        if (pageInt == 1) {
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                twoGoodsAdapter.setDataList(new ArrayList<>());
            } else {
                smFruit.resetNoMoreData();
                pageInt++;
                twoGoodsAdapter.setDataList(data.getList());
            }
        } else {
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                smFruit.setNoMoreData(true);
            } else {
                pageInt++;
                twoGoodsAdapter.addDataList(data.getList());
            }
        }
    }

    @Override
    public void showBanner(List<BannerBean> data) {
        smFruit.finishRefresh();
        // A null or empty list keeps whatever banner was shown before. Otherwise a new adapter
        // replaces it, tied to this fragment's lifecycle, and the banner loops every 5000 ms.
        if(data!=null&&!data.isEmpty()){
        fruitBannerAdapter = new FruitBannerAdapter(getContext(), data);
        bannerFruit.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(fruitBannerAdapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .setLoopTime(5000);
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_appliance_home;
    }

    @Override
    protected View loadingStatusView() {
        // No loading-state view is supplied.
        return null;
    }

    /**
     * Builds the paged goods query for category 3 with ten items per page and the current pageInt,
     * so callers set pageInt first (1 for a fresh list). Region names that are still null go into
     * the map as null.
     */
    private void loadGoodsList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("provinceName", provinceStr);
        map.put("cityName", cityStr);
        map.put("districtName", areaStr);
        map.put("productCategoryId", 3);
        map.put("pageNum", pageInt);
        map.put("pageSize", 10);
        mPresenter.getGoodsList(map);
    }

    private void showAddressDialog() {
        // The dialog opens on the current ids and names. On a pick, the callback stores the new
        // ones, shows city plus district, posts the new region and reloads from page one.
        AddressDialogFragment addressDialogFragment = AddressDialogFragment.getInstance(provincesId, provinceStr, citysId, cityStr, areasId, areaStr);
        addressDialogFragment.setOnAreaInterface(((provinceId, cityId, areaId, provinceName, cityName, areaName, addressName) -> {
            tvTop.setText(cityName + areaName);
            provincesId = provinceId;
            citysId = cityId;
            areasId = areaId;
            provinceStr = provinceName;
            cityStr = cityName;
            areaStr = areaName;
            EventBus.getDefault().post(new RxHouseApplicance(provinceStr,cityStr,areaStr));
            pageInt = 1;
            loadGoodsList();
        }));
        addressDialogFragment.show(getFragmentManager(), "area");

    }

    /**
     * requestEach emits one Permission per requested name, so accept runs once here. A grant
     * starts a location fix, and both denial cases fall back to the fixed region.
     */
    private void checkPermission() {
        //先检查权限
        new RxPermissions(this).requestEach("android.permission.ACCESS_FINE_LOCATION"
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                if (permission.granted) {
                    initLocation();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    defaultLocation();
                } else {
                    defaultLocation();
                }
            }
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //申请权限成功后初始化定位信息
        showDialog();
        // The loading dialog stays up until the location callback fires. Success fills the region
        // names from the fix, and failure falls back to the fixed region.
        locationUtils = LocationUtils.getLocationUtils(getActivity());
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                closeDialog();
                // The header shows city plus district, the same text loadData builds from the
                // cached location.
                location = amapLocation.getCity() + amapLocation.getDistrict();

                provinceStr = amapLocation.getProvince();
                cityStr = amapLocation.getCity();
                areaStr = amapLocation.getDistrict();
                Log.e("当前定位的poiName", location);
                tvTop.setText(location);
                EventBus.getDefault().post(new RxHouseApplicance(provinceStr,cityStr,areaStr));
                loadGoodsList();
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                defaultLocation();
                closeDialog();
            }
        });
        locationUtils.startLocation();
    }

    /**
     * Fixed fallback region used when permission is refused or a fix fails. It takes the same
     * steps as a real fix: set the label, post the event, reload goods.
     */
    private void defaultLocation() {
        provinceStr = "山东省";
        cityStr = "青岛市";
        areaStr = "城阳区";
        tvTop.setText("青岛市城阳区");
        EventBus.getDefault().post(new RxHouseApplicance(provinceStr,cityStr,areaStr));
        loadGoodsList();
    }
}
