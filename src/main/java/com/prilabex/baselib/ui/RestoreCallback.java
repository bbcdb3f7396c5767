/*
 * Passes the downloaded file's path back to AiPicSingRestoreActivity by posting a CallbackRunnable
 * to that activity's UI thread.
 */
package com.prilabex.baselib.ui;

import com.prilabex.baselib.utils.FileUtils2;

import app.drm.CallbackRunnable;

public final class RestoreCallback implements FileUtils2.PathCallback {
    public final AiPicSingRestoreActivity activity;

    public RestoreCallback(AiPicSingRestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String path) {
        activity.runOnUiThread(new CallbackRunnable(8, this, path));
    }
}
