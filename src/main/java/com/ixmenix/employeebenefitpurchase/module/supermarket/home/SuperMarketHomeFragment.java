/*
 * Runs the supermarket home screen: it settles a location, loads the merchant's page for it, then
 * pages that merchant's goods into a two-column grid. The location comes from the user's saved
 * address, then the app-wide LocationBean, then a fresh fix after the fine-location permission, in
 * that order. Each path ends in getMain, whose showMain stores merchantId and starts product
 * paging from page 1. EventBus delivers address picks to onLoginUpdate, and showMain and
 * onCustomError post RxSuperMarket to report whether a merchant was found. Adding to the cart is
 * gated by canAddCar and animated along a curve to the cart icon.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.home;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.SuperMarketBanerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SuperMarketHomeClassAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SuperTwoGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.bean.RxSuperMarket;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.SuperMainBean;
import com.ixmenix.employeebenefitpurchase.bean.SuperMarketClassBannerBean;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.ixmenix.employeebenefitpurchase.module.supermarket.LocationFailPop;
import com.ixmenix.employeebenefitpurchase.module.supermarket.SuperMarketActivity;
import com.ixmenix.employeebenefitpurchase.module.supermarket.address.SelectAddressActivity;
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

public class SuperMarketHomeFragment extends BaseMvpFragment<SuerMainPresenter> implements SuerMainContract.IView {


    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.cl_empty)
    ConstraintLayout clEmpty;
    @BindView(R.id.cl_main)
    ConstraintLayout clMain;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopcar;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.tv_top)
    AppCompatTextView tvTop;
    @BindView(R.id.rv_class)
    Banner rvClass;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.sm_fruit)
    SmartRefreshLayout smFruit;
    @BindView(R.id.ns_fruit)
    NestedScrollView nsFruit;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.banner_fruit)
    Banner bannerFruit;
    /**
     * Measures the current fly-to-cart curve; it is replaced on each addCart call and read by that
     * call's animator.
     */
    private PathMeasure mPathMeasure;
    private LocationUtils locationUtils;
    //经纬度
    private double latitude;
    private double longitude;
    private XPopup.Builder builder;
    private String location;
    /**
     * Scroll distance in pixels over which the top bar fades in; set to 50dp in initData.
     */
    private int topHeight;
    /**
     * Location-failure popup, created once and reused.
     */
    private LocationFailPop pop;
    /**
     * Next page of products to request, starting at 1; showProducts advances it after each
     * non-empty page.
     */
    private int pageNum = 1;
    /**
     * Merchant from the last showMain; it is sent with product and search requests.
     */
    private long merchantId;
    private SuperMarketHomeClassAdapter superMarketHomeClassAdapter;
    private SuperTwoGoodsAdapter superTwoGoodsAdapter;
    private SuperMarketBanerAdapter superMarketBanerAdapter;
    private String addressJson;
    private LocationBean locationBean;
    /**
     * Saved address id when the location is a saved address, -1 after a coordinate pick, and 0
     * until either is known. Only values above 0 mark the picker's bean as an address.
     */
    private int addressId;
    private static final int REQUEST_GPS_CODE = 101;
    private static final int REQUEST_LOCATION_CODE = 102;
    /**
     * Cleared while an add-to-cart request is pending so taps cannot overlap; showAddCar and
     * onDataError set it again.
     */
    private boolean canAddCar = true;

    @Override
    protected SuerMainPresenter createPresenter() {
        return new SuerMainPresenter();
    }

    /**
     * Reused buffer for the icon's position on each animation frame.
     */
    private float[] mCurrentPosition = new float[2];

    @Override
    protected void initData() {
        setStatusBarMargin(ccTop);
        EventBus.getDefault().register(this);
        topHeight = DensityUtil.dip2px(getContext(), 50);

        // A saved address id above 0 wins; its details arrive in showAddressDetail, which then
        // loads the page by addressId.
        int address = UserManager.getInstance().getUserAddress();
        if (address > 0) {
            mPresenter.getAddressDetail(address);
        } else {
            // Otherwise the app-wide location is reused and the page is loaded by coordinates;
            // with no location at all, the permission is requested and the device is located.
            if (App.getLocationBean() != null) {
                locationBean = App.getLocationBean();
                location = locationBean.getAddress();
                latitude = locationBean.getLatitude();
                longitude = locationBean.getLongitude();
                tvTop.setText(location);
                Map<String, Object> map = new HashMap<>();
                map.put("lat", latitude);
                map.put("lng", longitude);
                mPresenter.getMain(map);
            } else {
                checkPermission();
            }
        }
        // initEvent attaches listeners to this adapter, so it must be created here.
        superTwoGoodsAdapter = new SuperTwoGoodsAdapter(getContext());
        rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvGoods.setAdapter(superTwoGoodsAdapter);
        // The grid sits inside nsFruit, so that view does the scrolling.
        rvGoods.setNestedScrollingEnabled(false);
    }

    /**
     * Receives a location chosen elsewhere, on the main thread; the subscription is registered in
     * initData and unregistered in onDestroy. A saved address reloads by addressId, while a plain
     * point reloads by lat and lng and resets addressId to -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUpdate(LocationBean locationBean) {
        if (locationBean != null) {
            location = locationBean.getAddress();
            tvTop.setText(location);
            if (locationBean.isAddress()) {
                addressId = locationBean.getId();
                Map<String, Object> map = new HashMap<>();
                map.put("addressId", addressId);
                mPresenter.getMain(map);
            } else {
                addressId = -1;
                latitude = locationBean.getLatitude();
                longitude = locationBean.getLongitude();
                Map<String, Object> map = new HashMap<>();
                map.put("lat", latitude);
                map.put("lng", longitude);
                mPresenter.getMain(map);
            }

        }

    }


    @Override
    public void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_super_market_home;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initEvent() {
        superTwoGoodsAdapter.setShopCarListener(new SuperTwoGoodsAdapter.ShopCarListener() {
            @Override
            public void onCar(int[] location, long productId) {
                addCart(location, productId);
            }
        });

        smFruit.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads pageNum, which already points past the last page shown.
                mPresenter.getProducts(pageNum, merchantId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so showProducts replaces the list instead of
                // appending to it.
                pageNum = 1;
                mPresenter.getProducts(pageNum, merchantId);
            }
        });

        nsFruit.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                // Fades the top bar in over the first topHeight pixels of scroll. For example,
                // topHeight 150 and scrollY 75 give alpha 0.5; past 150 the alpha stays at 1 and
                // is only set when it is not already 1.
                if (scrollY > topHeight && viewTop.getAlpha() != 1.0f) {
                    viewTop.setAlpha(1.0f);
                } else if (scrollY <= topHeight) {
                    float fl = (float) scrollY / (float) topHeight;
                    viewTop.setAlpha(fl);
                }


            }
        });


    }


    @OnClick({R.id.tv_top, R.id.iv_back, R.id.tv_address, R.id.tv_search, R.id.iv_shopcar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top:
            case R.id.tv_address:
                // Hands the current location to the picker; its id and address flag let the picker
                // tell a saved address from a coordinate point.
                Bundle bundle =new Bundle();
                LocationBean locationBean =new LocationBean();
                locationBean.setAddress(location);
                locationBean.setLongitude(longitude);
                locationBean.setLatitude(latitude);
                locationBean.setId(addressId);
                if (addressId >0){
                    locationBean.setAddress(true);
                }
                bundle.putParcelable("address",locationBean);
                startActivity(SelectAddressActivity.class,bundle);
                break;
            case R.id.iv_back:
                ((SuperMarketActivity) getContext()).finish();
                break;
            case R.id.tv_search:
                Bundle bundle1 = new Bundle();
                // The category id is fixed; only merchantId varies between calls.
                bundle1.putInt("productCategoryId", 97);
                bundle1.putLong("merchantId", merchantId);
                startActivity(ShopSearchActivity.class, bundle1);
                break;
            case R.id.iv_shopcar:
                startActivity(ShopCarActivity.class);
                break;

        }
    }

    /**
     * Sends one unit of the product to the cart and flies a small cart icon from the tapped point
     * to the cart button; location holds the window coordinates of the tap source. A user who is
     * not logged in is sent to login with no request, and a tap during a pending add is ignored.
     */
    private void addCart(int[] location, long productId) {
        if (!UserManager.getInstance().getLogin()) {
            startActivity(LoginActivity.class);
            return;
        }
        if (!canAddCar) {
            return;
        }
        // Cleared before the request so a second tap is dropped until a result comes back.
        canAddCar = false;
        mPresenter.addCarNum(productId);
        //发射点横坐标
        int startLeft = location[0];
        //发射点纵坐标
        int startBottom = location[1];

        //加入购物车图标对象
        AppCompatImageView ivCar = new AppCompatImageView(getContext());
        ivCar.setImageResource(R.mipmap.ic_super_car);

        int dp20 = DensityUtil.dip2px(getContext(), 20);

        //设置子view的宽高
        ConstraintLayout.LayoutParams lpImageView = new ConstraintLayout.LayoutParams(dp20, dp20);

        //将子view添加到父布局
        clMain.addView(ivCar, lpImageView);
        //设置运动轨迹的 起点和结束点

        int[] parentLocation = new int[2];
        clMain.getLocationInWindow(parentLocation);

        int[] CarLoction = new int[2];
        ivShopcar.getLocationInWindow(CarLoction);

        // Converts window coordinates to clMain's and centres the 20dp icon on the start point.
        // For example, start (300, 800), clMain at (0, 200) and dp20 of 60 give x 270 and y 570.
        float x = (float) startLeft - parentLocation[0] - dp20 / 2;
        float y = (float) startBottom - parentLocation[1] - dp20 / 2;

        // The end point lies a third of the way across and halfway down the cart icon.
        float endFloatX = CarLoction[0] - parentLocation[0] + (ivShopcar.getWidth() / 3);
        float endFloatY = CarLoction[1] - parentLocation[1] + (ivShopcar.getHeight() / 2);
        Path mPath = new Path();
        mPath.moveTo(x, y);
        // The control point shares the start's height and lies midway in x, so the icon leaves
        // level and then curves into the cart.
        mPath.quadTo((x + endFloatX) / 2, y, endFloatX, endFloatY);

        mPathMeasure = new PathMeasure(mPath, false);

        // Animates distance along the curve over one second at constant speed; getPosTan turns
        // each distance into an x and y position.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        //属性值更新的监听

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                ivCar.setTranslationX(mCurrentPosition[0]);
                ivCar.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();

        // Removing the icon when the animation ends keeps clMain from collecting spent icons.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                clMain.removeView(ivCar);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the location settings screen opened by the popup, so the permission is checked
        // again and locating starts if it is granted.
        if (requestCode == REQUEST_GPS_CODE) {
            Log.d("debugTag", "好____");
            checkPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationUtils exists only after initLocation has run.
        if (locationUtils != null) {
            locationUtils.destroyLocation();
        }
        EventBus.getDefault().unregister(this);

    }


    /**
     * Shows the loading dialog, then waits for a location update. On success it takes the POI name
     * as the address, loads the page by coordinates and shows the dialog again, which stays until
     * showProducts or onCustomError closes it. On failure it shows the location popup.
     */
    private void initLocation() {
        showDialog();
        locationUtils = LocationUtils.getLocationUtils(getActivity());
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                closeDialog();
                String poiName = amapLocation.getPoiName();
                location = amapLocation.getPoiName();
                Log.e("当前定位的poiName", poiName);
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();

                amapLocation.getCityCode();
                tvTop.setText(poiName);
                Map<String, Object> map = new HashMap<>();
                map.put("lat", latitude);
                map.put("lng", longitude);
                mPresenter.getMain(map);
                showDialog();

            }

            @Override
            public void onLocationFailed(int err, String errinfo) {
                showLocationDialog();
                closeDialog();
            }
        });
        locationUtils.startLocation();
    }

    /**
     * Hides both the empty state and the goods list, makes the top bar solid, and shows the popup
     * unless it is already up. The popup offers the system location settings, whose return reruns
     * checkPermission, or manual address selection.
     */
    private void showLocationDialog() {
        clEmpty.setVisibility(View.GONE);
        smFruit.setVisibility(View.GONE);
        viewTop.setAlpha(1);
        if (pop == null) {
            pop = new LocationFailPop(getContext());
            pop.setGpsListener(new LocationFailPop.GpsListener() {
                @Override
                public void gpsset() {
                    Intent locationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(locationIntent, REQUEST_GPS_CODE);
                    pop.dismiss();
                }

                @Override
                public void goAddress() {
                    startActivity(new Intent(getContext(), SelectAddressActivity.class));
                }
            });
        }

        if (!pop.isShow()) {
            new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(pop)
                    .show();
        }
    }

    @Override
    public void onCustomError(String errCode) {
        super.onCustomError(errCode);
        closeDialog();
        // Error code "404" switches to the empty state, posts RxSuperMarket(false, 0) to report no
        // merchant, and dismisses the location popup.
        if ("404".equals(errCode)) {
            clEmpty.setVisibility(View.VISIBLE);
            smFruit.setVisibility(View.GONE);
            viewTop.setAlpha(1);
            EventBus.getDefault().post(new RxSuperMarket(false, 0));
            if (pop != null) {
                pop.dismiss();
            }
        }
    }

    @Override
    public void onDataError(boolean b) {
        // Any data error also re-enables adding to the cart, so a failed add does not block later
        // taps.
        super.onDataError(b);
        canAddCar = true;
    }


    /**
     * Requests fine location on each call; a grant starts locating, while a denial, with or
     * without rationale, shows the location popup.
     */
    private void checkPermission() {
        RxPermissions permissions = new RxPermissions(this);
        permissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {

                            initLocation();

                        } else if (permission.shouldShowRequestPermissionRationale) {

                            showLocationDialog();
                        } else {

                            showLocationDialog();
                        }
                    }
                });
    }

    @Override
    public void showMain(SuperMainBean mainBean) {
        // A null bean leaves the screen as it was.
        if (mainBean != null) {
            // Resets the top bar to transparent, matching the scroll fade at scrollY 0.
            viewTop.setAlpha(0);
            clEmpty.setVisibility(View.GONE);
            smFruit.setVisibility(View.VISIBLE);
            merchantId = mainBean.getMerchantId();
            EventBus.getDefault().post(new RxSuperMarket(true, merchantId));
            // The merchant's goods start again from page 1.
            pageNum = 1;
            mPresenter.getProducts(pageNum, merchantId);
            // The banner is set up only when there are banners; otherwise whatever was set before
            // stays.
            if (mainBean.getBannerList() != null && !mainBean.getBannerList().isEmpty()) {


                superMarketBanerAdapter = new SuperMarketBanerAdapter(getContext(), mainBean.getBannerList());
                bannerFruit.addBannerLifecycleObserver(this)
                        .setAdapter(superMarketBanerAdapter)
                        .setIndicator(new RectangleIndicator(getContext()))
                        .setLoopTime(5000);

            }

            // Splits categories into carousel pages of at most 10. For example, 23 categories give
            // 23 / 10 + 1 = 3 pages: items 0-9 go to page 0, 10-19 to page 1 and 20-22 to page 2,
            // with a new list started whenever i % 10 is 0.
            if (mainBean.getProductCategoryList() != null && !mainBean.getProductCategoryList().isEmpty()) {
                List productCategoryList = mainBean.getProductCategoryList();
                List arrayList = null;
                int size = productCategoryList.size();
                ArrayList<SuperMarketClassBannerBean> superMarketClassBannerBeans = new ArrayList<>(size / 10 + 1);

                //每页最多10个分类
                for (int i = 0; i < size / 10 + 1; i++) {
                    superMarketClassBannerBeans.add(new SuperMarketClassBannerBean());
                }
                int index = -1;
                for (int i = 0; i < productCategoryList.size(); i++) {
                    if (i % 10 == 0) {
                        index++;
                        arrayList = new ArrayList<>();
                    }
                    arrayList.add(productCategoryList.get(i));

                    // Setting the list on every item repeats the same list object for the whole
                    // page.
                    superMarketClassBannerBeans.get(index).setClassLists(arrayList);
                }

                superMarketHomeClassAdapter = new SuperMarketHomeClassAdapter(getContext(), superMarketClassBannerBeans);
                // Fewer than 6 categories shrink the carousel to 95dp; otherwise the layout height
                // is kept.
                if (productCategoryList.size() < 6) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) rvClass.getLayoutParams();
                    lp.height = DensityUtil.dip2px(getContext(), 95);
                    rvClass.setLayoutParams(lp);
                }
                // Category pages change only by swiping.
                rvClass.addBannerLifecycleObserver(this)
                        .setAdapter(superMarketHomeClassAdapter)
                        .setIndicator(new RectangleIndicator(getContext()))
                        .isAutoLoop(false);

                // Category taps are passed to the hosting SuperMarketActivity, which must be the
                // context for the cast to hold.
                superMarketHomeClassAdapter.setOnClassJump(new SuperMarketHomeClassAdapter.OnClassJump() {
                    @Override
                    public void onItem(int position, int posIndex) {
                        ((SuperMarketActivity) getContext()).goOrgServerByType(position, posIndex);
                    }
                });

            }


        }
    }

    @Override
    public void showProducts(SearchResultBean resultBean) {
        // Both spinners stop whatever the outcome, and the loading dialog closes.
        smFruit.finishLoadMore();
        smFruit.finishRefresh();
        closeDialog();
        // An empty first page clears the list and does not advance pageNum. An empty later
        // page marks the end of the list.
        if (pageNum == 1) {
            if (resultBean != null && resultBean.getList() != null && !resultBean.getList().isEmpty()) {
                // A fresh first page clears any earlier end-of-list mark, and pageNum becomes 2
                // for the next load.
                smFruit.resetNoMoreData();
                pageNum++;
                superTwoGoodsAdapter.setDataList(resultBean.getList());
            } else {
                superTwoGoodsAdapter.setDataList(new ArrayList<>());
            }
        } else {
            if (resultBean != null && resultBean.getList() != null && !resultBean.getList().isEmpty()) {
                pageNum++;
                superTwoGoodsAdapter.addDataList(resultBean.getList());
            } else {
                smFruit.setNoMoreData(true);
            }
        }
    }

    @Override
    public void showAddCar() {
        // The add succeeded, so the next tap may add again.
        canAddCar = true;
    }

    @Override
    public void showAddressDetail(AddressBean addressBean) {
        // A found address loads the page by its id. With none, it falls back to the app-wide
        // location, then to the permission and a fresh fix, as in initData.
        if (addressBean != null) {
            location = addressBean.getDetailAddress();
            addressId = addressBean.getId();
            Map<String, Object> map = new HashMap<>();
            map.put("addressId", addressId);
            mPresenter.getMain(map);
            tvTop.setText(location);
        } else {
            if (App.getLocationBean() != null) {
                locationBean = App.getLocationBean();
                location = locationBean.getAddress();
                latitude = locationBean.getLatitude();
                longitude = locationBean.getLongitude();
                tvTop.setText(location);
                Map<String, Object> map = new HashMap<>();
                map.put("lat", latitude);
                map.put("lng", longitude);
                mPresenter.getMain(map);
            } else {
                checkPermission();
            }

        }
    }
}
