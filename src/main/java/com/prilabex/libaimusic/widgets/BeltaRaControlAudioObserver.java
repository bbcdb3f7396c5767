/*
 * Turns audio play-state updates into widget actions: type 4 hides the loading indicator on the UI
 * thread and starts playback, while type 3 pauses, stops the player and resets the seek bar; other
 * types do nothing.
 */
package com.prilabex.libaimusic.widgets;

import androidx.lifecycle.Observer;

import app.ui.LoadingHideRunnable;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.AudioPlayState;
import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;

import java.util.Objects;

public final class BeltaRaControlAudioObserver implements Observer {
    public final BeltaRaControlWidget widget;

    public BeltaRaControlAudioObserver(BeltaRaControlWidget audioManager) {
        this.widget = audioManager;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes every emitted value is an AudioPlayState; any other type throws
        // ClassCastException.
        int audioType = ((AudioPlayState) obj).audioType;
        if (audioType == 4) {
            BaseBindVmActivity activity = this.widget.activity;
            // Throws NullPointerException when the widget has no activity, before any hide or
            // playback call runs.
            Objects.requireNonNull(activity);
            activity.runOnUiThread(new LoadingHideRunnable(activity, 1));
            BeltaRaControlWidget widget = this.widget;
            widget.startPlayback();
            BeltaRaControlWidget.OnMusicControlListener listener = widget.listener;
            return;
        }
        if (audioType == 3) {
            BeltaRaControlWidget widget = this.widget;
            widget.pausePlayback();
            // Drops any queued progress callback from the widget's handler before the player stops
            // and the bar is zeroed.
            widget.handler.removeCallbacks(widget.progressRunnable);
            widget.audioPlayer.stopAudioPlay();
            BeltaRaPlaySeekBar seekBar = widget.seekBar;
            seekBar.updateProgress(0L);
            seekBar.updateDuration(0L);
        }
    }
}
