/*
 * Reports the outcome of one image upload for a PopIllegalReport. On failure it shows a retry
 * toast through the report context's main-thread executor. On success it posts an UploadResultTask
 * for the picked Uri to that executor and appends the returned URL to the report's uploadedUrls,
 * which the report's submit later sends as reportImgs.
 */
package com.prilabex.baselib.pop;

import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.pay2.DeviceHelper;
import app.player.events.UploadResultTask;

import callback.ResultCallback2;

import java.util.concurrent.Executor;

public final class ImageUploadCallback implements ResultCallback2 {
    public final PopIllegalReport report;
    public final Uri uri;

    public ImageUploadCallback(PopIllegalReport report, Uri uri) {
        this.report = report;
        this.uri = uri;
    }

    @Override
    public final void onFinish() {
        DeviceHelper.logDebug("dbg uploadImgV2_onFailure=");
        // A Toast must be created on the main thread, so it goes through the context's main
        // executor instead of running on the thread that delivered the callback.
        Executor executor = ContextCompat.getMainExecutor(report.context);
        Runnable command = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(report.context, "上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        };
        executor.execute(command);
    }

    @Override
    public final void onSuccess(String url) {
        DeviceHelper.logDebug("dbg uploadImgV2_url=" + url);
        Executor executor = ContextCompat.getMainExecutor(report.context);
        Uri uri = this.uri;
        // The task gets this callback and the original Uri, so main-thread work for the picked
        // picture can reach both the report and the image source.
        UploadResultTask task = new UploadResultTask(6, this, uri);
        executor.execute(task);
        // The URL is appended right away on the callback's thread, while the task above runs later
        // on the main thread, so the list can grow before that task has run.
        report.uploadedUrls.add(url);
    }
}
