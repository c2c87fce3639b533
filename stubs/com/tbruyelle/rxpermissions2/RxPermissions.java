// Stand-in for RxPermissions (rxjava2, androidx): asks Android for runtime permissions and answers
// through an Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

/**
 * On subscription, permissions already granted answer at once; the others are asked of the user
 * through the activity's ActivityResultRegistry (the system permission dialog), and answer when the
 * activity receives the result. Subscribe on the main thread.
 */
public class RxPermissions {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** One Boolean: whether every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> results) {
                for (Permission permission : results) {
                    if (!permission.granted) return false;
                }
                // With no permission names the stub completes with false, while RxPermissions
                // throws IllegalArgumentException when asked for no permissions.
                return !results.isEmpty();
            }
        }).toObservable();
    }

    /** One Permission per name, in the given order, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final FragmentActivity host = activity != null ? activity : fragment.requireActivity();
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    if (!isGranted(host, name)) missing.add(name);
                }
                if (missing.isEmpty()) {
                    for (String name : permissions) emitter.onNext(new Permission(name, true, false));
                    emitter.onComplete();
                    return;
                }
                final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                // RxPermissions asks through a headless fragment added to the activity. This stub
                // instead registers a one-off launcher under a new key, and unregisters it on
                // answer or disposal.
                launcher[0] = host.getActivityResultRegistry().register("rxpermissions#" + nextKey.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher[0].unregister();
                                for (String name : permissions) {
                                    boolean granted = isGranted(host, name) || Boolean.TRUE.equals(result.get(name));
                                    emitter.onNext(new Permission(name, granted,
                                            !granted && ActivityCompat.shouldShowRequestPermissionRationale(host, name)));
                                }
                                emitter.onComplete();
                            }
                        });
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        launcher[0].unregister();
                    }
                });
                launcher[0].launch(missing.toArray(new String[0]));
            }
        });
    }

    private static boolean isGranted(FragmentActivity host, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
