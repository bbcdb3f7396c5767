/*
 * Serializable holder of one example song: its id, title, cover URL and audio URL, plus two flags
 * the list screen keeps per row. Every field is public and also has a getter and setter, so
 * callers may use either form. Because the class is Serializable, the flags travel with the
 * object, for example in an Intent extra.
 */
package com.prilabex.baselib.entities.ralnerix;

import java.io.Serializable;

/**
 * A built-in example song of the cover screen (/cover_music/example_music_list).
 */
public class AiExampleCoverSongEntity implements Serializable {
    public int id;
    public String title;
    public String coverUrl;
    public String audioUrl;
    // client-side list state, not sent by the server
    public boolean selectState = false;
    /**
     * Kept apart from selectState, so a row can be selected without playing or play without being
     * selected.
     */
    public boolean playState = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public boolean isPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }
}
