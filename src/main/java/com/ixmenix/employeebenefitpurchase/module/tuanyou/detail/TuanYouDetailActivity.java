/*
 * Shows one fuel station's details and lets the user pick an oil grade and pump gun, then either
 * navigate there or pay. initView reads the product id, start coordinates and a preferred oil name
 * from the launch bundle. If coordinates are missing, it asks for fine location permission and
 * gets a fix through LocationUtils before asking the presenter for station detail.
 * getStationDetailSuccess fills the views and sets the shared selection state (oilPriceList,
 * oilPriceEntity, gunNos, gunNo), which the click handlers read and change. Route clicks parse
 * latitude, longitude, oilLatitude and oilLongitude, so those must already hold numeric strings.
 */
package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.model.NaviLatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.GunNosEntity;
import com.ixmenix.employeebenefitpurchase.bean.H5UrlEntity;
import com.ixmenix.employeebenefitpurchase.bean.OilDetailEntity;
import com.ixmenix.employeebenefitpurchase.bean.OilPriceEntity;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.detail.adapter.TuanYouNumAdapter;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.fragment.LocationDialogFragment;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.HzBaseTopView;
import com.ixmenix.employeebenefitpurchase.view.NoStationPop;
import com.ixmenix.employeebenefitpurchase.view.OilPop;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives the presenter's results through the TuanYouDetailContract.IView callbacks,
 * getStationDetailSuccess and getPayH5UrlSuccess.
 */
