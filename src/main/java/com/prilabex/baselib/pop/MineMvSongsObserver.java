/*
 * Relays each song emitted by a LiveData to the AiMagicMvFragment held as the PopMineMVMoreSongs
 * popup's listener. A song whose playState is true is played as a cover-more-songs audio from its
 * audio URL; otherwise the fragment's audio is stopped. Nothing happens while the popup has no
 * listener.
 */
package com.prilabex.baselib.pop;

import androidx.lifecycle.Observer;

import app.pay2.DeviceHelper;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;
import com.prilabex.libaimagicmv.AiMagicMvFragment;

public final class MineMvSongsObserver implements Observer {

    public final PopMineMVMoreSongs songsPopup;

    public MineMvSongsObserver(PopMineMVMoreSongs popMineMVMoreSongs) {
        songsPopup = popMineMVMoreSongs;
    }

    @Override
    public final void onChanged(Object list) {
        // The casts assume every emitted value is a MusicList and that the popup's listener is an
        // AiMagicMvFragment; anything else throws ClassCastException.
        AiMineCoverSongEntity.MusicList music = (AiMineCoverSongEntity.MusicList) list;
        if (songsPopup.listener != null) {
            if (music.playState) {
                DeviceHelper.logDebug("mvdebug 播放2");
                ((AiMagicMvFragment) songsPopup.listener).onSongSelected(PlayAudioType.CoverMoreSongs.id, music.getAudioUrl());
            } else {
                DeviceHelper.logDebug("mvdebug 暂停2");
                ((AiMagicMvFragment) songsPopup.listener).stopAudio();
            }
        }
    }
}
