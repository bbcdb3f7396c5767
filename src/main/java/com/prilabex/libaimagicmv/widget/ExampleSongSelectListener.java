/*
 * Turns the check state of an example song row into playback calls on the page fragment.
 */
package com.prilabex.libaimagicmv.widget;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.libaimagicmv.AiMagicMvFragment;

import aimv.ui.ExampleSongAdapter;

public final class ExampleSongSelectListener implements ExampleSongAdapter.SongSelectionListener {
    public final AiMvBottomMusicWidget widget;

    public ExampleSongSelectListener(AiMvBottomMusicWidget aiMvBottomMusicWidget) {
        this.widget = aiMvBottomMusicWidget;
    }

    /**
     * When a row is checked, the mine list's play states are cleared so only one list shows a song
     * playing, and the fragment is asked to play the audio URL as the CoverSongs type. When a row
     * is unchecked, audio stops. playAudioListener must be an AiMagicMvFragment, or the cast
     * throws.
     */
    public final void onExampleChecked(AiExampleCoverSongEntity aiExampleCoverSongEntity, boolean z) {
        if (z) {
            widget.mineAdapter.clearPlayStates();
            ((AiMagicMvFragment) widget.playAudioListener).onSongSelected(PlayAudioType.CoverSongs.id, aiExampleCoverSongEntity.getAudioUrl());
        } else {
            ((AiMagicMvFragment) widget.playAudioListener).stopAudio();
        }
    }
}
