/*
 * Lets the user pick a location from three sources: saved addresses loaded by the presenter,
 * points of interest near the current coordinates, and AMap input tips for typed text. Each choice
 * is reported by posting one LocationBean on the default EventBus and then finishing. Coordinates
 * come from the application's cached LocationBean when present. Otherwise a fine-location
 * permission request leads to a LocationUtils fix, and either way the coordinates start a POI
 * search whose results fill the nearby list. Focusing the search box opens an overlay whose list
 * is refilled by an async tips request on each text change, while the isAgain flag, set by the
 * relocate action, makes the next fix post itself and finish, or a failure open the
 * location-failure popup.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket.address;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.PoiAddressAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.PoiSearchAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.SelectedAddressAdapter;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.module.address.AddressActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.supermarket.LocationFailPop;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.ixmenix.employeebenefitpurchase.view.MyItemDecoration;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseMvpActivity<SelectAddressContract.Presenter> implements SelectAddressContract.IView, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.tvCurrentLocation)
    TextView tvCurrentLocation;
    @BindView(R.id.RecycleAddress)
    RecyclerView RecycleAddress;
    @BindView(R.id.recycleNear)
    RecyclerView recycleNear;
    @BindView(R.id.tvStartLocation)
    TextView tvStartLocation;
    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.RelativeSearch)
    RelativeLayout RelativeSearch;
    @BindView(R.id.RecycleSearch)
    RecyclerView RecycleSearch;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.Relative)
    RelativeLayout Relative;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;

    /**
     * Null until initLocation runs, which is why onDestroy checks it before tearing location down.
     */
    LocationUtils locationUtils;
    /**
     * Holds the POI name from the last location fix or cached location. It is posted as the address when the
     * current-location row is tapped.
     */
    String poiName;

    /**
     * Shows saved addresses; its highlighted position marks the entry whose id equals id.
     */
    private SelectedAddressAdapter addressAdapter = new SelectedAddressAdapter(null);
    private PoiAddressAdapter poiAddressAdapter = new PoiAddressAdapter(null);
    /**
     * Reused buffer for nearby POI results; onPoiSearched clears and refills it, then hands it to
     * poiAddressAdapter.
     */
    private List<LocationBean> mList = new ArrayList<>();
    /**
     * Page index passed to startPoi; nothing in this class changes it, so each nearby search asks
     * for the first page.
     */
    private int pageNum = 1;

    private XPopup.Builder builder;
    private LocationFailPop pop;

    private PoiSearchAdapter poiSearchAdapter = new PoiSearchAdapter(null);
    /**
     * Reused buffer for input tips, cleared and refilled in onGetInputtips before being handed to
     * poiSearchAdapter.
     */
    private List<LocationBean> mSearch = new ArrayList<>();
    //请求定位权限code
    private static final int REQUEST_LOCATION_CODE = 102;
    //请求打开位置服务code
    private static final int REQUEST_GPS_CODE = 102;

    /**
     * 当前选中的地址id
     */
    int id = -1;

    /**
     * 重新定位
     */
    private boolean isAgain = false;
    private boolean isSearch=false;

    /**
     * 经纬度
     */
    private double latitude, longitude;
    /**
     * Set only from a live fix; the cached-location path in initView passes the cached city
     * straight to startPoi instead.
     */
    private String city;

    @Override
    protected int contentResId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    /**
     * A caller-supplied LocationBean under the "address" key sets the label and the id used to
     * highlight a saved address. A cached app location skips permission and locating entirely and
     * starts the nearby search at once; without one, the permission request leads to a fresh fix.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (null != mBundleExtra) {
            LocationBean locationBean = mBundleExtra.getParcelable("address");
            if (null != locationBean) {
                if (!TextUtils.isEmpty(locationBean.getAddress())) {
                    tvCurrentLocation.setText("当前地址： " + locationBean.getAddress());
                } else {
                    tvCurrentLocation.setText("当前位置: 定位失败");
                }

                // id is matched against saved addresses in showAddressList; it stays -1 when no
                // bean is passed.
                id = locationBean.getId();
            }
        }

        if (App.getLocationBean() != null) {
            LocationBean locationBean = App.getLocationBean();
            // Cached values are stored so that tapping the current-location row can post them
            // without a new fix.
            poiName = locationBean.getAddress();
            latitude = locationBean.getLatitude();
            longitude = locationBean.getLongitude();
            startPoi(locationBean.getLatitude(), locationBean.getLongitude(), locationBean.getCity());
        } else {
            checkPermission();
        }

        //选择地址
        LinearLayoutManager manager = new LinearLayoutManager(SelectAddressActivity.this, LinearLayoutManager.VERTICAL, false);
        RecycleAddress.setLayoutManager(manager);
        RecycleAddress.setAdapter(addressAdapter);

        //附近位置
        LinearLayoutManager poi = new LinearLayoutManager(SelectAddressActivity.this, LinearLayoutManager.VERTICAL, false);
        MyItemDecoration itemDecoration = new MyItemDecoration(this, LinearLayout.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recycleNear.addItemDecoration(itemDecoration);
        recycleNear.setLayoutManager(poi);
        recycleNear.setAdapter(poiAddressAdapter);

        //搜索位置
        AppCompatTextView tvEnd = baseTopView.getTvEnd();
        LinearLayoutManager poi2 = new LinearLayoutManager(SelectAddressActivity.this, LinearLayoutManager.VERTICAL, false);
        MyItemDecoration itemDecoration2 = new MyItemDecoration(this, LinearLayout.VERTICAL);
        itemDecoration2.setDrawable(getResources().getDrawable(R.drawable.divider));
        RecycleSearch.addItemDecoration(itemDecoration2);
        RecycleSearch.setLayoutManager(poi2);
        RecycleSearch.setAdapter(poiSearchAdapter);
        // Editing addresses requires login; AddressActivity is started with request code 101, and
        // its return reloads the saved list in onActivityResult.
        tvEnd.setOnClickListener(view -> {
            if (UserManager.getInstance().getLogin()) {
                startActivity(AddressActivity.class, 101);
            } else {
                startActivity(LoginActivity.class);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("定位服务回调", "ssssssssss" + resultCode);
        // Code 101 is the address-editor return. REQUEST_GPS_CODE and REQUEST_LOCATION_CODE are
        // both 102, so returning from the system location settings opened by the failure popup
        // also lands in the second branch and retries the permission request and fix.
        if (requestCode == 101) {
            mPresenter.getAddressList();
        } else if (requestCode == REQUEST_LOCATION_CODE) {
            Log.e("定位服务回调", "ssssssssss");
            checkPermission();
        }
    }

    @Override
    public void onBackPressed() {
        // While the search overlay is open, back closes it instead of leaving; clearing the text
        // fires the TextWatcher, which empties and hides the tips list.
        if (Relative.getVisibility() == View.VISIBLE) {
            Relative.setVisibility(View.GONE);
            etSearch.clearFocus();
            etSearch.setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initEvent() {
        //选择地址
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The highlight is moved before finishing. The posted bean has no coordinates,
                // carries the saved address id and detail address, and is flagged with
                // setAddress(true), while location, POI and tip beans use false.
                addressAdapter.setPosition(position);
                AddressBean addressBean = addressAdapter.getData().get(position);
                LocationBean locationBean = new LocationBean();
                locationBean.setAddress(true);
                locationBean.setLongitude(null);
                locationBean.setLatitude(null);
                locationBean.setId(addressBean.getId());
                locationBean.setAddress(addressBean.getDetailAddress());
                //发送事件
                EventBus.getDefault().post(locationBean);
                finish();
            }
        });
        //附近位置
        poiAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Nearby rows post the adapter's own bean, already built with id -1 in
                // onPoiSearched.
                LocationBean locationBean = poiAddressAdapter.getData().get(position);
                EventBus.getDefault().post(locationBean);
                finish();
            }
        });
        poiSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tip rows likewise post the bean built in onGetInputtips, including its detail
                // address and any coordinates.
                LocationBean locationBean = poiSearchAdapter.getData().get(position);
                EventBus.getDefault().post(locationBean);
                finish();
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The overlay's visibility follows the search box focus, so any clearFocus call
                // also hides it.
                if (hasFocus) {
                    Relative.setVisibility(View.VISIBLE);
                } else {
                    Relative.setVisibility(View.GONE);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text drops the tips and hides the list without a request. Any other text
                // starts a new async tips query on every change, with results arriving in
                // onGetInputtips.
                if (TextUtils.isEmpty(s)) {
                    poiSearchAdapter.setNewData(null);
                    RecycleSearch.setVisibility(View.GONE);
                } else {
                    RecycleSearch.setVisibility(View.VISIBLE);
                    Search(s.toString());
                    poiSearchAdapter.setKeyWord(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 权限申请
     */
    private void checkPermission() {
        // requestEach emits one Permission for the single permission asked for. A grant starts
        // locating; either kind of denial only shows a toast and the failure label, so even with
        // isAgain set no failure popup appears on this path.
        new RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            initLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //拒绝定位权限
                            ToastUtils.showToast("权限被拒绝，请在设置里面开启定位权限，若无相应权限会影响使用");
                            tvCurrentLocation.setText("当前地址： 定位失败");
                        } else {
                            ToastUtils.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            tvCurrentLocation.setText("当前地址： 定位失败");
                        }
                    }
                });
    }

    /**
     * The empty city argument together with setCityLimit(false) keeps tips from being restricted
     * to one city. This activity is the listener, so replies come back in onGetInputtips.
     */
    public void Search(String name) {
        //第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
        InputtipsQuery inputquery = new InputtipsQuery(name, "");
        inputquery.setCityLimit(false);//不限制城市
        Inputtips inputTips = new Inputtips(SelectAddressActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    protected SelectAddressPresenter createPresenter() {
        return new SelectAddressPresenter();
    }

    @Override
    protected void loadData() {
        // Saved addresses are fetched only for a logged-in user; otherwise their heading is hidden
        // and the list stays empty.
        if (UserManager.getInstance().getLogin()) {
            mPresenter.getAddressList();
        } else {
            tvAddress.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        locationUtils = LocationUtils.getLocationUtils(this);
        //设置定位结果监听
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                poiName = aMapLocation.getPoiName();
                Log.e("当前定位的poiName", poiName);
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                city = aMapLocation.getCity();
                // When the caller passed an address, the label keeps showing it; the fix still
                // refreshes the nearby list.
                if (mBundleExtra == null) {
                    tvCurrentLocation.setText("当前地址： " + poiName);
                }
                startPoi(latitude, longitude, city);
                // isAgain is true only after the relocate action. A first-time fix therefore just
                // fills the page, while a requested relocation posts the fix with id -1 and
                // closes.
                if (isAgain) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setAddress(false);
                    locationBean.setLatitude(latitude);
                    locationBean.setLongitude(longitude);
                    locationBean.setAddress(poiName);
                    locationBean.setId(-1);
                    EventBus.getDefault().post(locationBean);
                    finish();
                }
            }

            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                tvCurrentLocation.setText("当前地址： 定位失败");
                // The failure popup appears only for a user-requested relocation; otherwise the
                // label alone reports the failure.
                if (isAgain) {
                    showLocationDialog();
                }
            }
        });
        //启动定位
        locationUtils.startLocation();
    }


    private void showLocationDialog() {
        // The popup is built once and reused, so its listener is attached once; the isShow check
        // keeps it from being shown twice.
        if (pop == null) {
            pop = new LocationFailPop(this);
            pop.setGpsListener(new LocationFailPop.GpsListener() {
                @Override
                public void gpsset() {
                    // Opens the system location settings; the result returns with code 102 and
                    // re-runs checkPermission in onActivityResult.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, REQUEST_GPS_CODE);//设置完成后返回到原来的界面
                    pop.dismiss();
                }

                @Override
                public void goAddress() {
                    pop.dismiss();
                }
            });
        }
        if (!pop.isShow()) {
            new XPopup.Builder(this).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(pop).show();
        }
    }

    private void startPoi(double latitude, double longitude, String city) {
        // An empty keyword and type, combined with the circular bound below, list any kind of POI
        // around the point. With page size 10 and pageNum 1, at most 10 results reach
        // onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query("", "", city);
        query.setPageSize(10);
        query.setPageNum(pageNum);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));// 设置搜索区域为以该点为圆心，其周围1000米范围
        poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void showAddressList(List<AddressBean> addressBeans) {
        if (addressBeans != null && addressBeans.size() != 0) {
            tvAddress.setVisibility(View.VISIBLE);
            addressAdapter.setNewData(addressBeans);
            // Every match sets the highlight, so with duplicate ids the last one wins; no match
            // leaves the adapter's position as it was.
            for (int i = 0; i < addressAdapter.getData().size(); i++) {
                if (id == (addressAdapter.getData().get(i).getId())) {
                    addressAdapter.setPosition(i);
                }
            }
        } else {
            tvAddress.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.tvCurrentLocation, R.id.tvStartLocation})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tvCurrentLocation:
                //当前位置
                if (!tvCurrentLocation.getText().equals("当前地址： 定位失败") && !tvCurrentLocation.getText().equals("当前地址：正在定位中.....")) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setAddress(false);
                    locationBean.setLatitude(latitude);
                    locationBean.setLongitude(longitude);
                    locationBean.setAddress(poiName);
                    locationBean.setId(-1);
                    EventBus.getDefault().post(locationBean);
                    finish();
                }
                break;
            case R.id.tvStartLocation:
                // The in-progress label blocks the current-location row until a fix or failure
                // replaces it. isAgain makes that outcome post and finish, or open the popup.
                tvCurrentLocation.setText("当前地址：正在定位中.....");
                isAgain = true;
                checkPermission();
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed or empty-result search leaves the previous nearby list untouched.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        if (mList != null && mList.size() != 0) {
            mList.clear();
        }
        List<PoiItem> poiItems = poiResult.getPois();
        // Each POI title becomes an unflagged bean with id -1 and the POI's own coordinates.
        for (PoiItem item : poiItems) {
            String title = item.getTitle();
            LocationBean locationBean = new LocationBean();
            locationBean.setAddress(title);
            LatLonPoint latLonPoint = item.getLatLonPoint();
            locationBean.setLatitude(latLonPoint.getLatitude());
            locationBean.setLongitude(latLonPoint.getLongitude());
            locationBean.setAddress(false);
            locationBean.setId(-1);
            mList.add(locationBean);
        }
        poiAddressAdapter.setNewData(mList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops locating only if initLocation ran.
        if (locationUtils != null) {
            locationUtils.destroyLocation();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Old tips are cleared before the new reply is copied in.
        if (mSearch != null && mSearch.size() != 0) {
            mSearch.clear();
        }
        if (list != null && list.size() != 0) {

            for (Tip tip : list) {
                String title = tip.getName();
                LocationBean locationBean = new LocationBean();
                locationBean.setAddress(title);
                LatLonPoint latLonPoint = tip.getPoint();
                // Some tips come without a point, so coordinates are set only when one is present.
                if (latLonPoint != null) {
                    locationBean.setLatitude(latLonPoint.getLatitude());
                    locationBean.setLongitude(latLonPoint.getLongitude());
                }
                // The detail line is the district followed by the address, joined with no
                // separator.
                locationBean.setDetailAddress(tip.getDistrict() + tip.getAddress());
                locationBean.setAddress(false);
                locationBean.setId(-1);
                mSearch.add(locationBean);
                Log.e("当前定位", mSearch.size() + "");
            }
        }
        // An empty reply also reaches setNewData, so the emptied list is shown.
        poiSearchAdapter.setNewData(mSearch);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and hands it to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @OnClick(R.id.view)
    public void onViewClicked() {
        // Tapping view closes the open search overlay the same way back does, clearing focus and
        // text.
        if (Relative.getVisibility() == View.VISIBLE) {
            Relative.setVisibility(View.GONE);
            etSearch.clearFocus();
            etSearch.setText("");
        }
    }



}
