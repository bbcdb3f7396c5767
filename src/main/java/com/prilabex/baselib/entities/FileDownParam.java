/*
 * Bundles what a download needs: source url, output path, a retry count and a
 * FileUtils2.DownloadCallback to notify. All four are set through setters and start as null or
 * zero, so a caller must fill each one it relies on. Nothing here validates the url or path, and
 * nothing starts a download; this is only a parameter object.
 */
package com.prilabex.baselib.entities;

import com.prilabex.baselib.utils.FileUtils2;

public class FileDownParam {
    private String outPath;

    private String url;

    private int retryNum;

    private FileUtils2.DownloadCallback onFileWriteCallback;

    public String getOutPath() {
        return outPath;
    }

    public void setOutPath(String outPath) {
        this.outPath = outPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getRetryNum() {
        return retryNum;
    }

    public void setRetryNum(int retryNum) {
        this.retryNum = retryNum;
    }

    public FileUtils2.DownloadCallback getOnFileWriteCallback() {
        return onFileWriteCallback;
    }

    public void setOnFileWriteCallback(FileUtils2.DownloadCallback onFileWriteCallback) {
        this.onFileWriteCallback = onFileWriteCallback;
    }
}
