/*
 * Shows gas stations near the device's current position, with a promo banner above and three
 * filter popups for oil grade, distance and brand. initView wires up list paging and the location
 * client, then asks for location permission. Once a fix arrives, onLocationChanged loads the first
 * page with no filters. The selected filters live in the defaultDistance, defaultGas and
 * defaultBrand fields, which both the refresh and load-more callbacks read, so each filter result
 * updates its field and then triggers a refresh. Returns from the system settings screens come
 * back through onActivityResult, where one of two request codes decides whether to recheck the
 * providers or rerun the permission flow.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.TyBannerAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.TyGasStationAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.GasOptionsEntity;
import com.ixmenix.employeebenefitpurchase.bean.GasStationEntity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.TuanYouDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.fragment.LocationDialogFragment;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the presenter's view, as the location client's listener and as the listener that
 * receives what the user picks in each filter popup.
 */
public class TuanyouActivity extends BaseMvpActivity<TuanyouConstract.Presenter> implements TuanyouConstract.IView, AMapLocationListener, TyBarSelectorPop.OnResultListener {
    @BindView(R.id.btv_ty)
    BaseTopView btvTy;
    @BindView(R.id.srl_ty_station)
    SmartRefreshLayout srlTyStation;
    @BindView(R.id.cl_ty_bar)
    ConstraintLayout clTvBar;
    @BindView(R.id.tv_ty_type)
    AppCompatTextView tvTyType;
    @BindView(R.id.tv_ty_distance)
    AppCompatTextView tvTyDistance;
    @BindView(R.id.tv_ty_brand)
    AppCompatTextView tvTyBrand;
    @BindView(R.id.rv_ty_station)
    RecyclerView rvTyStation;
    @BindView(R.id.cl_ty_station)
    ConstraintLayout clTyStation;
    @BindView(R.id.cl_ty_station_no_data)
    ConstraintLayout clTyNoData;
    @BindView(R.id.banner_ty)
    Banner bannerTy;
    /**
     * Used only by isLocationEnabled to ask whether the GPS or network provider is on.
     */
    private LocationManager locationManager;

    /**
     * Both dialogs are created on first need and then shown again on later calls, so their click
     * listeners are set only once.
     */
    private LocationDialogFragment gpsDialog;
    private LocationDialogFragment locationDialog;

    /**
     * Request codes passed to startActivityForResult so that onActivityResult can tell a return
     * from the location-source settings apart from a return from this app's settings page.
     */
    private static final int REQUEST_CODE_GPS = 1;
    private static final int REQUEST_CODE_LOCATION = 2;

    /**
     * Started only after permission is granted and a provider is on; onLocationChanged stops it
     * again, so each start yields one callback.
     */
    public AMapLocationClient mlocationClient;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * Both stay 0.0 until a fix succeeds, and the station click and route handlers read them at
     * the time of the tap.
     */
    private double latitude;
    private double longitude;
    private TyGasStationAdapter adapter;
    private RefreshSView refreshSView;
    /**
     * These lists are filled by getGasOptionSuccess and are null until then; each tap on a filter
     * passes the current list into a new popup.
     */
    private List<Integer> distanceList;
    private List<GasOptionsEntity.OilNoListBean> oilNoList;
    private List<GasOptionsEntity.GasBrandListBean> gasBrandList;

    /**
     * The first station query sends -1 and nulls instead of these defaults, so they reach the
     * server only on later refreshes and load-mores.
     */
    private int defaultDistance = 50;
    private String defaultGas = "92#";
    /**
     * Brand filter as ids; it is empty until getGasOptionSuccess adds every brand, and onBrands
     * replaces it as a whole.
     */
    private Set<String> defaultBrand = new HashSet<>();

    private TyBarSelectorPop distancePop;
    private TyBarSelectorPop gasPop;
    private TyBarSelectorPop brandPop;

    private String provinceStr, cityStr, districtStr;
    /**
     * Replaced by the "categoryId" extra when the activity receives extras; Bundle.getLong gives 0
     * if that key is absent.
     */
    private long categoryId = CategoryJump.TUANYOU; //banner 的 productcategory

    @Override
    protected int contentResId() {
        return R.layout.activity_tuanyou;
    }

    @Override
    protected View loadingStatusView() {
        return srlTyStation;
    }

