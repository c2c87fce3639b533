/*
 * Checks whether the running app is older than a version reported by a server, and offers an APK
 * update. `from()` builds an instance whose constructor reads the installed version code and name;
 * chained setters then store the server data, download URL and popup options. `update()` compares
 * local against server data and, when newer, shows an `UpdatePopView`; its update button hands the
 * URL to `DownLoadApk`, and its dismiss is forwarded to the registered `UpdateInterface`.
 * `realUpdate()` downloads through `RetRofitDownloadUtils` with a progress notification, stores
 * the file path statically and installs it, first routing to the unknown-sources settings on API
 * 26+ when needed.
 */
package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.view.UpdatePopView;

import java.io.File;

/**
 * 软件更新
 */
public class UpdateAppUtils {
    /**
     * 根据版本号来判断应用是否需要更新
     */
    public static final int CHECK_BY_VERSION_CODE = 1002;
    /**
     * 根据版本名称来判断应用是否需要更新
     */
    public static final int CHECK_BY_VERSION_NAME = 1001;
    /**
     * 应用内下载更新
     */
    public static final int DOWNLOAD_BY_APP = 1003;
    /**
     * 跳转到系统浏览器进行下载更新
     */
    public static final int DOWNLOAD_BY_BROWSER = 1004;

    /**
     * The host Activity receives the result of the unknown-sources settings screen under this
     * code.
     */
    public static final int REQUEST_CODE = 10086;

    private int checkBy = CHECK_BY_VERSION_CODE;
    private int downloadBy = DOWNLOAD_BY_APP;

    private Activity activity;
    /**
     * With the default 0 and code comparison, an unset server code never exceeds the local code,
     * so no popup appears.
     */
    private int serverVersionCode = 0;
    /**
     * Download URL handed to both download helpers.
     */
    private String apkPath = "";
    private String serverVersionName = "";
    private boolean isForce = false;
    /**
     * Filled by the constructor; stays 0 and empty if the package lookup throws.
     */
    private int localVersionCode = 0;
    private String localVersionName = "";
    private String updateInfo = "";
    private String versionStr = "";
    private final String TAG = "UpdateAppUtils";
    /**
     * 需要适配android N
     */
    public static boolean needFitAndroidN = true;

    /**
     * 是否可以显示通知栏
     */
    public static boolean showNotification = true;
    /**
     * Static, so `showNotification(...)` on any instance changes the icon used by every later
     * notification.
     */
    public static int icon;

    /**
     * One shared id, so each progress update replaces the same notification and cancel removes it.
     */
    private static int NOTIFICATION_ID = 1;

    /**
     * Writes a static flag, so it also affects the static `install()` and other instances.
     */
    public UpdateAppUtils needFitAndroidN(boolean isTrue){
        needFitAndroidN = isTrue;
        return this;
    }
    /**
     * Only way to create an instance, since the constructor is private.
     */
    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils showNotification(boolean isTrue,int icon) {
        showNotification = isTrue;
        this.icon = icon;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils versionStr(String versionStr) {
        this.versionStr = versionStr;
        return this;
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }


    /**
     * Local version is read up front so `update()` can compare without further lookups.
     */
    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
        getAPPLocalVersion(activity);
    }

