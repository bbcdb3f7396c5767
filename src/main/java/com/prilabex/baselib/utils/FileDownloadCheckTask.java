package com.prilabex.baselib.utils;

import com.prilabex.baselib.net.DataService;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks a cached download against its URL (the size the server gives). A complete copy is handed
 * to the callback as cached; otherwise the file is downloaded again and the callback gets the same
 * path as not cached. Runs on the thread that starts it (it makes a blocking request).
 */
public final class FileDownloadCheckTask implements Runnable {
    public final String localPath;
    public final String url;
    public final FileUtils2.FileCallbackMarker callback;
    public final String dir;
    public final String fileName;

    public FileDownloadCheckTask(String localPath, String url, FileUtils2.FileCallbackMarker callback,
                                 String dir, String fileName) {
        this.localPath = localPath;
        this.url = url;
        this.callback = callback;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        long remoteLength = -1;
        try (Response response = DataService.getOkHttpClient()
                .newCall(new Request.Builder().head().url(url).build()).execute()) {
            String length = response.header("Content-Length");
            if (response.isSuccessful() && length != null) {
                remoteLength = Long.parseLong(length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (remoteLength < 0 || new File(localPath).length() == remoteLength) {
            callback.onVideoPathReady(localPath, true);
            return;
        }
        FileUtils2.downloadFileAsync(url, dir, fileName, null);
        callback.onVideoPathReady(localPath, false);
    }
}
