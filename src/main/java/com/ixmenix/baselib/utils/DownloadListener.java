package com.ixmenix.baselib.utils;

/**
 * Progress of a {@link RetRofitDownloadUtils} download, reported on the main thread.
 */
public interface DownloadListener {
    void onStart();

    /** Percent done, 0 to 100. */
    void onProgress(int currentLength);

    /** The saved file's absolute path. */
    void onFinish(String path);

    void onFailure(String message);
}
