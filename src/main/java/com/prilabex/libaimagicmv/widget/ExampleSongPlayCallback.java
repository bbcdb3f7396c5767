/*
 * Sends selection changes from the example song list to the bottom music widget's audio listener.
 * Selecting a song plays its audio URL as the cover-songs type, and deselecting stops playback.
 */
package com.prilabex.libaimagicmv.widget;

import androidx.annotation.NonNull;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;

import ai.mv.adapter.ExampleSongAdapter;

public final class ExampleSongPlayCallback implements ExampleSongAdapter.SongSelectListener {
    public final AiMvBottomMusicWidget widget;
    public ExampleSongPlayCallback(AiMvBottomMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSongSelected(@NonNull AiExampleCoverSongEntity songItem, boolean selected) {
        if(selected) {
            // This runs before playback starts. The mine-list callback does the same step in
            // reverse, clearing the example adapter.
            widget.mineAdapter.clearPlayState();
            widget.playAudioListener.playAudio(PlayAudioType.CoverSongs.getId(), songItem.getAudioUrl());
        } else {
            // No URL is passed on deselect, so whatever audio the listener is playing is stopped.
            widget.playAudioListener.stopAudio();
        }
    }
}
