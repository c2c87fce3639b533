// Stand-in for the Aliyun VOD upload SDK's UploadFileInfo: one queued file.
package com.alibaba.sdk.android.vod.upload.model;

/**
 * Keeps the file's path, upload auth and address but drops vodInfo, unlike the SDK's class.
 */
public class UploadFileInfo {
    private final String filePath;
    private String uploadAuth;
    private String uploadAddress;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }
}
