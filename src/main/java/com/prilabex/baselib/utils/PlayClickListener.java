/*
 * Marks one row of a song or voice list as playing or stopped and refreshes the affected rows. It
 * then tells the adapter's listener which item was toggled and whether it started.
 */
package com.prilabex.baselib.utils;

import android.view.View;

import app.briralix.AiExampleSongAdapter;
import app.briralix.VoiceListAdapter;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.libaicoversing.widget.CoverVoiceListener;
import com.prilabex.libaicoversing.widget.PerfectMusicSongListener;

import java.util.List;

/**
 * Play button of a cover-singing list row. Starting a row marks it as the only one playing and
 * reports true; tapping the playing row stops it and reports false. kind 1: an example song of
 * AiExampleSongAdapter; kind 2: one of my voices in VoiceListAdapter.
 */
public final class PlayClickListener implements View.OnClickListener {
    /**
     * Index into the adapter's item list; it must be the index of item, or the wrong row is marked
     * playing.
     */
    public final int position;
    public final int kind;
    public final Object item;
    /**
     * Cast by kind: AiExampleSongAdapter for kind 1, VoiceListAdapter for kind 2.
     */
    public final Object adapter;

    public PlayClickListener(int position, int kind, Object item, Object adapter) {
        this.position = position;
        this.kind = kind;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                AiExampleCoverSongEntity song = (AiExampleCoverSongEntity) item;
                AiExampleSongAdapter songAdapter = (AiExampleSongAdapter) adapter;
                // Start or stop is decided only by the clicked item's own play state, not by the
                // rest of the list.
                boolean start = !song.isPlayState();
                if (start) {
                    List<AiExampleCoverSongEntity> songs = songAdapter.getItems();
                    // Every row is rewritten and refreshed. With four rows and position 2, rows 0,
                    // 1 and 3 become false, row 2 becomes true, and four refreshes are made.
                    for (int i = 0; i < songs.size(); i++) {
                        songs.get(i).setPlayState(i == position);
                        songAdapter.refreshItemOnUi(i);
                    }
                } else {
                    // Stopping touches only the clicked row, since no other row can be playing.
                    song.setPlayState(false);
                    songAdapter.refreshItemOnUi(position);
                }
                // Without a listener, the play state still changes but nothing is notified.
                if (songAdapter.itemListener != null) {
                    ((PerfectMusicSongListener) songAdapter.itemListener).onSongToggled(song, start);
                }
                break;
            }
            case 2: {
                AiMineCoverVoiceEntity voice = (AiMineCoverVoiceEntity) item;
                VoiceListAdapter voiceAdapter = (VoiceListAdapter) adapter;
                boolean start = !voice.isPlayState();
                if (start) {
                    List<AiMineCoverVoiceEntity> voices = voiceAdapter.getItems();
                    for (int i = 0; i < voices.size(); i++) {
                        voices.get(i).setPlayState(i == position);
                        voiceAdapter.refreshItemOnUi(i);
                    }
                } else {
                    voice.setPlayState(false);
                    voiceAdapter.refreshItemOnUi(position);
                }
                if (voiceAdapter.listener != null) {
                    ((CoverVoiceListener) voiceAdapter.listener).onVoiceToggled(voice, start);
                }
                break;
            }
            // Any other kind value leaves the rows unchanged.
            default:
                break;
        }
    }
}
