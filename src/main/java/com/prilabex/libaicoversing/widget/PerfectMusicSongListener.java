/*
 * Mirrors MineCoverSongListener for the example list. Before playing, it clears the recent list's
 * play state, so the two lists do not both show an active item.
 */
package com.prilabex.libaicoversing.widget;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;

import app.briralix.AiExampleSongAdapter;
import app.ralnerix.RalneRixSingFragment;

/**
 * Click callback for the example cover songs. It starts or stops playback through the widget's
 * playAudioListener, which is cast to RalneRixSingFragment.
 */
public final class PerfectMusicSongListener implements AiExampleSongAdapter.ItemListener {
    public final AiPerfectMusicWidget widget;
    
    public PerfectMusicSongListener(AiPerfectMusicWidget widget) {
        this.widget = widget;
    }
    
    public final void onSongToggled(AiExampleCoverSongEntity entity, boolean selected) {
        if (selected) {
            // Reset happens before switchPlayMode, unlike the mine-list listener, which clears the
            // other list afterwards.
            widget.recentAdapter.clearPlayState();
            AiPerfectMusicWidget.PlayAudioListener playAudioListener = widget.playAudioListener;
            String audioUrl = entity.getAudioUrl();
            int id = PlayAudioType.CoverSongs.id;
            ((RalneRixSingFragment) playAudioListener).switchPlayMode(id, audioUrl);
        } else {
            ((RalneRixSingFragment) widget.playAudioListener).stopSoundPlayer();
        }
    }
}
