/*
 * Serializable carrier for the bottom play bar. It records whether the bar shows, whether it plays
 * and where playback came from. It also holds two song lists and the index to play.
 */
package com.prilabex.baselib.entities;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;

import java.io.Serializable;
import java.util.List;

public class AiBottomSongPlayEntity implements Serializable {
    public int playFromId;
    public boolean showState;
    /**
     * Defaults to true, so the one-argument constructor yields a playing state.
     */
    public boolean playState = true;
    public List<MusicHistoryEntity.ResultBean.MusicListBean> musicList;
    public List<BeltaRaCoverHistoryListEntity.ListBean> musicCoverList;

    public int playPosition = 0;

    /**
     * Sets only visibility: both lists stay null, and playFromId and playPosition stay 0.
     */
    public AiBottomSongPlayEntity(boolean showState) {
        this.showState = showState;
    }

    public AiBottomSongPlayEntity(int playFromId, boolean showState, List<MusicHistoryEntity.ResultBean.MusicListBean> musicList, List<BeltaRaCoverHistoryListEntity.ListBean> musicCoverList, int playPosition) {
        this.playFromId = playFromId;
        this.showState = showState;
        this.musicList = musicList;
        this.musicCoverList = musicCoverList;
        this.playPosition = playPosition;
    }
}
