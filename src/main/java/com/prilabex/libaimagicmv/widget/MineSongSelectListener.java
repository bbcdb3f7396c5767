/*
 * Turns the check state of a recent-song row into playback calls on the page fragment, mirroring
 * the example-song listener.
 */
package com.prilabex.libaimagicmv.widget;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.libaimagicmv.AiMagicMvFragment;

import aimv.ui.AiMineSongAdapter;

public final class MineSongSelectListener implements AiMineSongAdapter.SongListener {
    public final AiMvBottomMusicWidget widget;

    public MineSongSelectListener(AiMvBottomMusicWidget widget) {
        this.widget = widget;
    }

    /** {@link #onMineSongChecked} under the name app.briralix.MultiActionClickListener calls. */
    public final void onMusicToggled(AiMineCoverSongEntity.MusicList musicList, boolean z) {
        onMineSongChecked(musicList, z);
    }

    /**
     * When a row is checked, the example list's play states are cleared so only one list shows
     * playing, and the song's audio URL is passed to the fragment as the CoverSongs type. When a
     * row is unchecked, audio stops. playAudioListener must be an AiMagicMvFragment for either
     * cast to succeed.
     */
    public final void onMineSongChecked(AiMineCoverSongEntity.MusicList musicList, boolean z) {
        if (z) {
            widget.exampleAdapter.clearPlayStates();
            ((AiMagicMvFragment) widget.playAudioListener).onSongSelected(PlayAudioType.CoverSongs.id, musicList.getAudioUrl());
            return;
        }

        ((AiMagicMvFragment) widget.playAudioListener).stopAudio();
    }
}
