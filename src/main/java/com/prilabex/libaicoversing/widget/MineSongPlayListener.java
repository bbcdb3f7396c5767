/*
 * Forwards taps from the user's own cover-song list to the widget's audio listener. A played song
 * sends the CoverSongs type id and its URL to onError; any other tap asks for a refresh.
 */
package com.prilabex.libaicoversing.widget;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;

import ralnerix.adapter.MineCoverSongAdapter;

import app.ralnerix.singing.CoverSingFragment;

public final class MineSongPlayListener implements MineCoverSongAdapter.OnSongActionListener {
    public final AiPerfectMusicWidget widget;

    public MineSongPlayListener(AiPerfectMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSongAction(AiMineCoverSongEntity.MusicList mineSongsEntity, boolean hasPlayed) {
        // The listener is cast to CoverSingFragment, so any other listener type throws
        // ClassCastException here. The adapter's play state is cleared only after the fragment is
        // notified.
        if (hasPlayed) {
            ((CoverSingFragment) widget.playAudioListener).onError(PlayAudioType.CoverSongs.id, mineSongsEntity.getAudioUrl());
            widget.mineSongAdapter.clearPlayState();
        } else {
            ((CoverSingFragment) widget.playAudioListener).onRefresh();
        }
    }
}
