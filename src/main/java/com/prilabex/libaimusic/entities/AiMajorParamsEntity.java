/*
 * Holds the inputs for one AI music request: idea text, song name, song and music descriptions in
 * a network form and a UI form, lyrics, and a public isAiSong flag. The getters clean the stored
 * text before it is used. The network-form fields and the lyrics start as empty strings. The two
 * UI descriptions start null and come back exactly as set.
 */
package com.prilabex.libaimusic.entities;

import android.text.TextUtils;

public class AiMajorParamsEntity {
    private String ideaContent = "";
    private String songName = "";
    private String songNetDesc = "";
    private String musicNetDesc = "";
    private String songUiDesc;
    private String musicUiDesc;
    private String songWords = "";

    public boolean isAiSong;

    public String getIdeaContent() {
        return ideaContent.trim();
    }

    public String getMusicNetDesc() {
        // A stored ",,," counts as no music description and yields "". Any other value is trimmed.
        if (!TextUtils.isEmpty(musicNetDesc) && ",,,".equals(musicNetDesc)) return "";
        return musicNetDesc.trim();
    }

    public String getMusicUiDesc() {
        return musicUiDesc;
    }

    public String getSongName() {
        // Newlines are removed before trimming, so " My\nSong " becomes "MySong".
        return songName.replaceAll("\n", "").trim();
    }

    public String getSongNetDesc() {
        return songNetDesc.trim();
    }

    public String getSongUiDesc() {
        return songUiDesc;
    }

    public String getSongWords() {
        return songWords.trim();
    }

    public void setIdeaContent(String ideaContent) {
        this.ideaContent = ideaContent;
    }

    public void setMusicNetDesc(String musicNetDesc) {
        this.musicNetDesc = musicNetDesc;
    }

    public void setMusicUiDesc(String musicUiDesc) {
        this.musicUiDesc = musicUiDesc;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongNetDesc(String songNetDesc) {
        this.songNetDesc = songNetDesc;
    }

    public void setSongUiDesc(String songUiDesc) {
        this.songUiDesc = songUiDesc;
    }

    public void setSongWords(String songWords) {
        this.songWords = songWords;
    }
}
