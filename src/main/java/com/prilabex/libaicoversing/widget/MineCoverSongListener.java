/*
 * Handles toggles in the user's own cover-song list. Selecting an item plays its audio URL as a
 * cover-song type through the widget's playAudioListener, which must be a RalneRixSingFragment.
 * Deselecting stops the player.
 */
package com.prilabex.libaicoversing.widget;

import com.prilabex.baselib.entities.ralnerix.AiMineCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.PlayAudioType;

import app.briralix.AiMineSongAdapter;
import app.ralnerix.RalneRixSingFragment;

/**
 * 我的歌曲点击回调
 */
public final class MineCoverSongListener implements AiMineSongAdapter.ItemListener {
    public final AiPerfectMusicWidget widget;
    
    public MineCoverSongListener(AiPerfectMusicWidget widget) {
        this.widget = widget;
    }
    
    public final void onMusicToggled(AiMineCoverSongEntity.MusicList entity, boolean selected) {
        if (selected) {
            AiPerfectMusicWidget.PlayAudioListener playAudioListener = widget.playAudioListener;
            String audioUrl = entity.getAudioUrl();
            int id = PlayAudioType.CoverSongs.id;
            ((RalneRixSingFragment) playAudioListener).switchPlayMode(id, audioUrl);
            // Clears the example list's selection after switching, so only the mine-list item
            // remains marked.
            widget.exampleAdapter.clearSelectState();
        } else {
            ((RalneRixSingFragment) widget.playAudioListener).stopSoundPlayer();
        }
    }
}
