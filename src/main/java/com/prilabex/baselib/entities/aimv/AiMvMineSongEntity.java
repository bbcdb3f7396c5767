/*
 * Serializable page of songs: an isNext flag and a list of InfoList entries with id, title, type,
 * audio and cover URLs, addTime and two UI flags.
 */
package com.prilabex.baselib.entities.aimv;

import java.io.Serializable;
import java.util.List;

public class AiMvMineSongEntity implements Serializable {



    public boolean isNext;
    public List<InfoList> infoList;

    public class InfoList implements Serializable {


        public int id;
        public String title;
        public int type;
        public String audioUrl;
        public String coverUrl;
        public String addTime;
        public boolean selectState = false;//是否多选状态
        public boolean playState = false;//播放暂停状态 false - 暂停

    }
}
