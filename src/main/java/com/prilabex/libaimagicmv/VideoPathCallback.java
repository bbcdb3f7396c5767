package com.prilabex.libaimagicmv;

import com.prilabex.baselib.utils.FileUtils2;

/**
 * Callback for the video path cache resolution.
 * Holds a reference to the activity and dispatches video path updates on the main thread.
 */
public final class VideoPathCallback implements FileUtils2.FileCallbackMarker {

    /** Reference to the playback activity. */
    public final AiMvSongPlayActivity activity;

    public VideoPathCallback(final AiMvSongPlayActivity mactivity) {
        this.activity = mactivity;
    }

    @Override
    public final void onVideoPathReady(final String videoPath, final Boolean mUseCached) {
        activity.handler.post(new VideoPathUpdateTask(this, mUseCached, videoPath));
    }
}
