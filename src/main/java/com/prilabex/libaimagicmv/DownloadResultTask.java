package com.prilabex.libaimagicmv;

import android.text.TextUtils;
import android.widget.Toast;

import com.prilabex.baselib.utils.ShareUtils;

/**
 * Handles the result after an MV download attempt and initiates sharing if successful.
 */
public final class DownloadResultTask implements Runnable {

    /** the Activity. */
    public final AiMvSongPlayActivity activity;

    /**
     * the file path (or empty on failure).
     */
    public final String path;

    public DownloadResultTask(final AiMvSongPlayActivity mhostActivity, final String mpath) {
        this.activity = mhostActivity;
        this.path = mpath;
    }

    @Override
    public final void run() {
        activity.hideLoading();
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
        } else {
            ShareUtils.shareFile(activity, path, "video/*");
        }
    }
}
