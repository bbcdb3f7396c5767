/*
 * Groups sessions under one time label. The constructor creates an empty list, so entries can be
 * added straight away.
 */
package com.prilabex.baselib.entities;

import java.util.ArrayList;
import java.util.List;

public class MusicWordsSessionTimeListEntity {
    public String time;
    public List<MusicWordsSessionListEntity> musicWordsSessionList;

    public MusicWordsSessionTimeListEntity(String time) {
        this.time = time;
        this.musicWordsSessionList = new ArrayList<>();
    }
}
