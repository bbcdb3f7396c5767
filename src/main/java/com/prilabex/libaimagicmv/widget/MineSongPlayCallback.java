/*
 * Mirrors the example-song callback for the user's own song list. Selecting a song clears the
 * example adapter's play states and plays the song's URL as the cover-songs type. Deselecting
 * stops audio.
 */
package com.prilabex.libaimagicmv.widget;

import androidx.annotation.NonNull;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;

import ai.mv.adapter.MineSongAdapter;

public final class MineSongPlayCallback implements MineSongAdapter.SongSelectListener {
    public final AiMvBottomMusicWidget widget;
    public MineSongPlayCallback(AiMvBottomMusicWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSongSelected(@NonNull AiMineCoverSongEntity.MusicList songItem, boolean selected) {
        if(selected) {
            // The example adapter is cleared first, so both lists go through one shared audio
            // listener.
            widget.exampleAdapter.clearPlayStates();
            widget.playAudioListener.playAudio(PlayAudioType.CoverSongs.getId(), songItem.getAudioUrl());
        } else {
            widget.playAudioListener.stopAudio();
        }
    }
}
