/*
 * Three fixed audio play types, each with a public numeric id and display name.
 */
package com.prilabex.baselib.entities.ralnerix;

public enum PlayAudioType {
    CoverVoices(1,"翻唱声音"),
    CoverSongs(2,"翻唱歌曲"),
    CoverMoreSongs(3,"翻唱更多歌曲");

    public int id;
    public String name;

    PlayAudioType(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
