// Stand-in for the Aliyun VOD upload SDK's VODUploadClientImpl: the upload service can't be reached,
// so each file is started and then reported failed, unless a test calls setServiceAvailable(true).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    /** Failure code and message reported while the service is unreachable. */
    public static final String CODE_UNREACHABLE = "NetworkUnreachable";
    public static final String MESSAGE_UNREACHABLE = "upload service unavailable";

    private static boolean serviceAvailable;

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    /** Stand-in switch for tests: true makes start() report each file as uploaded. */
    public static void setServiceAvailable(boolean available) {
        serviceAvailable = available;
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuth(uploadAuth);
        info.setUploadAddress(uploadAddress);
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    /** Runs the queued files in order, calling back on the calling thread. */
    @Override
    public void start() {
        if (callback == null) {
            return;
        }
        for (UploadFileInfo info : new ArrayList<>(files)) {
            callback.onUploadStarted(info);
            if (serviceAvailable) {
                long size = new File(info.getFilePath()).length();
                callback.onUploadProgress(info, size, size);
                callback.onUploadSucceed(info);
            } else {
                callback.onUploadFailed(info, CODE_UNREACHABLE, MESSAGE_UNREACHABLE);
            }
        }
        files.clear();
    }

    /** Drops the files not started yet. */
    @Override
    public void stop() {
        files.clear();
    }
}
