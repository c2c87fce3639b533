/*
 * Drives an in-app APK update through the system DownloadManager, keeping the id of the current
 * download in the "DownApk" shared preferences under "extra_download_id", where -1 means none.
 * download() is the entry point. It checks that id's status and then installs the finished file,
 * leaves a running one alone, or clears the record and starts a new download through start(). A
 * finished file is installed only if compare() finds it is this app with a higher version code. On
 * API 26 and later the user is first sent to the unknown-sources settings when the app may not
 * request installs.
 */
package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class DownLoadApk {
    /**
     * Passed to startActivityForResult so the calling Activity can recognise the return from the
     * unknown-sources settings screen.
     */
    public static final int REQUEST_CODE=10086;
    public static final String TAG = DownLoadApk.class.getSimpleName();

    public static void download(Context context, String apkUrl, String title, String desc) {

        SharedPreferences settings =  context.getSharedPreferences("DownApk", Context.MODE_PRIVATE);
        // -1 is the no-download marker, written back each time a recorded download is removed.
        long extra_download_id = settings.getLong("extra_download_id", -1);
        Log.d("apkupdate","模式"+extra_download_id);
        if (extra_download_id != -1) {
            FileDownloadManager fdm =FileDownloadManager.getInstance(context);
            int status = fdm.getDownloadStatus(extra_download_id);
            // A finished download is reused only when compare() reports a newer build of this same
            // package; otherwise it is removed and fetched again.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                Uri uri = fdm.getDownloadUri(extra_download_id);
                if (uri != null) {
                    if (compare(getApkInfo(context, uri),context)) {
                        // API 26 added the per-app install-unknown-apps permission. Without it the
                        // settings screen opens and no install happens on this call.
                        if(Build.VERSION.SDK_INT >= 26){
                            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                            if (hasInstallPermission) {
                               startInstall(context,uri);
                            }else{
                                //引导用户进入系统安设置页，请求安装位置来源 权限。
                                startInstallPermissionSettingActivity(context);
                                return;
                            }
                        }else{
                            startInstall(context,uri);
                        }

                    } else {
                        fdm.getDownloadManager().remove(extra_download_id);
                        settings.edit().putLong("extra_download_id", -1).apply();
                        start(context, apkUrl, title, desc);
                    }
                } else {
                    // A successful id with no URI cannot be located, so a fresh download starts
                    // and its id overwrites the stored one.
                    start(context, apkUrl, title, desc);
                }
            } else if (status == DownloadManager.STATUS_FAILED) {
                fdm.getDownloadManager().remove(extra_download_id);
                settings.edit().putLong("extra_download_id", -1).apply();
                start(context, apkUrl, title, desc);
            } else if (status == DownloadManager.STATUS_RUNNING
                    || status == DownloadManager.STATUS_PENDING
                    || status == DownloadManager.STATUS_PAUSED) {
                // Nothing is started, so repeated calls while a download is in progress don't
                // queue duplicates.
                Log.d(TAG, "apk is already downloading");
            } else {
                // Any other status value also clears the record and restarts the download.
                fdm.getDownloadManager().remove(extra_download_id);

                settings.edit().putLong("extra_download_id", -1).apply();
                start(context, apkUrl, title, desc);
            }
        } else {
            start(context, apkUrl, title, desc);
        }
    }
      private static void startInstallPermissionSettingActivity(Context context) {
        Uri packageURI = Uri.parse("package:" + context.getApplicationContext().getPackageName());
        // context must be an Activity; otherwise the cast below throws ClassCastException.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI);
          ((Activity)context).startActivityForResult(intent,REQUEST_CODE);
    }

    private static void start(Context context, String curl, String title, String desc) {
        // 删除下载目录中旧的安装包
        File file = new File(FileUtils.getDownRootAbPath(context.getApplicationContext(), FileUtils.DOWN_PATH));
        // Deletes earlier APK files, those whose names contain "zhqc", from the download folder
        // before enqueuing the new one.
        if (file.exists() && file.listFiles() != null) {
            File[] files = file.listFiles();
            for (File dirFile : files) {
                if (dirFile.isFile() && dirFile.getName().contains("zhqc")) {
                    dirFile.delete();
                }
            }
        }

        FileDownloadManager fdm = FileDownloadManager.getInstance(context);
        long downloadId = fdm.startDownload(curl, title, "正在下载...", desc);
        SharedPreferences settings = context.getSharedPreferences("DownApk", Context.MODE_PRIVATE);
        // Stores the new id so the next download() or install() call can find it. apply() writes
        // to disk asynchronously but updates the in-memory preferences at once.
        settings.edit().putLong("extra_download_id", downloadId).apply();
        Log.d(TAG, "apk start download " + downloadId);

    }

    private static void startInstall(Context context, Uri fileUri) {
        // An empty or null path makes the method return silently without launching anything.
        String apkPath = getFilePathFromContentUri(fileUri,context.getContentResolver());
        Log.d("apkupdate","安装地址"+apkPath);
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        File file = new File(apkPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()+".provider", file);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(installIntent);
    }

    public static void install(Context context) {

        SharedPreferences settings = context.getSharedPreferences("DownApk", Context.MODE_PRIVATE);
        // Installs whatever is recorded under extra_download_id without the status, package or
        // version checks that download() performs.
        long extra_download_id = settings.getLong("extra_download_id", -1);
        if (extra_download_id != -1) {
            FileDownloadManager fdm = FileDownloadManager.getInstance(context);
            Uri uri = fdm.getDownloadUri(extra_download_id);
            String apkPath = getFilePathFromContentUri(uri,context.getContentResolver());
            if (TextUtils.isEmpty(apkPath)) {
                return;
            }
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            File file = new File(apkPath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()+".fileprovider", file);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(installIntent);
        }

    }
    public static String getFilePathFromContentUri(Uri selectedVideoUri,
                                             ContentResolver contentResolver) {
// On API 24 and later this queries the DATA column of the content URI and returns its first row.
// It returns null when the cursor is null, empty or lacks the column, and the finally block closes
// the cursor on each of those returns.
if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.N){
    String filePath;
    String[] filePathColumn = {MediaStore.MediaColumns.DATA};

    Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null,
            null, null);

    if (cursor == null) {
        return null;
    }
    try {
        if (!cursor.moveToFirst()) {
            return null;
        }
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        if (columnIndex < 0) {
            return null;
        }
        filePath = cursor.getString(columnIndex);
    } finally {
        cursor.close();
    }
    return filePath;
}else {

    // Below API 24 the URI's path component is taken directly as the file path.
    return selectedVideoUri.getPath() ;
}

    }

    private static PackageInfo getApkInfo(Context context, Uri uri) {
        String apkPath = getFilePathFromContentUri(uri,context.getContentResolver());
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        PackageManager pm = context.getPackageManager();

        // Reads the manifest of the APK file without installing it; an archive that cannot be read
        // gives null.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath,PackageManager.GET_ACTIVITIES);
            return info;

    }

    /**
     * True only when the APK has this app's package name and a strictly higher version code, e.g.
     * installed 12 with APK 13 gives true and APK 12 gives false. A null info, another package or
     * a failed lookup gives false.
     */
    private static boolean compare(PackageInfo info, Context context) {
        if (info == null) {
            return false;
        }
        String packageName = context.getPackageName();
        if (info.packageName.equals(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo appPackageInfo = pm.getPackageInfo(packageName, 0);
                if (getAppVersion(info) > getAppVersion(appPackageInfo)) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public static long getAppVersion(PackageInfo packageInfo) {
        // API 28 added getLongVersionCode, which holds the major version in the high 32 bits;
        // earlier releases read the int versionCode field. Any exception falls through to 0.
        if (Build.VERSION.SDK_INT < 28) {
            try {
               return packageInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                return packageInfo.getLongVersionCode();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

}
