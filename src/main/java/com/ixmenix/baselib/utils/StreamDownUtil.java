/*
 * Downloads one URL through RetrofitClient's OkHttp client into a file under the app's storage
 * folder, and reports progress, completion or failure to a listener. download builds the request
 * and enqueues it, then returns. The callback runs on an OkHttp thread and copies the body into
 * the target file through an 8 KB buffer. Every listener call is posted to the main looper through
 * post. Network, HTTP and read or write failures go through fail, which deletes the target before
 * reporting error; a URL that cannot be parsed is reported as error without any network call.
 */
package com.ixmenix.baselib.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixmenix.baselib.net.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into the app's storage folder for a file kind; reports on the main thread.
 */
public class StreamDownUtil {
    private static final String TAG = "StreamDownUtil";
    /**
     * Handler on the main looper, so the listener always runs on the UI thread even though the
     * body is read on OkHttp's thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface DownloadListener {
        /** Download failed; the partial file is deleted. */
        void error();

        /** progress is percent (0..100, or -1 with no known length); finish and max in bytes. */
        void progress(String url, int progress, long finish, long max);

        /** The saved file's absolute path. */
        void completed(String path);
    }

    /** Saves url as fileName in FileUtils.getAppStorageFile(APP_IN_PACKAGE, type). */
    public static void download(final String url, String fileName, FileUtils.FileEnum type, final DownloadListener listener) {
        // Resolved once, so the failure paths and the completion callback refer to the same file;
        // FileOutputStream truncates an existing file of that name.
        final File target = new File(FileUtils.getAppStorageFile(FileUtils.StorageEnum.APP_IN_PACKAGE, type), fileName);
        Request request;
        // Request.Builder.url throws IllegalArgumentException for a URL OkHttp cannot parse; that
        // case reports error and leaves any existing file alone.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bad url " + url, e);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.error();
                }
            });
            return;
        }
        RetrofitClient.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed " + url, e);
                fail(target, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure; the response is closed
                // here because this path returns before the try whose finally would close it.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    fail(target, listener);
                    return;
                }
                // contentLength is -1 when the server sends no length, which makes every percent
                // below -1.
                final long max = body.contentLength();
                InputStream in = null;
                OutputStream out = null;
                try {
                    File parent = target.getParentFile();
                    // Creates the storage folder if missing; if that fails, opening the file
                    // throws an IOException that is caught below.
                    if (parent != null && !parent.exists()) parent.mkdirs();
                    in = body.byteStream();
                    out = new FileOutputStream(target);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    // Starts at -2, a value percent never takes, so the first chunk always posts
                    // progress, even when percent is -1.
                    int lastPercent = -2;
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        // Computed in long before the cast, so large files do not overflow; e.g.
                        // 4096 of 8192 bytes gives 50. Progress is posted only when this
                        // whole-number percent changes, not once per chunk.
                        final int percent = max > 0 ? (int) (done * 100 / max) : -1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            // done keeps changing after the post, so the runnable captures this
                            // moment's count.
                            final long finish = done;
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.progress(url, percent, finish, max);
                                }
                            });
                        }
                    }
                    out.flush();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.completed(target.getAbsolutePath());
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, "download failed " + url, e);
                    // An error while reading or writing deletes the partial file and reports error
                    // through fail.
                    fail(target, listener);
                } finally {
                    // Closes both streams and the response on every path; close errors are ignored
                    // because success or failure has already been reported.
                    try {
                        if (in != null) in.close();
                        if (out != null) out.close();
                    } catch (IOException ignored) {
                    }
                    response.close();
                }
            }
        });
    }

    private static void fail(File target, final DownloadListener listener) {
        // Removes whatever was written; this also deletes a file of the same name from an earlier
        // download when this call fails before writing.
        if (target.exists()) target.delete();
        post(new Runnable() {
            @Override
            public void run() {
                listener.error();
            }
        });
    }

    private static void post(Runnable r) {
        // Posts even from the main thread, so the bad-URL error arrives only after download has
        // returned.
        MAIN.post(r);
    }
}
