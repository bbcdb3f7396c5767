/*
 * Holds one page of cover-song items as a list of MusicList entries plus an isNext flag. Both the
 * page and each MusicList item are Serializable, so they can be passed whole between components,
 * and every field added to either class must stay Serializable too. Each item carries content
 * fields plus two local flags, selectState and playState.
 */
package com.prilabex.baselib.entities.ralnerix;

import java.io.Serializable;
import java.util.List;

public class AiMineCoverSongEntity implements Serializable {

    private boolean isNext;
    private List<MusicList> musicList;
    public List<MusicList> getMusicList() {
        return musicList;
    }
    public boolean isNext() {
        return isNext;
    }
    public void setMusicList(List<MusicList> musicList) {
        this.musicList = musicList;
    }
    public void setNext(boolean next) {
        isNext = next;
    }

    public static class MusicList implements Serializable {

        public String audioUrl;
        public String coverUrl;
        public int id;
        public String title;
        /**
         * Only the type codes in the trailing note are documented; nothing in this class checks
         * the value.
         */
        public int type; //type=1 默认数据，2歌手导入数据，3我的数据

        public String lastTime;
        /**
         * Both flags start false on each new item and change only through their setters or direct
         * field writes.
         */
        public boolean selectState = false;
        public boolean playState = false;

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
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

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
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
}