    private void getAPPLocalVersion(Context ctx) {
        PackageManager packageManager = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getApplicationContext().getPackageName(), 0);
            localVersionName = packageInfo.versionName;
            localVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
    }


    /**
     * Example by code: local 5, server 6 shows the popup; server 5 only logs. By name any
     * difference triggers the popup, even an older server name, since `equals` does not order
     * versions; `serverVersionName` must not be null here. Other `checkBy` values do nothing.
     */
    public void update() {
        switch (checkBy) {
            //版本号判断
            case CHECK_BY_VERSION_CODE: {
                if (serverVersionCode > localVersionCode) {
                    toUpdate();
                } else {
                    Log.i(TAG, "当前版本是最新版本" + serverVersionCode + "/" + serverVersionName);
                }
                break;
            }
            //版本名判断
            case CHECK_BY_VERSION_NAME: {
                if (!serverVersionName.equals(localVersionName)) {
                    toUpdate();
                } else {
                    Log.i(TAG, "当前版本是最新版本" + serverVersionCode + "/" + serverVersionName);
                }
                break;
            }
        }
    }

    /**
     * Downloads into the app's download directory; the callbacks drive the notification and the
     * install step.
     */
    private void realUpdate() {

        RetRofitDownloadUtils.getInstance().downloadFile(apkPath, "",
                FileUtils.getDownRootAbPath(activity.getApplicationContext(), FileUtils.DOWN_PATH), true, new DownloadListener() {

                    @Override
                    public void onStart() {
                        // Creates the builder and manager that `onProgress` reuses.
                        initNotification(activity,serverVersionName);
                    }

                    @Override
                    public void onProgress(int currentLength) {
                        // `currentLength` is treated as a percentage out of 100, e.g. 42 shows
                        // "下载进度:42%".
                        builder.setProgress(100, currentLength, false);
                        builder.setContentText("下载进度:" + currentLength + "%");
                        notification = builder.build();
                        nm.notify(NOTIFICATION_ID, notification);
                    }

                    @Override
                    public void onFinish(String path) {

                        // Kept in a static field so `install()` can be called again after the user
                        // returns from the settings screen.
                        downloadUpdateApkFilePath = path;
                        if(nm!=null){
                            nm.cancel(NOTIFICATION_ID);
                        }
                        // From API 26 an app needs per-app permission to install packages; without
                        // it the user is sent to grant it.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            boolean b = activity.getPackageManager().canRequestPackageInstalls();
                            if (b) {
                                //安装应用
                                install(activity);
                            } else {
                                //请求安装未知应用来源的权限
                                startInstallPermissionSettingActivity(activity);
                            }
                        } else {
                            //安装应用
                            install(activity);
                        }
                    }

                    @Override
                    public void onFailure(String message) {

                        // `nm` is null when notifications were disabled, hence the check.
                        if(nm!=null){
                            nm.cancel(NOTIFICATION_ID);
                        }
                    }
                });
    }

    /**
     * Shared between instances and read by the static `install()`.
     */
    public static String downloadUpdateApkFilePath;

    /**
     * Returns silently when no download has finished yet.
     */
    public static void install(Activity context) {

        if(TextUtils.isEmpty(downloadUpdateApkFilePath)){
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(downloadUpdateApkFilePath);
        if (needFitAndroidN && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // Added after `setFlags` so the read-permission flag is kept.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    private NotificationCompat.Builder builder;
    private NotificationManager nm;
    private Notification notification;

    /**
     * Does nothing when `showNotification` is false, leaving `builder` and `nm` null.
     */
    private void initNotification(Context context,String versionName) {
        if (showNotification) {
            // The same channel id is used for the builder and the channel created below, so posts
            // land in that channel on API 26+.
            builder = new NotificationCompat.Builder(context.getApplicationContext(),"com.ixmenix.employeebenefitpurchase")
                    .setContentTitle("正在下载 "+versionName)
                    .setSmallIcon(icon).setProgress(100, 0, false)
                    .setDefaults(NotificationCompat.DEFAULT_ALL).setChannelId("com.ixmenix.employeebenefitpurchase")
                    .setOnlyAlertOnce(true);
            notification = builder.build();
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels must exist before notifying on API 26+; sound and vibration are off, and
            // `setOnlyAlertOnce` stops each progress update from alerting again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("com.ixmenix.employeebenefitpurchase",
                        "示例商城", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(true);
                nm.createNotificationChannel(notificationChannel);
            }
            if (nm != null) {
                nm.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    private void startInstallPermissionSettingActivity(Context context) {
        // The `package:` URI opens this app's own entry in the unknown-sources settings.
        Uri packageURI = Uri.parse("package:" + context.getApplicationContext().getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }


    /**
     * When `isForce` is true, back press and outside touches cannot close the popup.
     */
    private void toUpdate() {

        UpdatePopView updatePopView = new UpdatePopView(activity, updateInfo, versionStr, isForce);
        updatePopView.setUpdateInterface(new UpdatePopView.UpdateInterface() {
            @Override
            public void update() {
                // Starts the download through `DownLoadApk` rather than `realUpdate()`.
                ToastUtils.showToast("开始下载");
                DownLoadApk.download(activity,apkPath,"示例商城","shop");

            }

            @Override
            public void dismiss() {
                // The listener is read at dismiss time, so it may be registered before or after
                // `update()`.
                if (updateInterface != null) {
                    updateInterface.dismiss();
                }
            }
        });
        new XPopup.Builder(activity)
                .dismissOnBackPressed(!isForce)
                .dismissOnTouchOutside(!isForce)
                .asCustom(updatePopView)
                .show();
    }


    public UpdateAppUtils setUpdateInterface(UpdateInterface updateInterface) {
        this.updateInterface = updateInterface;
        return this;
    }

    private UpdateInterface updateInterface;

    /**
     * Callback fired when the update popup is dismissed.
     */
    public interface UpdateInterface {
        void dismiss();
    }


}