    @Override
    protected TuanyouConstract.Presenter createPresenter() {
        return new TuanyouPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            categoryId = mBundleExtra.getLong("categoryId");
        }
        adapter = new TyGasStationAdapter();
        adapter.setOnClickListener(new TyGasStationAdapter.OnClickListener() {
            @Override
            public void onClick(GasStationEntity stationEntity) {
                // Passes the current fix and oil grade as strings, so the detail screen sees the
                // same filter that produced this list.
                String productId = stationEntity.getId();
                Bundle bundle = new Bundle();
                bundle.putString("productId", productId);
                bundle.putString("longitude", String.valueOf(longitude));
                bundle.putString("latitude", String.valueOf(latitude));
                bundle.putString("oliNum", defaultGas);
                startActivity(TuanYouDetailActivity.class, bundle);
            }

            @Override
            public void onDistance(GasStationEntity stationEntity) {
                // Builds a driving route from the current fix to the station's coordinates, with
                // an empty waypoint list.
                Poi start = new Poi("我的位置", new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)), "");
                List<Poi> poiList = new ArrayList<>();
                Poi end = new Poi(stationEntity.getName(), new LatLng(Double.valueOf(stationEntity.getLatitude()), Double.valueOf(stationEntity.getLongitude())), "");
                AmapNaviParams params = new AmapNaviParams(start, poiList, end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
            }
        });
        // The paging helper owns the page index and size (10); both refresh and load-more go
        // through getGasStations, using whatever filter values are set when the callback fires.
        refreshSView = new RefreshSView.Builder<GasStationEntity>()
                .setAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
                .setRecyclerView(rvTyStation)
                .setSmartRefreshLayout(srlTyStation)
                .setPageSize(10)
                .setListener(new RefreshSView.OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefreshNoData() {
                        showEmptyData();
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout, int pageNum, int pageSize) {
                        getGasStations(latitude, longitude, defaultDistance, defaultGas, setToString(defaultBrand), pageNum, pageSize);
                    }

                    @Override
                    public void onLoadMoreNoData() {

                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout, int pageNum, int pageSize) {
                        getGasStations(latitude, longitude, defaultDistance, defaultGas, setToString(defaultBrand), pageNum, pageSize);

                    }
                })
                //允许下拉刷新和上拉加载
                .setRefreshLoadMore(true, true)
                .build();

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // The listener is attached before any startLocation call, so the first fix is delivered to
        // onLocationChanged.
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mlocationClient.setLocationOption(mLocationOption);

        // Location only starts once the asynchronous permission result arrives in initLacation.
        initLacation();
    }

    @Override
    protected void loadData() {
        // Loads the banner for categoryId and the filter choices; neither waits on location.
        mPresenter.getBanner("productCategory", categoryId);
        mPresenter.getGasOption();
    }

    @Override
    protected void initEvent() {


    }

    @Override
    public void getGasOptionSuccess(GasOptionsEntity entity) {
        // If entity is null, the filter lists stay null and defaultBrand stays empty.
        if (entity != null) {
            distanceList = entity.getDistanceList();
            oilNoList = entity.getOilNoList();
            gasBrandList = entity.getGasBrandList();
            // Adds every brand id, so all brands start selected; setToString later joins them, for
            // example ids 3 and 7 become "3,7" in the set's iteration order.
            if (gasBrandList != null && gasBrandList.size() > 0) {
                for (int i = 0; i < gasBrandList.size(); i++) {
                    defaultBrand.add(gasBrandList.get(i).getId());
                }
            }
        }
    }

    /**
     * 获取油站列表
     */
    private void getGasStations(double latitude, double longitude, int maxDistance, String oilNo, String brandId, int pageNum, int pageSize) {

        // Position is always sent; each other key goes in only when its value is usable. For
        // example, the call from onLocationChanged with distance -1, null oil and null brand sends
        // only longitude, latitude, pageNum and pageSize.
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);

        if (maxDistance > 0) {
            params.put("distance", maxDistance);
        }

        if (!TextUtils.isEmpty(oilNo)) {
            params.put("oilNo", oilNo);
        }

        if (!TextUtils.isEmpty(brandId)) {
            params.put("brandId", brandId);
        }
        if (pageNum >= 1) {
            params.put("pageNum", pageNum);
        }

        if (pageSize > 0) {
            params.put("pageSize", pageSize);
        }

        // The loading dialog opened here is closed in getGasStationsSuccess.
        showDialog();
        mPresenter.getGasStationList(params);
    }

    /**
     * Joins the ids with commas and leaves no trailing comma; an empty set gives "", which
     * getGasStations then leaves out of the request.
     */
    private String setToString(Set<String> set) {
        List<String> result = new ArrayList<>(set);
        String str = "";
        for (int i = 0; i < result.size(); i++) {
            if (i == result.size() - 1) {
                str += result.get(i);
            } else {
                str += result.get(i) + ",";
            }
        }
        return str;
    }

    @Override
    public void getGasStationsSuccess(List<GasStationEntity> list) {
        // Closes the dialog from getGasStations before the list takes the new page.
        closeDialog();
        showContent();
        refreshSView.setDatas(list);
    }

    @Override
    public void showBanner(List<BannerBean> list) {
        // Drops banners that have no picture URL; i-- keeps the loop from skipping the element
        // that slides into the freed slot. For [a, blank, b], blank is removed at i=1, b moves to
        // index 1, and i-- then i++ checks index 1 again.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getPicUrl())) {
                list.remove(list.get(i));
                i--;
            }
        }
        // The banner stays hidden when no entry with a picture is left.
        if (list == null || list.size() == 0) {
            bannerTy.setVisibility(View.GONE);
        } else {
            bannerTy.setVisibility(View.VISIBLE);
            bannerTy.setAdapter(new TyBannerAdapter(list, this));
            bannerTy.setIndicator(new RectangleIndicator(this));
            bannerTy.addBannerLifecycleObserver(this);
            // Slides change every 5000 ms; the lifecycle observer added above lets the banner
            // follow this activity's lifecycle.
            bannerTy.setLoopTime(5000);
        }
    }

    /**
     * Each filter tap builds a new popup, seeded with the current selection and anchored to the
     * filter bar; while it shows, its label turns blue with the selected arrow, and on dismiss it
     * returns to grey with the unselected arrow.
     */
    @OnClick({R.id.tv_ty_type, R.id.tv_ty_distance, R.id.tv_ty_brand, R.id.tv_ty_station_open_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ty_type:
                gasPop = new TyBarSelectorPop(this, oilNoList, defaultGas);
                gasPop.setOnResultListener(this);
                new XPopup.Builder(this)
                        .atView(clTvBar)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_ty_more_select);
                                tvTyType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                tvTyType.setTextColor(Color.parseColor("#3D51C3"));
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_ty_more_unselect);
                                tvTyType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                tvTyType.setTextColor(Color.parseColor("#666666"));
                            }
                        })
                        .asCustom(gasPop);
                // The popup only shows after asCustom has tied it to the configured builder.
                gasPop.toggle();
                break;
            case R.id.tv_ty_distance:
                distancePop = new TyBarSelectorPop(this, distanceList, defaultDistance);
                distancePop.setOnResultListener(this);
                new XPopup.Builder(this)
                        .atView(clTvBar)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_ty_more_select);
                                tvTyDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                tvTyDistance.setTextColor(Color.parseColor("#3D51C3"));
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_ty_more_unselect);
                                tvTyDistance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                tvTyDistance.setTextColor(Color.parseColor("#666666"));
                            }
                        })
                        .asCustom(distancePop);
                distancePop.toggle();
                break;
            case R.id.tv_ty_brand:
                brandPop = new TyBarSelectorPop(this, gasBrandList, defaultBrand);
                brandPop.setOnResultListener(this);
                new XPopup.Builder(this)
                        .atView(clTvBar)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                super.onShow(popupView);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_ty_more_select);
                                tvTyBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                tvTyBrand.setTextColor(Color.parseColor("#3D51C3"));
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                super.onDismiss(popupView);
                                Drawable drawable = getResources().getDrawable(R.mipmap.ic_ty_more_unselect);
                                tvTyBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                tvTyBrand.setTextColor(Color.parseColor("#666666"));
                            }
                        })
                        .asCustom(brandPop);
                brandPop.toggle();
                break;
            case R.id.tv_ty_station_open_location:
                // Tapping this sends the user to the location-source settings, and the result
                // comes back as REQUEST_CODE_GPS.
                openLocation();
                break;
        }

    }

    /**
     * Permission flow: granted with a provider on starts the client; granted with no provider
     * shows the GPS dialog; denied goes to AskForLocation. The error consumer ignores any failure.
     */
    private void initLacation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only if every requested permission is granted.
                        if (aBoolean) {
                            //若以授权获取位置权限，再获取GPS开关
                            if (isLocationEnabled()) {
                                //GPS以打开，开启定位
                                mlocationClient.startLocation();
                            } else {
                                //GPS未打开，弹框提示打开定位。
                                if (gpsDialog == null) {
                                    gpsDialog = new LocationDialogFragment();
                                    gpsDialog.setOnClickListener(new LocationDialogFragment.OnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Confirm opens the location-source settings; cancel
                                            // hides the list and shows the no-data panel instead.
                                            gpsDialog.dismiss();
                                            openLocation();
                                        }

                                        @Override
                                        public void onCancel() {
                                            gpsDialog.dismiss();
                                            clTyStation.setVisibility(View.GONE);
                                            clTyNoData.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                                // Shown every time providers are off, whether the dialog is new or
                                // reused.
                                gpsDialog.show(getSupportFragmentManager(), "gpsfragment");
                            }
                        } else {
                            AskForLocation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Either the GPS provider or the network provider being on is enough to start locating.
     */
    public boolean isLocationEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER); //※是否开启网络定位
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Stopping first makes each start yield a single fix; a nonzero error code or a null
        // location leaves both fields and panels unchanged and sends no query.
        mlocationClient.stopLocation();
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度

                // Province, city and district are stored here but no other code in this class
                // reads them.
                provinceStr = aMapLocation.getProvince();
                cityStr = aMapLocation.getCity();
                districtStr = aMapLocation.getDistrict();
                clTyStation.setVisibility(View.VISIBLE);
                clTyNoData.setVisibility(View.GONE);
                // First query after a fix: -1 and the nulls make getGasStations leave out
                // distance, oil grade and brand, and the page comes from the paging helper.
                getGasStations(latitude, longitude, -1, null, null, refreshSView.getPageIndex(), refreshSView.getPageSize());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This return comes from openLocation's settings screen, so the providers are checked
        // again and either start locating or show the no-data panel.
        if (requestCode == REQUEST_CODE_GPS) {
            // Either the GPS or the network provider is enough, as in isLocationEnabled.
            if (isLocationEnabled()) {
                clTyStation.setVisibility(View.VISIBLE);
                clTyNoData.setVisibility(View.GONE);
                mlocationClient.startLocation();
            } else {
                clTyStation.setVisibility(View.GONE);
                clTyNoData.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            //GPS权限回调
            initLacation();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters this listener and destroys the client before the activity itself is
        // destroyed.
        if (mlocationClient != null) {
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Confirm opens this app's details page in system settings, and the return reruns the
     * permission flow through REQUEST_CODE_LOCATION; cancel only shows a toast.
     */
    private void AskForLocation() {
        if (locationDialog == null) {
            locationDialog = new LocationDialogFragment();
            locationDialog.setOnClickListener(new LocationDialogFragment.OnClickListener() {
                @Override
                public void onConfirm() {
                    locationDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE_LOCATION);
                }

                @Override
                public void onCancel() {
                    locationDialog.dismiss();
                    ToastUtils.showToast("请打开定位权限，否则无法为您提供服务");
                }
            });
        }
        locationDialog.show(getSupportFragmentManager(), "locationfragment");
    }


    /**
     * If no activity can handle the location-source settings intent, the user is sent to the
     * app-settings dialog instead.
     */
    private void openLocation() {
        Intent turnLocationOn = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (turnLocationOn.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(turnLocationOn, REQUEST_CODE_GPS);
        } else {
            AskForLocation();
        }
    }

    /**
     * Returns the filter bar's top plus 20 dp in pixels; for a bar at y=300 px on a 3x-density
     * screen that is about 360.
     */
    public float getDialogY() {
        return clTvBar.getY() + ScreenUtils.dip2px(this, 20);
    }

    /**
     * Stores the chosen radius, for example 10 makes the label "10km内", and starts a refresh so
     * the next query uses the new distance.
     */
    @Override
    public void onDistance(int distance) {
        defaultDistance = distance;
        tvTyDistance.setText(defaultDistance + "km内");
        tvTyDistance.setTextColor(Color.parseColor("#666666"));
        srlTyStation.autoRefresh();
    }

    /**
     * Stores the grade, which both the station query and the detail screen read, then refreshes
     * the list.
     */
    @Override
    public void onGas(String gasType) {
        defaultGas = gasType;
        tvTyType.setText(defaultGas);
        tvTyType.setTextColor(Color.parseColor("#666666"));
        srlTyStation.autoRefresh();
    }

    @Override
    public void onBrands(String brands, boolean all) {
        String[] split = brands.split(",");
        Set<String> set = new HashSet<>();
        for (int i = 0; i < split.length; i++) {
            set.add(split[i]);
        }
        defaultBrand = set;
        srlTyStation.autoRefresh();
        tvTyBrand.setText(all ? "全部品牌" : "部分品牌");
    }
}
