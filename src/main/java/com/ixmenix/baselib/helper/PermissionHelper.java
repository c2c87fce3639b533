package com.ixmenix.baselib.helper;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Runtime permission requests with a granted / refused callback.
 */
public class PermissionHelper {

    public interface PermissionCallBack {
        /** All requested permissions are granted. */
        void haveAlreadyGained();

        /** At least one was refused. */
        void noAlreadyGained();
    }

    /**
     * Storage read/write. From Android 13 these permissions no longer exist for an app's own
     * files, so the callback is told "granted" at once.
     */
    public static void requestStorage(FragmentActivity activity, PermissionCallBack callBack) {
        if (Build.VERSION.SDK_INT >= 33) {
            callBack.haveAlreadyGained();
            return;
        }
        request(activity, callBack, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Fine and coarse location. */
    public static void requestLocation(FragmentActivity activity, PermissionCallBack callBack) {
        request(activity, callBack, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void request(FragmentActivity activity, final PermissionCallBack callBack, String... permissions) {
        new RxPermissions(activity).request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (callBack == null) return;
                if (Boolean.TRUE.equals(granted)) {
                    callBack.haveAlreadyGained();
                } else {
                    callBack.noAlreadyGained();
                }
            }
        });
    }
}
