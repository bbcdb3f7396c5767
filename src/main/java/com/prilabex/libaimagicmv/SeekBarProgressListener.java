package com.prilabex.libaimagicmv;

import android.widget.SeekBar;

/**
 * Seek bar progress change listener for the video playback progress bar.
 * Seeks video when the user interacts with the seek bar.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final AiMvSongPlayActivity activity;

    public SeekBarProgressListener(final AiMvSongPlayActivity mhostActivity) {
        this.activity = mhostActivity;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress,final boolean fromUser) {
        // The progress updater is cancelled on every change and rescheduled one second later, so
        // it does not move the bar during a drag. Only user changes seek, and progress goes
        // straight to seekTo, so the bar's range must use the same units as the video position.
        activity.handler.removeCallbacks(activity.progressRunnable);
        if (fromUser) {
            activity.binding.videoView.seekTo(progress);
        }
        activity.handler.postDelayed(activity.progressRunnable, 1000L);
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        // not implemented interface stub
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // not implemented interface stub
    }
}
