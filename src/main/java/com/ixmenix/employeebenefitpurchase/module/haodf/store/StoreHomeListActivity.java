/*
 * Shows a paged list of stores, optionally limited to one merchant, and lets the user dial a store
 * or navigate to it in a map app. loadData uses a location cached in App if there is one;
 * otherwise it requests fine-location permission and tries to get a fix. Every path ends in
 * defaultLocation, which builds the query map and calls the presenter. The reply comes back in
 * getStoreListSuccess, which fills the adapter and drives the refresh layout's load-more state.
 * pageNum is the shared cursor: a refresh resets it to 1, and every non-empty page advances it by
 * one.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.store;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.adapter.StoreListAdapter;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.StoreBean;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.ixmenix.employeebenefitpurchase.util.NavigationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public class StoreHomeListActivity extends BaseMvpActivity<StoreHomeListPresenter> implements StoreHomeListContract.IView {
    /**
     * Stays 0 when there is no bundle or no such extra; in that case defaultLocation leaves
     * merchantId out of the query.
     */
    private long merchantId;
    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Smart)
    SmartRefreshLayout Smart;

    private LocationUtils locationUtils;
    private LocationBean locationBean;
    /**
     * These are boxed so that null can mean no coordinates yet; defaultLocation checks for that.
     */
    Double latitude;
    Double longitude;
    /**
     * The adapter starts with null data and is filled only through setNewData or addData in
     * getStoreListSuccess.
     */
    private StoreListAdapter storeListAdapter = new StoreListAdapter(null);

    @Override
    protected int contentResId() {
        return R.layout.activity_stroe_list_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        baseTopView.setCenterText("门店列表");
        if (mBundleExtra != null) {
            merchantId = mBundleExtra.getLong("merchantId");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(storeListAdapter);
    }

    @Override
    protected void initEvent() {
        Smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses loadData with the current pageNum, which getStoreListSuccess
                // has already moved past the last page it loaded.
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageNum is reset before loading, so the request asks for the first page and the
                // reply replaces the list instead of appending to it.
                pageNum = 1;
                loadData();
            }
        });

        storeListAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            StoreBean storeBean = storeListAdapter.getData().get(position);

            if (view.getId() == R.id.tvStoreName) {
                // Stores with a null or empty phone are ignored. ACTION_DIAL only opens the dialer
                // with the number filled in and does not place the call.
                if (!TextUtils.isEmpty(storeBean.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + storeBean.getPhone());
                    intent.setData(data);
                    startActivity(intent);
                }
            } else if (view.getId() == R.id.tv_discountDesc) {
                // The bottom sheet's first item goes to gaodeMap and the second to jumpBaiduMap,
                // and both get the store's own coordinates.
                new XPopup.Builder(this)
                        .asBottomList("", new String[]{"高德地图", "百度地图"},
                                (position1, text) -> {
                                    if (position1 == 0) {
                                        new NavigationUtils().gaodeMap(this, storeBean.getLatitude(), storeBean.getLongitude());
                                    } else if (position1 == 1) {
                                        new NavigationUtils().jumpBaiduMap(this, storeBean.getLatitude(), storeBean.getLongitude());
                                    }
                                })
                        .show();
            }
        }));
    }

    @Override
    protected void loadData() {
        // With a cached location, no permission request or new fix is needed, and the cache is
        // read again on every refresh and load-more.
        if (App.getLocationBean() != null) {
            locationBean = App.getLocationBean();
            longitude = locationBean.getLongitude();
            latitude = locationBean.getLatitude();
            defaultLocation();
        } else {
            // Without a cache, each load goes through the permission request; after one successful
            // fix the App cache is used instead.
            checkPermission();
        }
    }

    private int pageNum = 1;

    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                // Only a grant leads to locating; both kinds of denial still query the list, just
                // without coordinates.
                if (permission.granted) {
                    // 用户已经同意该权限
                    initLocation();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    defaultLocation();
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    defaultLocation();
                }
            }
        });
    }

    private void initLocation() {
        // The dialog is closed in both location callbacks, and again when the list arrives.
        showDialog();
        locationUtils = LocationUtils.getLocationUtils(this);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                longitude = aMapLocation.getLongitude();
                latitude = aMapLocation.getLatitude();

                locationBean = new LocationBean();
                locationBean.setLatitude(latitude);
                locationBean.setLongitude(longitude);
                locationBean.setAddress(aMapLocation.getPoiName()); // 详细地址
                locationBean.setProvince(aMapLocation.getProvince()); // 省
                locationBean.setCity(aMapLocation.getCity()); // 市
                locationBean.setDistrict(aMapLocation.getDistrict()); // 区
                // Caching the fix in App lets later loadData calls skip locating.
                App.setLocationBean(locationBean);
                defaultLocation();
                closeDialog();
            }

            @Override
            public void onLocationFailed(int code, String errInfo) {
                // On failure, longitude and latitude keep their earlier values, which are null on
                // a first attempt, so the query goes out without coordinates.
                defaultLocation();
                closeDialog();
            }
        });
        // The listener is set before locating starts, so the callback is in place for the first
        // result.
        locationUtils.startLocation();
    }

    private void defaultLocation() {
        HashMap<String, Object> map = new HashMap<>();
        // 未定位时坐标为空
        if (longitude != null && longitude > 0) {
            map.put("longitude", longitude);
        }

        if (latitude != null && latitude > 0) {
            map.put("latitude", latitude);
        }

        // The page size is fixed at 10, and pageNum is whatever getStoreListSuccess last advanced
        // it to.
        map.put("pageSize", "10");
        map.put("pageNum", pageNum);
        // The merchant filter is added only for a positive id.
        if (merchantId > 0) {
            map.put("merchantId", merchantId);
        }

        mPresenter.getStoreSList(map);
    }

    @Override
    protected View loadingStatusView() {
        return Smart;
    }

    @Override
    protected StoreHomeListPresenter createPresenter() {
        return new StoreHomeListPresenter();
    }

    @Override
    public void getStoreListSuccess(List<StoreBean> bean) {
        // Both indicators are finished because this one callback answers refresh and load-more
        // alike.
        Smart.finishRefresh();
        Smart.finishLoadMore();
        closeDialog();
        // pageNum is 1 only for a first-page reply. For example, 10 stores make pageNum 2, replace
        // the list and enable load-more; the next load-more then sends page 2, and an empty reply
        // there sets no-more-data and leaves pageNum at 2.
        if (pageNum == 1) {
            if (bean == null || bean.size() == 0) {
                // On an empty first page, load-more is turned off and the adapter data is
                // cleared.
                Smart.setEnableLoadMore(false);
                storeListAdapter.setNewData(null);
            } else {
                // Clears a no-more-data state left by earlier paging, so load-more works again
                // after a refresh.
                Smart.resetNoMoreData();
                showContent();
                pageNum++;
                Smart.setEnableLoadMore(true);
                storeListAdapter.setNewData(bean);
            }
        } else {
            if (bean == null || bean.size() == 0) {
                // pageNum is not advanced here, so any further load-more would request the same
                // page again.
                Smart.setNoMoreData(true);
            } else {
                pageNum++;
                storeListAdapter.addData(bean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
