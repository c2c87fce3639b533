/*
 * Shows a centered popup after location fails, with two actions: one sets isLocation and calls
 * gpsset, the other sets isAddress and calls goAddress on the registered GpsListener. onDismiss
 * reads the flags these clicks set. If the popup closes with neither clicked, it finishes the
 * hosting activity, so the context must be a FragmentActivity.
 */
package com.ixmenix.employeebenefitpurchase.module.supermarket;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * 定位失败弹框
 */
public class LocationFailPop extends CenterPopupView {
    private GpsListener gpsListener;
    private TextView tvAddress,tvServer;
    private boolean isAddress,isLocation;

    public LocationFailPop(Context context) {
        super(context);
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The flags are never cleared once set, so any click before dismissal keeps the activity
        // open.
        if(!isAddress&&!isLocation) {
            ((FragmentActivity) getContext()).finish();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_location_fail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvAddress = findViewById(R.id.tvChangerAddress);
        tvServer = findViewById(R.id.tvStartServer);
        tvServer.setOnClickListener(v -> {
            isLocation = true;
            if(gpsListener!=null){
                gpsListener.gpsset();
            }
        });
        tvAddress.setOnClickListener(v -> {
            isAddress = true;
            if(gpsListener!=null){
                gpsListener.goAddress();
            }
        });
    }

    /**
     * With no listener set, a click still sets its flag and so still keeps the activity open on
     * dismiss.
     */
    public void setGpsListener(GpsListener gpsListener) {
        this.gpsListener = gpsListener;
    }

    public interface GpsListener{
        public void gpsset();
        public void goAddress();
    }
}
