package com.ixmenix.baselib.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The system DownloadManager for the update APK: the file goes to the app's external files dir,
 * folder {@link FileUtils#DOWN_PATH}.
 */
public class FileDownloadManager {
    private static volatile FileDownloadManager instance;
    private final DownloadManager downloadManager;
    private final Context context;

    private FileDownloadManager(Context context) {
        this.context = context.getApplicationContext();
        downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public static FileDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts downloading url as "name.apk"; title and description show in the notification.
     * Returns the download id.
     */
    public long startDownload(String url, String title, String description, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, FileUtils.DOWN_PATH, name + ".apk");
        return downloadManager.enqueue(request);
    }

    /** DownloadManager.STATUS_* of the download, or -1 when unknown. */
    public int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) return -1;
        try {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                if (index >= 0) return cursor.getInt(index);
            }
            return -1;
        } finally {
            cursor.close();
        }
    }

    /** The content Uri of a finished download, or null. */
    public Uri getDownloadUri(long downloadId) {
        return downloadManager.getUriForDownloadedFile(downloadId);
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }
}
