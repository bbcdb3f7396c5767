/*
 * Reacts to playback-state updates by switching the control widget on the value of audioType, and
 * ignores any other value. For 4 it runs an ActionRunnable on the UI thread, shows the playing
 * state and advances each pending callback of the listener. For 3 it pauses, cancels the hide
 * timer, stops the audio player and zeroes the seek bar.
 */
package com.prilabex.libaimusic.widgets;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.AudioPlayState;
import com.prilabex.baselib.widgets.BeltaRaPlaySeekBar;
import com.prilabex.libaimusic.ui.BeltaRaPlayActivity;

import beltara.ui.ActionRunnable;
import app.pay2.DeviceHelper;

public final class BeltaRaControlStateObserver implements Observer {
    public final BeltaRaControlWidget widget;

    public BeltaRaControlStateObserver(BeltaRaControlWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes every value posted to this observer is an AudioPlayState.
        int audioType = ((AudioPlayState) o).audioType;
        if (audioType == 4) {
            Activity activity = widget.activity;
            activity.runOnUiThread(new ActionRunnable(0, activity));
            widget.showPlayingState();
            BeltaRaControlWidget.MusicControlListener listener = widget.listener;
            if (listener != null) {
                // The listener must be an BeltaRaPlayActivity. Every pending callback is advanced.
                for (BeltaRaPlayActivity.MusicPlayCallback callback : ((BeltaRaPlayActivity) listener).pendingList) {
                    callback.onNext();
                }
            }
        } else if (audioType == 3) {
            // Playback is paused and the hide timer cancelled before the player is stopped and the
            // bar is reset.
            widget.pausePlayback();
            widget.cancelHideTimer();
            DeviceHelper.logDebug("coder getMusicPlayState");
            this.widget.audioPlayer.stopAudioPlay();
            BeltaRaPlaySeekBar seekBar = widget.seekBar;
            // Both the progress and the time label are set to zero, so the bar shows the start of
            // the track.
            seekBar.setCurrentTimeAndProgress(0L);
            seekBar.setCurrentTime(0L);
        }
    }
}
