/*
 * Holds a chosen emotion and genre as two strings, read and written through plain getters and
 * setters, and implements Serializable so it can pass through Java serialization.
 */
package com.prilabex.baselib.entities.beltara;

import java.io.Serializable;

public class BeltaRaRecStyleEntity implements Serializable {

    private String musicEmotions;
    private String musicGenre;

    public String getMusicEmotions() {
        return musicEmotions;
    }

    public String getMusicGenre() {
        return musicGenre;
    }


    public void setMusicEmotions(String musicEmotions) {
        this.musicEmotions = musicEmotions;
    }

    public void setMusicGenre(String musicGenre) {
        this.musicGenre = musicGenre;
    }
}
