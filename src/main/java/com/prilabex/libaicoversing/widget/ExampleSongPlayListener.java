/*
 * Forwards taps from the example cover-song list to the widget's audio listener. When the song has
 * played, the list's play state is cleared and the CoverSongs type id and song URL go to the
 * fragment's onError. Any other tap asks the fragment to refresh.
 */
package com.prilabex.libaicoversing.widget;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;

import ralnerix.adapter.ExampleCoverSongAdapter;

import app.ralnerix.singing.CoverSingFragment;

public final class ExampleSongPlayListener implements ExampleCoverSongAdapter.OnSongActionListener {
    public final AiPerfectMusicWidget widget;

    public ExampleSongPlayListener(AiPerfectMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSongAction(AiExampleCoverSongEntity songEntity, boolean hasPlayed) {
        if (hasPlayed) {
            // Play state is cleared before the fragment is told, the reverse of the order in the
            // mine-song listener.
            widget.exampleSongAdapter.clearPlayState();
            ((CoverSingFragment) widget.playAudioListener).onError(PlayAudioType.CoverSongs.id, songEntity.getAudioUrl());
        } else {
            ((CoverSingFragment) widget.playAudioListener).onRefresh();
        }
    }
}
