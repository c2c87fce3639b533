package com.ixmenix.baselib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * App file locations.
 */
public class FileUtils {
    /** Sub folder of the app's external files dir for downloaded update packages. */
    public static final String DOWN_PATH = "download";

    /** Where a file lives. */
    public enum StorageEnum {
        /** The app's own files dir (no permission needed). */
        APP_IN_PACKAGE
    }

    /** The kind of file, which picks a sub folder. */
    public enum FileEnum {
        FILE("file");

        private final String dir;

        FileEnum(String dir) {
            this.dir = dir;
        }

        public String getDir() {
            return dir;
        }
    }

    /** The app's external files dir + subDir (the internal files dir when no external storage), created. */
    public static String getDownRootAbPath(Context context, String subDir) {
        File dir = context.getExternalFilesDir(subDir);
        if (dir == null) dir = new File(context.getFilesDir(), subDir);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The app's cache dir (external when available), e.g. for video caches. */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The folder for files of the given kind, created; e.g. files/file inside the app. */
    public static String getAppStorageFile(StorageEnum storage, FileEnum type) {
        Context app = ContextUtils.getApp();
        File root = app.getFilesDir();
        File dir = new File(root, type.getDir());
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * A file path for a picked Uri: the path of a file Uri, the DATA column of a content Uri, or
     * else a copy of the content in the cache dir. Null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (path != null && new File(path).exists()) return path;
                }
            }
        } catch (RuntimeException ignored) {
        } finally {
            if (cursor != null) cursor.close();
        }
        String name = uri.getLastPathSegment();
        if (name == null) name = "picked";
        File out = new File(getCachePath(context), name.replace('/', '_').replace(':', '_'));
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) return null;
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (Exception ignored) {
            }
        }
    }
}
