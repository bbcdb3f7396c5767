package com.prilabex.baselib.utils;

import android.view.View;

import app.briralix.AiExampleSongAdapter;
import app.briralix.VoiceListAdapter;

import com.prilabex.baselib.entities.ralnerix.AiExampleCoverSongEntity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.libaicoversing.widget.CoverVoiceListener;

import java.util.List;

/**
 * Row action of a cover-singing list. kind 1 (item: example song, owner: AiExampleSongAdapter):
 * the song becomes the only selected example song. kind 2 (item: VoiceListAdapter, owner: the
 * voice): the voice is removed through the record widget.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object item;
    public final Object owner;

    public ListItemClickListener(int position, int kind, Object item, Object owner) {
        this.position = position;
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                AiExampleCoverSongEntity song = (AiExampleCoverSongEntity) item;
                AiExampleSongAdapter songAdapter = (AiExampleSongAdapter) owner;
                // Tapping the song that is already selected does nothing.
                if (!song.isSelectState()) {
                    List<AiExampleCoverSongEntity> songs = songAdapter.getItems();
                    for (int i = 0; i < songs.size(); i++) {
                        if (songs.get(i).isSelectState() != (i == position)) {
                            songs.get(i).setSelectState(i == position);
                            songAdapter.refreshItemOnUi(i);
                        }
                    }
                }
                break;
            }
            case 2: {
                VoiceListAdapter voiceAdapter = (VoiceListAdapter) item;
                AiMineCoverVoiceEntity voice = (AiMineCoverVoiceEntity) owner;
                if (voiceAdapter.listener != null) {
                    ((CoverVoiceListener) voiceAdapter.listener).onVoiceDownloadStart(voice, position);
                }
                break;
            }
            default:
                break;
        }
    }
}
