/*
 * Passes one stored progress value to the music adapter of the callback's bound fragment when run.
 */
package com.prilabex.libaimusic.ui;

public final class MusicProgressRunnable implements Runnable {
    public final MusicProgressCallback listener;
    public final int progress;

    public MusicProgressRunnable(MusicProgressCallback listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // Needs a non-null callback target.
        listener.target.musicAdapter.notifyProgress(progress);
    }
}
