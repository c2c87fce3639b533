package com.ixmenix.employeebenefitpurchase.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.ixmenix.baselib.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Driving directions to a point (GCJ-02 latitude/longitude, as the app's stores carry them).
 * {@link #gaodeMap} opens the Gaode (AMap) app when it is installed, otherwise the in-app AMap
 * route page; {@link #jumpBaiduMap} opens the Baidu Maps app, or says it is missing.
 */
public class NavigationUtils {
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    public void gaodeMap(Context context, double latitude, double longitude) {
        if (isInstalled(context, GAODE_PACKAGE)) {
            Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=终点&dev=0&t=0");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(GAODE_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Without the app the SDK's own route page plans from the current position.
            Poi end = new Poi("终点", new LatLng(latitude, longitude), "");
            AmapNaviParams params = new AmapNaviParams(null, new ArrayList<Poi>(), end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
            AmapNaviPage.getInstance().showRouteActivity(context.getApplicationContext(), params, null);
        }
    }

    public void jumpBaiduMap(Context context, double latitude, double longitude) {
        if (!isInstalled(context, BAIDU_PACKAGE)) {
            ToastUtils.showToast("请先安装百度地图");
            return;
        }
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude
                + "|name:终点&coord_type=gcj02&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(BAIDU_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
