/*
 * Downloads files through a lazily created singleton that streams a Retrofit GET body to disk on
 * the io scheduler. It reports start, percent progress, finish or failure to a DownloadListener on
 * the main thread. downloadFile picks the target file and returns early when the file exists and
 * is kept. Otherwise it chains the DownloadService call, writeFile and an Observer. writeFile
 * reports progress through the private Progress callback, and downloadFile filters that callback
 * so each percent value is posted once.
 */
package com.ixmenix.baselib.utils;

import android.text.TextUtils;

import com.ixmenix.baselib.net.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a file (e.g. the update APK) through Retrofit and reports to a
 * {@link DownloadListener} on the main thread.
 */
public class RetRofitDownloadUtils {
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully built instance.
     */
    private static volatile RetRofitDownloadUtils instance;

    interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    public static RetRofitDownloadUtils getInstance() {
        if (instance == null) {
            synchronized (RetRofitDownloadUtils.class) {
                if (instance == null) {
                    instance = new RetRofitDownloadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Downloads url into saveDir/fileName (an empty fileName takes the last part of the URL).
     * With deleteOld an existing file of that name is deleted first, otherwise it is kept and
     * reported as finished without downloading.
     */
    public void downloadFile(final String url, String fileName, String saveDir, boolean deleteOld, final DownloadListener listener) {
        if (TextUtils.isEmpty(fileName)) {
            String path = url;
            // The query string is cut off before the last segment is taken, e.g. ".../app.apk?v=3"
            // yields "app.apk"; a URL ending in '/' yields an empty name and falls back to a
            // timestamp name.
            int q = path.indexOf('?');
            if (q >= 0) path = path.substring(0, q);
            fileName = path.substring(path.lastIndexOf('/') + 1);
            if (TextUtils.isEmpty(fileName)) fileName = "download_" + System.currentTimeMillis();
        }
        final File target = new File(saveDir, fileName);
        if (target.exists()) {
            if (deleteOld) {
                target.delete();
            } else {
                // Here onStart and onFinish run synchronously on the caller's thread rather than
                // being posted to the main thread.
                listener.onStart();
                listener.onFinish(target.getAbsolutePath());
                return;
            }
        }
        // The one-element array lets the lambda record the last posted percent; it starts at -1,
        // so the first value, even 0, is always posted.
        final int[] lastPercent = {-1};
        RetrofitClient.getInstance().createService(DownloadService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    writeFile(body, target, percent -> {
                        if (percent != lastPercent[0]) {
                            lastPercent[0] = percent;
                            // Percentages are computed on the io thread, so each change is posted
                            // to the main thread directly rather than passing through observeOn.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> listener.onProgress(percent));
                        }
                    });
                    return target.getAbsolutePath();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onStart runs on the thread that called downloadFile, before the request
                        // is made.
                        listener.onStart();
                    }

                    @Override
                    public void onNext(String path) {
                        listener.onFinish(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The partial file is removed so that a later call without deleteOld does
                        // not treat it as a finished download.
                        if (target.exists()) target.delete();
                        listener.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private interface Progress {
        void onPercent(int percent);
    }

    private static void writeFile(ResponseBody body, File target, Progress progress) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        // contentLength is -1 when the server sends no length; then no percentages are reported
        // until the final 100.
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                // Long arithmetic multiplies before dividing, e.g. 524288 of 2097152 bytes gives
                // 524288*100/2097152 = 25.
                if (total > 0) progress.onPercent((int) (done * 100 / total));
            }
            out.flush();
        } finally {
            body.close();
        }
        // This runs after the streams close, so the last report is 100 even when the length was
        // unknown; a repeat 100 is dropped by the caller's filter.
        progress.onPercent(100);
    }
}
