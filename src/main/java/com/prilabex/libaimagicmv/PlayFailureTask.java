/*
 * Runs after a video playback error. It hides the loading view, shows a short failure toast on the
 * current activity and reports a playFail event with the URL-encoded media path and the two error
 * codes.
 */
package com.prilabex.libaimagicmv;

import android.widget.Toast;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.CommonUtils;

import app.core.AppBootstrap;

/**
 * Shows a playback failure message for {@link AiMvSongPlayActivity} and reports the failure.
 */
public final class PlayFailureTask implements Runnable {

    /** the activity. */
    public final AiMvSongPlayActivity activity;

    /**
     * errorCode and extraCode are passed into the report unchanged and are not examined here.
     */
    public final int errorCode;
    public final int extraCode;

    public PlayFailureTask(final AiMvSongPlayActivity mactivity, final int merrorCode, final int mextraCode) {

        this.activity = mactivity;
        this.errorCode = merrorCode;
        this.extraCode = mextraCode;
    }

    @Override
    public final void run() {

            activity.hideLoading();
            Toast.makeText(AppBootstrap.getCurrentActivity(), "视频播放失败，请稍后重试", Toast.LENGTH_SHORT).show();
            // The path is URL-encoded so characters such as & inside it cannot split the query.
            // Example: codes 1 and 2 append "&error=1&extra=2".
            AppStateManager.reportDuanTian(AppBootstrap.application, "inspirationVideoPlay", "&msg=playFail&url=" +
                    CommonUtils.urlEncode(activity.audioPath) + "&error=" + errorCode + "&extra=" + extraCode);

    }
}
