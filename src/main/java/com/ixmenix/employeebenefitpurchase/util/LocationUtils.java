package com.ixmenix.employeebenefitpurchase.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot AMap location. {@link #startLocation()} asks for a single high-accuracy fix with the
 * address; the result goes to the {@link MyOnLocationChangedListener} (errorCode 0 is a fix, any
 * other code a failure). It can be started again for a new fix; {@link #destroyLocation()} stops
 * and frees the client. Each {@link #getLocationUtils} call gives its caller its own client.
 */
public class LocationUtils implements AMapLocationListener {
    private final Context context;
    private AMapLocationClient client;
    private MyOnLocationChangedListener listener;

    private LocationUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LocationUtils getLocationUtils(Context context) {
        return new LocationUtils(context);
    }

    public void setMyOnLocationChangedListener(MyOnLocationChangedListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (client == null) {
            client = new AMapLocationClient(context);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            client.setLocationOption(option);
            client.setLocationListener(this);
        }
        client.stopLocation();
        client.startLocation();
    }

    public void stopLocation() {
        if (client != null) client.stopLocation();
    }

    /** Stops locating and releases the client; the listener gets nothing more. */
    public void destroyLocation() {
        if (client != null) {
            client.stopLocation();
            client.unRegisterLocationListener(this);
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (listener == null) return;
        if (location == null) {
            listener.onLocationFailed(-1, "location is null");
        } else if (location.getErrorCode() == 0) {
            listener.onLocationChanged(location);
        } else {
            listener.onLocationFailed(location.getErrorCode(), location.getErrorInfo());
        }
    }

    public interface MyOnLocationChangedListener {
        void onLocationChanged(AMapLocation aMapLocation);

        void onLocationFailed(int errorCode, String errorInfo);
    }
}
