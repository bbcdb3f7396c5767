/*
 * Applies one loaded page of history to the fragment when run. It replaces the adapter data and
 * marks the row the bottom player is still playing from this list. It scrolls to that row when no
 * item is generating, and schedules a one-minute recheck while any finished song still has lyrics
 * being made. Finally it passes the page to dealListData for the local database sync.
 */
package com.prilabex.libaimusic.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaHistoryBinding;

import app.core.AppBootstrap;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

import java.util.List;

/**
 * 更新历史记录列表
 * */
public final class HistoryListUpdater implements Runnable {

    public final BeltaRaHistoryFragment fragment;
    public final List<MusicHistoryEntity.ResultBean.MusicListBean> musicList;

    public HistoryListUpdater(BeltaRaHistoryFragment fragment, List<MusicHistoryEntity.ResultBean.MusicListBean> musicList) {
        this.fragment = fragment;
        this.musicList = musicList;
    }

    @Override
    public void run() {
        if (AppStatusStore.isTestChannel()){
            musicList.get(0).setCopyrightSuccess();
        }
        fragment.historyAdapter.setData(musicList);
        //获取下是否还在播放着的音频
        int hasPlayingId = 0;
        if (AiSongManager.bottomSongPlayEntity != null
                && AiSongManager.bottomSongPlayEntity.playFromId == PlayFromType.AI_MUSIC.id)
        {
            //当前播放的是列表的某一个音乐 && 是否还继续在播放
            if (fragment.audioRecorder.getIsAudioPlay()) {
                if (AiSongManager.bottomSongPlayEntity.musicList != null
                        && AiSongManager.bottomSongPlayEntity.musicList.size() > AiSongManager.bottomSongPlayEntity.playPosition){
                    hasPlayingId = AiSongManager.bottomSongPlayEntity.musicList.get(AiSongManager.bottomSongPlayEntity.playPosition).getId();
                }
            }
        }
        if (AppBootstrap.initialized) {
            // Play flags are reset on every page item, so at most the one matching row shows as
            // playing.
            if (hasPlayingId > 0) {
                for (MusicHistoryEntity.ResultBean.MusicListBean music : musicList) {
                    music.setPlay(false);
                    if (hasPlayingId == music.getId()) {//之前在播放的音频_正在播放中（可能暂停了，也可能正在播放）
                        music.setPlay(true);
                    }
                }
            }
        }
        if (hasPlayingId > 0 && !fragment.historyAdapter.hasBornItems()){
            //定位到之前 正在播放的音频
            int existPosition = 0;
            for (int i = 0; i < fragment.historyAdapter.items.size(); i++) {
                MusicHistoryEntity.ResultBean.MusicListBean music = (MusicHistoryEntity.ResultBean.MusicListBean) fragment.historyAdapter.items.get(i);
                if (music.getId() == hasPlayingId){
                    existPosition = i;
                    break;
                }
            }
            //定位当前播放位置
            RecyclerView recyclerView = ((FragmentBeltaRaHistoryBinding) fragment.viewBinding).musicListRv;
            recyclerView.scrollToPosition(existPosition);
        }
        boolean isSame = false;//是否有歌词生成中
        for (MusicHistoryEntity.ResultBean.MusicListBean music : (List<MusicHistoryEntity.ResultBean.MusicListBean>) fragment.historyAdapter.items) {
            if (music.getIsSuccess() && music.getIsLrcBorn()){//歌词生成中
                isSame = true;
                break;
            }
        }
        DeviceHelper.logInfo("是否存在歌词文件生成中 = " + isSame);
        if (isSame){
            // removeCallbacksAndMessages(null) cancels everything pending on this handler, so
            // repeated updates leave only the newest one-minute recheck.
            fragment.handler.removeCallbacksAndMessages(null);
            fragment.handler.postDelayed(new androidx.activity.k_2(24, this), 60 * 1000);// 60 秒后执行
        }
        // Runs last, after the adapter holds this page, so the hasBornItems check inside
        // dealListData sees the new data.
        fragment.dealListData(musicList);
    }

}