public class TuanYouDetailActivity extends BaseMvpActivity<TuanYouDetailPresenter> implements TuanYouDetailContract.IView {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvStationName)
    TextView tvStationName;
    @BindView(R.id.tvOilNum)
    TextView tvOilNum;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvdistance)
    TextView tvdistance;
    @BindView(R.id.tvActionPrice)
    TextView tvActionPrice;
    @BindView(R.id.tvStationPrice)
    TextView tvStationPrice;
    @BindView(R.id.tvInternationalPrice)
    TextView tvInternationalPrice;
    @BindView(R.id.recyOil)
    RecyclerView recyOil;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.base_top)
    HzBaseTopView baseTop;
    @BindView(R.id.tvmiaoshu)
    TextView tvmiaoshu;
    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Sent as "productId" in both the detail and the pay requests; after a detail load it is
     * replaced with the id the server returned.
     */
    private String id;

    /**
     * The user's position as decimal strings, taken from the bundle or from a location fix;
     * Double.valueOf parses them when the route page opens.
     */
    private String longitude;
    private String latitude;
    /**
     * The station's position as returned in the detail; also used as the navigation destination.
     */
    private String oilLongitude;
    private String oilLatitude;
    /**
     * Station distance in whole metres, parsed as a long; it stays null when the detail carries no
     * distance, and then tvNext clicks do nothing.
     */
    private String distance;
    LocationDialogFragment dialogFragment;
    /**
     * Request code for the settings screen; onActivityResult uses it to run the permission check
     * again.
     */
    private static final int REQUEST_GPS_CODE = 101;
    // 起点
    protected NaviLatLng mStartLatlng;
    // 终点
    protected NaviLatLng mEndLatlng;
    /**
     * Blank inputs count as "0.00", and a zero divisor returns "0.00" instead of throwing;
     * otherwise the quotient is rounded HALF_UP to two places, e.g. 2345 / 1000 = 2.345 gives
     * "2.35" and 1500 / 1000 gives "1.50".
     */
    public static String divide(String dividend, String divisor) {
        BigDecimal db = new BigDecimal(isNotBlank(dividend) ? dividend : "0.00");
        BigDecimal ds = new BigDecimal(isNotBlank(divisor) ? divisor : "0.00");
        if (ds.compareTo(new BigDecimal(0)) == 0) {
            return "0.00";
        }
        return db.divide(ds, 2, RoundingMode.HALF_UP).toString();

    }

    public static boolean isNotBlank(final CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * True for null, for an empty sequence, and for one made only of whitespace characters, e.g. "
     * " is blank but " a" is not.
     */
    public static boolean isBlank(final CharSequence cs) {
        final int strLen = cs == null ? 0 : cs.length();
        if (strLen == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getStationDetailSuccess(OilDetailEntity bean) {
        // Hides the loading dialog that initView or initLocation showed before sending the
        // request.
        closeDialog();
        id=bean.getId();
        oilDetailEntitys = bean;
        tvStationName.setText(bean.getName());
        tvLocation.setText(bean.getAddress());
        ImageLoader.load(this, bean.getAlbumPics(), imgBack);
        tvTime.setText(bean.getBusinessHours());
        oilLongitude = bean.getLongitude();
        oilLatitude = bean.getLatitude();
        //终点位置
        mEndLatlng = new NaviLatLng(Double.valueOf(oilLatitude), Double.valueOf(oilLongitude));
        if (!TextUtils.isEmpty(bean.getDistance())) {
            distance = bean.getDistance();
            // Under 1000 m is shown in metres, otherwise in kilometres to two places: 999 shows
            // "999m", 1000 shows "1.00km".
            if (Long.parseLong(bean.getDistance()) < 1000) {
                tvdistance.setText(bean.getDistance() + "m");
            } else {
                String km = divide(bean.getDistance(), "1000");
                tvdistance.setText(km + "km");
            }
        }
        // With no prices it returns before oilPriceList and the price views are set, so the grid
        // and prices keep their previous contents.
        if(bean.getOilPriceList()==null||bean.getOilPriceList().size()==0){
            return;
        }
        // Preselects the grade whose name equals the bundle's oilNum; if several match the last
        // one wins, and if none match position keeps its current value (0 at first).
        if (!TextUtils.isEmpty(oliNum)) {
            for (int i = 0; i < bean.getOilPriceList().size(); i++) {
                if (oliNum.equals(bean.getOilPriceList().get(i).getOilName())) {
                    position = i;
                }
            }
        }
        oilPriceList = bean.getOilPriceList();
        oilPriceEntity = oilPriceList.get(position);
        tvOilNum.setText(oilPriceList.get(position).getOilName());
        gunNos = oilPriceList.get(position).getGunNos();
        // Selects the first gun by default; when the grade has no guns, gunNo and the adapter data
        // are left unchanged.
        if (gunNos != null && gunNos.size() != 0) {
            gunNo=gunNos.get(0).getGunNo();
            tuanYouNumAdapter.setNewData(gunNos);
            tuanYouNumAdapter.setPosition(0);
        }
        setPrice(tvActionPrice, oilPriceEntity.getPriceYfq());
        setPrice(tvStationPrice, oilPriceEntity.getPriceGun());
        setPrice(tvInternationalPrice, oilPriceEntity.getPriceOfficial());
    }

    /**
     * Prefixes the yuan sign to the value formatted by BigDecimalUtils.twoDecimalStr and applies
     * the TextSpanUtils styling to the view.
     */
    private void setPrice(TextView textView, String price) {
        String s = "¥" + BigDecimalUtils.twoDecimalStr(price);
        TextSpanUtils.getBuilder()
                .append(s)
                .newBigdicemal(textView);
    }

    @Override
    public void getPayH5UrlSuccess(H5UrlEntity bean) {
        // Opens PayUrlActivity with the pay link under the "url" key.
        Bundle bundle=new Bundle();
        bundle.putString("url",bean.getPayUrl());
        startActivity(PayUrlActivity.class,bundle);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_tuan_you_detail;
    }
    /**
     * Created on the first grade click and then reused, so it keeps the list and position it got
     * at that first click.
     */
    OilPop oilPop;

    List<OilPriceEntity> oilPriceList;
    List<GunNosEntity> gunNos;
    OilPriceEntity oilPriceEntity;
    /**
     * Starts with no data; filled with the selected grade's guns after the detail load or a grade
     * change.
     */
    private TuanYouNumAdapter tuanYouNumAdapter = new TuanYouNumAdapter(null);
    /**
     * Index into oilPriceList of the selected grade, used for the first grade shown and for
     * OilPop's initial selection.
     */
    private int position = 0;

    private OilDetailEntity oilDetailEntitys;
/**
 * The selected gun number sent with the pay request; null when the chosen grade has no guns.
 */
String gunNo;
    private String oliNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras come from the base activity; without them every value stays null and the
        // location path is taken.
        if (mBundleExtra != null) {
            id = mBundleExtra.getString("productId");
            longitude = mBundleExtra.getString("longitude");
            latitude = mBundleExtra.getString("latitude");
            oliNum = mBundleExtra.getString("oliNum");
        }
        // Coordinates missing: get a fix first and send the request from the location callback.
        // Present: send the request now.
        if (TextUtils.isEmpty(longitude)||TextUtils.isEmpty(latitude)) {
            checkPermission();
        }else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("productId", id);
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            mStartLatlng = new NaviLatLng(Double.valueOf(latitude), Double.valueOf(longitude));
            mPresenter.getStationDetail(map);
            showDialog();
        }
        // Gun numbers are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyOil.setLayoutManager(gridLayoutManager);
        recyOil.setAdapter(tuanYouNumAdapter);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationUtils exists only once initLocation has run, so the check skips activities that
        // were opened with coordinates.
        if (locationUtils != null) {
            locationUtils.destroyLocation();
        }
    }
    private void checkPermission() {
        RxPermissions permissions = new RxPermissions(this);
        // Each result goes through the same path: granted starts locating, and either kind of
        // denial shows the location dialog.
        permissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            initLocation();
                            // 用户已经同意该权限
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            showLocationDialog();
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            showLocationDialog();
                        }
                    }
                });
    }
    private LocationUtils locationUtils;
    private void showLocationDialog() {
        // A new dialog is made on every call, so after a location failure and later calls the
        // field refers only to the latest one.
        dialogFragment = new LocationDialogFragment();
        dialogFragment.setOnClickListener(new LocationDialogFragment.OnClickListener() {
            @Override
            public void onConfirm() {
                // 跳转GPS设置界面
                Intent intent;
                // If the permission is still missing it opens this app's details page; otherwise
                // it opens the device location settings, assuming location services are off.
                // Either way the result comes back under REQUEST_GPS_CODE.
                if (getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getPackageName())
                        != PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                } else {
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                }
                startActivityForResult(intent, REQUEST_GPS_CODE);
                dialogFragment.dismiss();
            }

            @Override
            public void onCancel() {
                dialogFragment.dismiss();
                // Cancelling closes the whole screen, since the detail cannot be requested without
                // a start point.
                finish();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "locationfragment");
    }
    /**
     * Every fix reported by the listener sends a fresh detail request with that position; a
     * failure shows the location dialog again.
     */
    private void initLocation() {
        showDialog();
        locationUtils = LocationUtils.getLocationUtils(this);
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation grnLocation) {
                closeDialog();
                latitude = String.valueOf(grnLocation.getLatitude());
                longitude = String.valueOf(grnLocation.getLongitude());
                HashMap<String, Object> map = new HashMap<>();
                map.put("productId", id);
                map.put("longitude", longitude);
                map.put("latitude", latitude);
                mStartLatlng = new NaviLatLng(Double.valueOf(latitude), Double.valueOf(longitude));
                mPresenter.getStationDetail(map);
                showDialog();
            }
            @Override
            public void onLocationFailed(int errorCode, String errorInfo) {
                showLocationDialog();
                closeDialog();
            }
        });
        locationUtils.startLocation();
    }

    @Override
    protected void initEvent() {
        tuanYouNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Stores the tapped gun for the pay request and moves the adapter's highlight to it.
              gunNo=  tuanYouNumAdapter.getData().get(position).getGunNo();
                tuanYouNumAdapter.setPosition(position);
            }
        });
    }

    @Override
    protected TuanYouDetailPresenter createPresenter() {
        return new TuanYouDetailPresenter();
    }

    @OnClick({R.id.tvdistance, R.id.tvOilNum, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvdistance:
                // Opens the AMap driving route page from the user's position to the station, with
                // no waypoints.
                Poi start = new Poi("我的位置", new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)), "");
                List<Poi> pointList = new ArrayList<>();
                Poi end = new Poi(oilDetailEntitys.getName(),
                        new LatLng(Double.valueOf(oilLatitude), Double.valueOf(oilLongitude)), "");
                //驾车参数的定义
                AmapNaviParams params = new AmapNaviParams(start, pointList, end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
                //1.以传入的参数初始化算路页面
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
                break;
            case R.id.tvOilNum:
                // The listener is attached again on every click, so the latest callback replaces
                // the earlier one.
                if (oilPop == null) {
                    oilPop = new OilPop(this, oilPriceList);
                    oilPop.setPosition(position);
                }
                oilPop.setPhotoInterface(new OilPop.oilNumInterface() {
                    @Override
                    public void oilNum(String oilNum,int number) {
                        tvOilNum.setText(oilNum);
                        // number indexes oilPriceList; price views and gun grid are refreshed from
                        // that entry, and a grade without guns clears gunNo and the grid.
                        oilPriceEntity = oilPriceList.get(number);
                        gunNos = oilPriceList.get(number).getGunNos();
                        if (gunNos != null && gunNos.size() != 0) {
                            gunNo=gunNos.get(0).getGunNo();
                            tuanYouNumAdapter.setNewData(gunNos);
                            tuanYouNumAdapter.setPosition(0);
                        } else {
                            gunNo = null;
                            tuanYouNumAdapter.setNewData(null);
                        }
                        setPrice(tvActionPrice, oilPriceEntity.getPriceYfq());
                        setPrice(tvStationPrice, oilPriceEntity.getPriceGun());
                        setPrice(tvInternationalPrice, oilPriceEntity.getPriceOfficial());
                    }
                });
                new XPopup.Builder(TuanYouDetailActivity.this)
                        .asCustom(oilPop).show();
                break;
            case R.id.tvNext:
                // Only a distance strictly over 1000 m triggers the far-station popup: 1001 shows
                // it, 1000 goes straight to payment.
                if (!TextUtils.isEmpty(distance)) {
                    if(Long.valueOf(distance)>1000){
                        final NoStationPop noStationPop=new NoStationPop(this,oilDetailEntitys.getName());
                        noStationPop.setNavigation(new NoStationPop.NavigationInterface() {
                            @Override
                            public void navigation() {
                                noStationPop.dismiss();
                                Poi start = new Poi("我的位置", new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)), "");
                                List<Poi> pointList = new ArrayList<>();
                                Poi end = new Poi(oilDetailEntitys.getName(),
                                        new LatLng(Double.valueOf(oilLatitude), Double.valueOf(oilLongitude)), "");
                                //驾车参数的定义
                                AmapNaviParams params = new AmapNaviParams(start, pointList, end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
                                //1.以传入的参数初始化算路页面
                                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, null);
                            }
                        });
                        new XPopup.Builder(TuanYouDetailActivity.this)
                                .asCustom(noStationPop).show();
                    }else {
                        // A nearby station asks the presenter for a pay URL for this product and
                        // the selected gun; the reply arrives in getPayH5UrlSuccess.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("productId", id);
                        map.put("gunNo", gunNo);
                        mPresenter.getPayUrl(map);
                    }


                }
                break;
        }
    }
    /**
     * Opens the Baidu Maps app through its URI scheme, giving the station coordinates with
     * coord_type gcj02; if the package is not found it shows a toast instead.
     */
    public void baiduMap() {
        if (isAvilible(this, "com.baidu.BaiduMap")) {//传入指定应用包名
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/navi?query=&coord_type=gcj02&location=" + oilLatitude + "," + oilLongitude + "&src=andr.baidu.openAPIdemo"));
            startActivity(intent); //启动调用
        } else {//未安装
            Toast.makeText(this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked, so returning from settings in any way runs the permission
        // check again.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GPS_CODE:
                checkPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Gathers every installed package name and then checks membership, so the cost grows
            // with the number of installed apps.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Sends an explicit VIEW intent to the AMap app with a route plan URI whose destination is the
     * station coordinates and whose name is empty; shows a toast if the app is not found.
     */
    private void gaodeMap() {
        if (isAvilible(this, "com.autonavi.minimap")) {
            // 传入指定应用包名       指定应用详细包名
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage("com.autonavi.minimap");
            intent.setData(Uri.parse("androidamap://route/plan/?dlat=" + oilLatitude + "&dlon=" + oilLongitude + "&dname=" + "" + "&dev=0&t=0"));
            startActivity(intent); // 启动调用高德地图
        } else { // 未安装
            Toast.makeText(this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }
}
