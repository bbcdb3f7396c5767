package com.prilabex.baselib.entities.ralnerix;

import java.io.Serializable;

/**
 * One of the user's recorded voices (/cover_music/voice_list); status 2 and 3 are the failed states the voice list shows with failReason.
 */
public class AiMineCoverVoiceEntity implements Serializable {
    public int id;
    public String title;
    public String url;
    public String audioUrl;
    public int status;
    public String failReason;
    // client-side list state, not sent by the server
    public boolean selectState = false;
    public boolean playState = false;

    public AiMineCoverVoiceEntity() {
    }

    /** An entry with only a title, such as the voice list's "add a voice" item. */
    public AiMineCoverVoiceEntity(String title) {
        this.title = title;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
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
