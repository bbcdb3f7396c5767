package com.prilabex.libaimagicmv;

import android.view.View;

/**
 * Updates the video path and restarts video playback when a new cached path is available.
 * Posted by {@link VideoPathCallback#onVideoPathReady} to refresh the video view.
 */
public final class VideoPathUpdateTask implements Runnable {

    /** The callback holder that owns the activity reference. */
    public final VideoPathCallback owner;

    /** Whether the cached video path should be used, or fall back to the original. */
    public final Boolean useCached;

    /** the cached or original video path string. */
    public final String videoPath;

    public VideoPathUpdateTask(final VideoPathCallback mowner, final Boolean cached, final String path) {
        this.owner = mowner;
        this.useCached = cached;
        this.videoPath = path;
    }

    @Override
    public final void run() {
        // A false useCached ignores videoPath and uses mvItem's own video. A null useCached throws
        // when it is unboxed.
        owner.activity.audioPath = !useCached ? owner.activity.mvItem.getVideo() : videoPath;
        // Playback is stopped before the new path is set, so the view switches to the new source.
        owner.activity.binding.videoView.stopPlayback();
        owner.activity.binding.videoView.setVideoPath(owner.activity.audioPath);
        // rotateAnimator may be null, in which case only the loading image is shown.
        if (owner.activity.rotateAnimator != null) {
            owner.activity.rotateAnimator.start();
        }
        owner.activity.binding.imgLoading.setVisibility(View.VISIBLE);
    }
}
