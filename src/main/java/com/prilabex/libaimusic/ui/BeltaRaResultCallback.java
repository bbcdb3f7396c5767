/*
 * Handles the play page's result for the history fragment, acting only on RESULT_OK with a
 * non-empty closeType. "0" opens the replace page on the UI thread. "1" posts a
 * MusicIdCallbackTask with the returned id. "2" syncs the fragment's list, bottom player and audio
 * state with whether the player was still playing.
 */
package com.prilabex.libaimusic.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prilabex.baselib.R;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.utils.AppNavigator;

import java.util.List;

import app.listeners.MusicIdCallbackTask;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;

public final class BeltaRaResultCallback implements ActivityResultCallback {
    public final BeltaRaHistoryFragment host;

    public BeltaRaResultCallback(BeltaRaHistoryFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = activityResult.getData();
            // An OK result is expected to carry an Intent, since getData is read directly.
            String type = intent.getStringExtra("closeType");
            if (!TextUtils.isEmpty(type)) {
                // These are separate ifs, but a single closeType value can match at most one of
                // them.
                if (type.equals("0")) {
                    DeviceHelper.logDebug("wdc " + "to_beltaRaPlayActivity_launcher");
                    host.fragmentActivity.runOnUiThread(() -> {
                        AppNavigator.getInstance().openAiReplacePage();
                    });
                }
                if (type.equals("1")) {
                    int currentMusicId = intent.getIntExtra("currentMusicId", 0);
                    host.fragmentActivity.runOnUiThread(new MusicIdCallbackTask(currentMusicId, 1));
                }
                //关闭播放页面回调
                if (type.equals("2")) {
                    //判断是否播放了音乐，如果播放就同步 对当前页面的view VM状态
                    host.isLoading = intent.getBooleanExtra("isPlay", false);
                    // Play marks are cleared first and set again below only when music is still
                    // playing.
                    host.historyAdapter.stopPlay();
                    //当前有音乐播放 底部传递列表 播放样式同步当前播放状态
                    if (host.isLoading) {
                        //播放页当前的音乐ID
                        int currentMusicId = intent.getIntExtra("currentMusicId", 0);
                        //同步各个地方的音乐播放状态
                        List<MusicHistoryEntity.ResultBean.MusicListBean> adapterList = host.historyAdapter.items;
                        // position stays 0 when no item has the returned id, so the bottom player
                        // then points at the first item. With ids [10, 11, 12] and id 12, position
                        // becomes 2.
                        int position = 0;
                        for (int i = 0; i < adapterList.size(); i++) {
                            MusicHistoryEntity.ResultBean.MusicListBean music = adapterList.get(i);
                            if (music.getId() == currentMusicId) {
                                position = i;
                                break;
                            }
                        }
                        // The bottom player gets the whole adapter list with the matched index;
                        // indexLiveData then gets the dp_54 dimension in pixels.
                        host.playerStateViewModel.songLiveA.setValue(new AiBottomSongPlayEntity(PlayFromType.AI_MUSIC.id,
                                true, host.historyAdapter.items, null, position));
                        host.playerStateViewModel.indexLiveData.setValue(host.getContext().getResources().getDimensionPixelSize(R.dimen.dp_54));
                        host.historyAdapter.startPlay(currentMusicId);
                        host.historyAdapter.refreshItemOnUi(host.historyAdapter.items.size() - 1);
                    } else {
                        DeviceHelper.logDebug("wdc audioRecordUtils.isPaused=" + host.audioRecorder.isPaused);
                        // When nothing is playing, a paused player keeps its state and only the
                        // pause is pushed to the view models; otherwise playback is stopped
                        // entirely.
                        if (host.audioRecorder.isPaused) {
                            DeviceHelper.logDebug("wdc " + "暂停播放状态同步");
                            host.audioRecorder.sendPlayPauseVM();
                        } else {
                            DeviceHelper.logDebug("wdc " + "播放页没有暂停的状态，销毁所有");
                            host.audioRecorder.stopAudioPlay();
                        }
                    }
                }
            }
        }
    }
}
