/*
 * Receives MediaScannerConnection scan-completion callbacks with the scanned path and its content
 * Uri.
 */
package com.prilabex.baselib.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String s, Uri uri) {
        ArrayList tasks = CommonUtils.pendingTasks;
    }
}
