/*
 * Drives a bottom mini-player bar that shows and controls one entry of a play list held in an
 * AiBottomSongPlayEntity. It runs in one of two modes chosen by playFromId: generated music, which
 * uses musicList, or cover songs, which use musicCoverList. Callers hand over an entity through
 * setMusicData, which only refreshes the bar, or through setBottomPlayerManagerData, which stops
 * the current audio and then plays; both also publish the entity in
 * AiSongManager.bottomSongPlayEntity. Clicks toggle play, skip to the next successfully generated
 * item, or open a full player screen. playMusicList and playCoverSong share the view bindings, the
 * AudioRecordUtils singleton and the listener, and both cancel a pending hide message 1001 before
 * loading the chosen item.
 */
package com.prilabex.baselib.widgets;


import app.helper.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.BeltaRaBottomPlayerManagerWidgetBinding;
import com.prilabex.baselib.entities.AiBottomSongPlayEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.entities.beltara.BeltaRaListEntity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AiSongManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.ui.quabeVik.RalneRixPlayActivity;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;
import com.prilabex.echoaiyjcq.ui.MainActivity;
import com.prilabex.libaimusic.ui.BeltaRaPlayActivity;

import app.core.AppBootstrap;
import app.listeners.BottomManagerListener;
import app.pay2.DeviceHelper;
import app.songs.PlayFromType;


import click.ClickUtils;

import java.io.File;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


/**
 * The listener set through setAudioListener must be a BottomManagerListener, since every use casts
 * it; its activity field is the MainActivity that owns the view models and result launchers used
 * here.
 */
public class BeltaRaBottomManagerWidget extends FrameLayout implements View.OnClickListener {
    /**
     * Non-null context captured at construction; used for resources and for toasts posted from
     * download callbacks.
     */
    public final Context appContext;
    public BeltaRaBottomPlayerManagerWidgetBinding binding;

    /**
     * Shared player singleton; its isPlaying and playedId fields decide whether to stop, resume,
     * pause or restart.
     */
    public AudioRecordUtils audioRecordUtils;

    public AudioListener audioListener;

    public static final int FLAG_NONE = 0;
    /**
     * Current play list and position; null until set, and every click branch toasts and returns
     * while it is null.
     */
    public AiBottomSongPlayEntity playEntity;
    /**
     * Registered on AudioPlayViewModel.audioPlayState in the constructor and removed in
     * onDetachedFromWindow; it is built with a reference to this widget.
     */
    public final PlayStateObserver playStateObserver = new PlayStateObserver(this);
    /**
     * Runs on the main looper so the hide below may touch views. Message 1001 is the only one
     * handled; playMusicList and playCoverSong remove it, so a hide queued earlier is cancelled
     * once a new item starts loading.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                // Going GONE also triggers onVisibilityChanged, which clears
                // AiSongManager.bottomSongPlayEntity.
                setVisibility(GONE);
                AppBootstrap.initialized = false;
                // Posts false to stateC of the owning activity's musicPlayViewModel so its
                // observers learn of the hide; skipped when no listener is set.
                if (audioListener != null) {
                    ((BottomManagerListener) audioListener).activity.musicPlayViewModel.getStateC().setValue(Boolean.FALSE);
                }
                // Drops any other 1001 messages still queued so the hide runs only once.
                removeMessages(1001);
            }
        }
    };

    public BeltaRaBottomManagerWidget(Context context) {
        this(context, null);
    }

    public BeltaRaBottomManagerWidget(Context context, AttributeSet attrs) {
        // FLAG_NONE (0) is passed as defStyleAttr, meaning no default style attribute.
        this(context, attrs, FLAG_NONE);
    }

    public BeltaRaBottomManagerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws NullPointerException for a null context before any view work is done.
        appContext = Objects.requireNonNull(context);

        // AppBootstrap.lifecycleViewModel serves both as the view model store and as the lifecycle
        // owner for the observer; onDetachedFromWindow removes the observer explicitly.
        AudioPlayViewModel audioPlayViewModel = AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel);
        audioPlayViewModel.audioPlayState.observe(AppBootstrap.lifecycleViewModel, playStateObserver);


        // 初始化 ViewBinding
        binding = BeltaRaBottomPlayerManagerWidgetBinding.inflate(LayoutInflater.from(appContext), this, false);
        // Inflated with attachToRoot false and added by hand, so the layout root becomes this
        // FrameLayout's single child.
        addView(binding.getRoot());

        // 初始化 AudioRecordUtils
        audioRecordUtils = AudioRecordUtils.getInstance();

        // 设置点击事件监听器
        binding.imgMusicPlayManager.setOnClickListener(this);
        // All three views share onClick, which tells them apart by identity.
        binding.imgMusicNext.setOnClickListener(this);
        binding.clBottomMusicPlayer.setOnClickListener(this); // 点击打开 Activity 或执行其他操作
    }

    /**
     * Shows the entity's current item without starting or pausing audio; only the icon reflects
     * playState. The index is clamped from above, e.g. playPosition 5 on a 3-item list shows index
     * 2. A null entity or an empty list for its mode toasts and leaves the old texts in place,
     * although the fields are already replaced; a playFromId outside the two modes changes nothing
     * on screen.
     */
    public void setMusicData(AiBottomSongPlayEntity playEntity) {
        this.playEntity = playEntity;
        AiSongManager.bottomSongPlayEntity = playEntity;
        if (playEntity == null) {
            Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
        } else {
            if (playEntity.playFromId == PlayFromType.AI_MUSIC.id) {
                if (playEntity.musicList == null || playEntity.musicList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                MusicHistoryEntity.ResultBean.MusicListBean musicListData = playEntity.musicList.get(Math.min(playEntity.playPosition, playEntity.musicList.size() - 1));
                String imageUrl = musicListData.getCoverUrl();
                AppUtils.loadBlurredImage(getContext(), binding.imgMusicIcon, imageUrl, appContext.getResources().getDimension(R.dimen.dp_6));
                binding.tvMusicName.setText(musicListData.getTitle());
                // Tags are shown only in music mode; the cover branch hides this view.
                binding.tvMusicStyle.setVisibility(VISIBLE);
                binding.tvMusicStyle.setText(musicListData.getTags());
                // Shows suspension_pause while playState is true, otherwise suspension_play.
                binding.imgMusicPlayManager.setImageResource(playEntity.playState ? R.mipmap.suspension_pause : R.mipmap.suspension_play);
            } else if (playEntity.playFromId == PlayFromType.AI_COVER_SING.id) {
                if (playEntity.musicCoverList == null || playEntity.musicCoverList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                BeltaRaCoverHistoryListEntity.ListBean listBean = playEntity.musicCoverList.get(Math.min(playEntity.playPosition, playEntity.musicCoverList.size() - 1));
                String imageUrl = listBean.getCoverUrl();
                AppUtils.loadBlurredImage(getContext(), binding.imgMusicIcon, imageUrl, appContext.getResources().getDimension(R.dimen.dp_6));
                binding.tvMusicName.setText(listBean.getTitle());
                binding.tvMusicStyle.setVisibility(GONE);
                binding.imgMusicPlayManager.setImageResource(playEntity.playState ? R.mipmap.suspension_pause : R.mipmap.suspension_play);
            }
        }
    }

    // 设置音频播放监听器
    public void setAudioListener(AudioListener audioListener) {
        this.audioListener = audioListener;
    }

    /**
     * Every branch is guarded by ClickUtils.isFastClick on the clicked view, and a null playEntity
     * toasts and returns.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.imgMusicPlayManager) {
            if (ClickUtils.isFastClick(v)) return;
            AiBottomSongPlayEntity playEntity = this.playEntity;
            if (playEntity == null) {
                Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (playEntity.playFromId == PlayFromType.AI_MUSIC.id) {
                if (playEntity.musicList == null || playEntity.musicList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag is flipped first because playMusicList reads it to choose between
                // resume or start and pause.
                playEntity.playState = !playEntity.playState;
                playMusicList();
            } else if (playEntity.playFromId == PlayFromType.AI_COVER_SING.id) {
                if (playEntity.musicCoverList == null || playEntity.musicCoverList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // playCoverSong starts playback when the flag becomes true and pauses when it
                // becomes false.
                playEntity.playState = !playEntity.playState;
                playCoverSong();
            }
        } else if (v == binding.imgMusicNext) {
            if (ClickUtils.isFastClick(v)) return;
            AiBottomSongPlayEntity playEntity = this.playEntity;
            if (playEntity == null) {
                Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Current audio is stopped before the next item is chosen, even if the search then
            // finds nothing playable.
            if (audioRecordUtils.isPlaying) {
                audioRecordUtils.stopAudioPlay();
            }
            if (playEntity.playFromId == PlayFromType.AI_MUSIC.id) {
                if (playEntity.musicList == null || playEntity.musicList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Searches forward with wrap-around, e.g. a 4-item list at position 2 checks 3, 0,
                // 1 and finally 2 itself.
                int nextPosition = findNextSuccessIndex(playEntity.musicList, playEntity.playPosition);
                // When no item has generated successfully, the position is kept and playState is
                // cleared.
                if (nextPosition == -1) {
                    Toast.makeText(getContext(), "没有可播放的音乐", Toast.LENGTH_SHORT).show();
                    playEntity.playState = false;
                } else {
                    playEntity.playPosition = nextPosition;
                    playEntity.playState = true;
                }
                // With playState false after a failed search, this redraws the current item and
                // pauses.
                playMusicList();
            } else if (playEntity.playFromId == PlayFromType.AI_COVER_SING.id) {
                if (playEntity.musicCoverList == null || playEntity.musicCoverList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same wrap-around search over cover items, with the same handling of a -1 result.
                int nextPosition = findNextCoverSuccessIndex(playEntity.musicCoverList, playEntity.playPosition);
                if (nextPosition == -1) {
                    Toast.makeText(getContext(), "没有可播放的音乐", Toast.LENGTH_SHORT).show();
                    playEntity.playState = false;
                } else {
                    playEntity.playPosition = nextPosition;
                    playEntity.playState = true;
                }
                playCoverSong();
            }
        } else if (v == binding.clBottomMusicPlayer) {
            if (ClickUtils.isFastClick(v)) return;
            if (playEntity == null) {
                Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                return;
            }
            if (audioListener != null) {
                BottomManagerListener listener = (BottomManagerListener) audioListener;
                // 根据playEntity的状态打开不同的Activity
                if (playEntity.playFromId == PlayFromType.AI_COVER_SING.id) {
                    if (playEntity.musicCoverList != null && !playEntity.musicCoverList.isEmpty()) {
                        listener.activity.coverSongList = playEntity.musicCoverList;
                        // Progress comes from the activity's audioRecorder, read before it is
                        // stopped, and is passed with the list and position to
                        // RalneRixPlayActivity.start.
                        int progress = listener.activity.audioRecorder.getCurrentMillis();
                        listener.activity.audioRecorder.stopAudioPlay();
                        MainActivity activity = listener.activity;
                        RalneRixPlayActivity.start(activity.songResultLauncher, activity, playEntity.musicCoverList, playEntity.playPosition, progress);
                    }
                } else {
                    // Every non-cover type, not only AI_MUSIC, takes this branch.
                    if (playEntity.musicList != null && !playEntity.musicList.isEmpty()) {
                        listener.activity.musicHistoryList = playEntity.musicList;
                        // Only ids of successfully generated items go into KEY_BUNDLE_DATA, so the
                        // id of the current item is absent from it when that item did not succeed.
                        ArrayList<Integer> ids = new ArrayList<>();
                        for (MusicHistoryEntity.ResultBean.MusicListBean streamListBean : playEntity.musicList) {
                            if (streamListBean.getIsSuccess()) {
                                ids.add(streamListBean.getId());
                            }
                        }
                        Intent intent = new Intent(listener.activity, BeltaRaPlayActivity.class);
                        intent.putIntegerArrayListExtra("KEY_BUNDLE_DATA", ids);
                        // The playing item is clamped from above the same way as in the display
                        // methods.
                        MusicHistoryEntity.ResultBean.MusicListBean playing = playEntity.musicList.get(Math.min(playEntity.playPosition, playEntity.musicList.size() - 1));
                        intent.putExtra("KEY_MUSIC_ID", playing.getId());
                        intent.putExtra("KEY_MUSIC_TYPE", playing.getChannel());
                        // The cast requires the runtime list to implement Serializable; otherwise
                        // it throws ClassCastException.
                        intent.putExtra("KEY_MUSIC_LIST", (Serializable) playEntity.musicList);
                        // Launched through the activity's settingsResultLauncher, so the result is
                        // delivered to MainActivity.
                        listener.activity.settingsResultLauncher.launch(intent);
                    }
                }
            }
        }
    }

    // 从当前位置之后循环查找下一首生成成功的音乐，找不到返回 -1
    private static int findNextSuccessIndex(List<MusicHistoryEntity.ResultBean.MusicListBean> musicList, int playPosition) {
        // Returns the first successful item after playPosition, or -1 for a null, empty or
        // all-failed list.
        if (musicList != null) {
            int size = musicList.size();
            if (size > 0) {
                // Out-of-range positions are wrapped first: -1 on size 4 gives (-1 + 4) % 4 = 3,
                // and 5 gives (1 + 4) % 4 = 1.
                if (playPosition < 0 || playPosition >= size) {
                    playPosition = (playPosition % size + size) % size;
                }
                // size steps visit every index once and end on the start position, so the current
                // item is returned only when no other item succeeded.
                for (int step = 1; step <= size; step++) {
                    int index = (playPosition + step) % size;
                    // An item whose check throws is treated as unsuccessful and skipped.
                    try {
                        if (musicList.get(index).getIsSuccess()) {
                            return index;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return -1;
    }

    // 从当前位置之后循环查找下一首生成成功的翻唱，找不到返回 -1
    private static int findNextCoverSuccessIndex(List<BeltaRaCoverHistoryListEntity.ListBean> musicCoverList, int playPosition) {
        // Same as findNextSuccessIndex but for cover items, with the same wrapping and exception
        // rules.
        if (musicCoverList != null) {
            int size = musicCoverList.size();
            if (size > 0) {
                if (playPosition < 0 || playPosition >= size) {
                    playPosition = (playPosition % size + size) % size;
                }
                for (int step = 1; step <= size; step++) {
                    int index = (playPosition + step) % size;
                    try {
                        if (musicCoverList.get(index).getIsSuccess()) {
                            return index;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Replaces the entity, stops current audio unconditionally (also for null input), then plays
     * or pauses according to the entity's playState through the play method of its mode.
     */
    public void setBottomPlayerManagerData(AiBottomSongPlayEntity playEntity) {
        this.playEntity = playEntity;
        AiSongManager.bottomSongPlayEntity = playEntity;
        audioRecordUtils.stopAudioPlay();
        if (playEntity == null) {
            Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
        } else {
            if (playEntity.playFromId == PlayFromType.AI_MUSIC.id) {
                if (playEntity.musicList == null || playEntity.musicList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                playMusicList();
            } else if (playEntity.playFromId == PlayFromType.AI_COVER_SING.id) {
                if (playEntity.musicCoverList == null || playEntity.musicCoverList.isEmpty()) {
                    Toast.makeText(getContext(), "获取播放列表失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                playCoverSong();
            }
        }
    }

    /**
     * Callers must ensure playEntity and its musicCoverList are non-null and non-empty. Cover
     * playback always restarts from a path; there is no playedId check like the one in
     * playMusicList.
     */
    public void playCoverSong() {
        // A queued hide is cancelled because this item is now in use.
        messageHandler.removeMessages(1001);
        List<BeltaRaCoverHistoryListEntity.ListBean> musicList = playEntity.musicCoverList;
        BeltaRaCoverHistoryListEntity.ListBean musicListBean = musicList.get(Math.min(playEntity.playPosition, musicList.size() - 1));
        String imageUrl = musicListBean.getCoverUrl();
        AppUtils.loadBlurredImage(getContext(), binding.imgMusicIcon, imageUrl, appContext.getResources().getDimension(R.dimen.dp_6));
        binding.tvMusicName.setText(musicListBean.getTitle());
        binding.tvMusicStyle.setVisibility(GONE);
        if (playEntity.playState) {
            if (audioListener != null) {
                ((BottomManagerListener) audioListener).onLoadingChanged(true);
            }
            // 构建保存路径
            String path = FileUtils2.getExternalDir("ai_cover_music");
            // 构建文件名
            String fileName = getUrFileName(musicListBean.getAudioUrl());
            // The cache file is the external ai_cover_music directory plus the name from
            // getUrFileName.
            File file = new File(new StringBuilder(path).append(File.separator).append(fileName).toString());
            boolean isPlayLocal = false;
            // A cached file counts as playable only if its metadata reports a duration above 0 ms;
            // a missing key, non-numeric text or a parse error leaves isPlayLocal false.
            if (file.exists()) {
                String absolutePath = file.getAbsolutePath();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(absolutePath);
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // toLongOrNull returns null instead of throwing on non-numeric text.
                    Long durationMs = durationStr != null ? kotlin.text.StringsKt.toLongOrNull(durationStr) : null;
                    // durationMs 为空 或 <= 0 视为无效/损坏文件
                    if (durationMs != null && durationMs > 0) {
                        isPlayLocal = true;
                    }
                } catch (Exception e) {
                    // 解析异常，视为无效文件
                    isPlayLocal = false;
                } finally {
                    // Released on every path; release declares IOException on newer SDKs, and that
                    // exception is ignored here.
                    try { retriever.release(); } catch (java.io.IOException ignored) { }
                }
            }
            if (isPlayLocal) {
                audioRecordUtils.playAudioFromPath(file.getAbsolutePath());
            } else {
                // A file that exists but failed the check is deleted before the download, so the
                // bad copy is not tested again.
                if (file.exists()) {
                    file.delete();
                }
                // Starts a background download into the cache with no callback and streams the
                // remote URL at once, so playback does not wait; the saved file is what the exists
                // check above looks for on later plays.
                FileUtils2.downloadFileAsync(musicListBean.getAudioUrl(), path, fileName, null);
                audioRecordUtils.playAudioFromPath(musicListBean.getAudioUrl());
            }
        } else {
            // With playState false only a pause is issued and the loading flag is left untouched.
            audioRecordUtils.pauseAudioPlay();
        }
    }


    /**
     * Callers must ensure playEntity.musicList is non-null and non-empty. Chooses between
     * resuming, pausing and a fresh start of the clamped current item.
     */
    public void playMusicList() {
        messageHandler.removeMessages(1001);
        MusicHistoryEntity.ResultBean.MusicListBean musicListBean = playEntity.musicList.get(Math.min(playEntity.playPosition, playEntity.musicList.size() - 1));
        String imageUrl = musicListBean.getCoverUrl();
        AppUtils.loadBlurredImage(getContext(), binding.imgMusicIcon, imageUrl, appContext.getResources().getDimension(R.dimen.dp_6));
        binding.tvMusicName.setText(musicListBean.getTitle());
        binding.tvMusicStyle.setVisibility(VISIBLE);
        binding.tvMusicStyle.setText(musicListBean.getTags());
        // When the player's last id is this item, playback is toggled in place instead of
        // reloading.
        if (audioRecordUtils.playedId == musicListBean.getId()) {
            if (playEntity.playState) {
                audioRecordUtils.resumeAudioPlay();
            } else {
                audioRecordUtils.pauseAudioPlay();
            }
            return;
        }
        // 开启播放本地的
        if (playEntity.playState) {
            // The local record for this music id leads to three outcomes: no record, a record with
            // audio downloaded, or a record without it.
            BeltaRaListEntity songResult = MusicProgressManage.findByMusicId(musicListBean.getId());
            if (songResult == null) {
                if (audioListener != null) {
                    ((BottomManagerListener) audioListener).onLoadingChanged(true);
                }
                // Builds a new local record from the fields of the list item.
                songResult = MusicProgressManage.fillEntity(null, musicListBean.getId(), musicListBean.getTaskStatus(), musicListBean.getAudioUrl(),
                        musicListBean.getCoverUrl(), musicListBean.getTitle(), musicListBean.getTags(), musicListBean.getAudioLikeOrDislike(),
                        musicListBean.getPromptLikeOrDislike(), musicListBean.getDuration(), musicListBean.getTimbre(),
                        musicListBean.getMusicGenre(), musicListBean.getMusicEmotions(), musicListBean.inspiration, musicListBean.getInstrument(),
                        musicListBean.getRhythm(), musicListBean.getLyricsSrtUrl(), musicListBean.getLyricsSrtStatus(), musicListBean.getAbsoluteMusic());
                // On success the record is read again from MusicProgressManage instead of reusing
                // the one built here.
                MusicProgressManage.saveAndDownload(songResult, true, new MusicProgressManage.DownloadCallback() {
                    @Override
                    public void onError() {
                        DeviceHelper.logDebug("dev 下载失败");
                        if (audioListener != null) {
                            ((BottomManagerListener) audioListener).onLoadingChanged(false);
                        }
                        // The toast is posted on the current activity's UI thread, whatever thread
                        // the callback runs on.
                        AppBootstrap.getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(appContext, "播放失败，请切换网络后重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        DeviceHelper.logDebug("dev 下载成功");
                        // Re-read so localAudioUrl comes from the saved record; if the record is
                        // gone, loading is switched off and nothing plays.
                        BeltaRaListEntity songResult = MusicProgressManage.findByMusicId(musicListBean.getId());
                        if (songResult == null) {
                            DeviceHelper.logDebug("dev 本地库中不存在");
                            if (audioListener != null) {
                                ((BottomManagerListener) audioListener).onLoadingChanged(false);
                            }
                            return;
                        }
                        DeviceHelper.logDebug("dev playAudioFromPath");
                        audioRecordUtils.playAudioFromPath(musicListBean.getId(), songResult.localAudioUrl);
                    }
                });
            } else {
                // audioIsLoad marks a finished download; only then is localAudioUrl played
                // directly.
                if (songResult.audioIsLoad) {
                    DeviceHelper.logDebug(new StringBuilder("dev 播放本地").append(songResult.localAudioUrl).toString());
                    audioRecordUtils.playAudioFromPath(musicListBean.getId(), songResult.localAudioUrl);
                } else {
                    DeviceHelper.logDebug("dev 本地没有下载完成");
                    if (audioListener != null) {
                        ((BottomManagerListener) audioListener).onLoadingChanged(true);
                    }
                    BeltaRaListEntity finalSongResult = songResult;
                    // Downloads audio for the existing record; its callbacks mirror the ones used
                    // for a new record.
                    MusicProgressManage.downloadAudio(finalSongResult, new MusicProgressManage.DownloadCallback() {
                        @Override
                        public void onError() {
                            if (audioListener != null) {
                                ((BottomManagerListener) audioListener).onLoadingChanged(false);
                            }
                            AppBootstrap.getCurrentActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(appContext, "播放失败，请切换网络后重试", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onSuccess() {
                            BeltaRaListEntity songResult = MusicProgressManage.findByMusicId(musicListBean.getId());
                            if (songResult == null) {
                                if (audioListener != null) {
                                    ((BottomManagerListener) audioListener).onLoadingChanged(false);
                                }
                                return;
                            }
                            audioRecordUtils.playAudioFromPath(musicListBean.getId(), songResult.localAudioUrl);
                        }
                    });
                }
            }
        } else {
            // Reached when the item differs from the last played one and playState is false: only
            // a pause is issued.
            audioRecordUtils.pauseAudioPlay();
        }
    }

    /**
     * Derives a cache file name from a URL: the query and fragment are cut, the last path segment
     * is URL-decoded, then cut again to its last segment. E.g. "a/song%2F1.mp3?t=1#x" gives
     * "song%2F1.mp3", decodes to "song/1.mp3" and ends as "1.mp3".
     */
    private String getUrFileName(String url) {
        // Null or empty input gives an empty name.
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // 去掉参数和锚点
        String cleanUrl = url.split("\\?")[0].split("#")[0];
        // 提取文件名部分
        String fileName = cleanUrl.substring(cleanUrl.lastIndexOf("/") + 1);
        try {
            // Malformed percent escapes make decode throw, and then the undecoded name is kept.
            fileName = URLDecoder.decode(fileName, "UTF-8");
        } catch (Exception ignored) {
        }
        // 解码后再次只保留最后一段文件名
        fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        // An empty result (a URL ending in a slash), "." and ".." all return an empty name; "."
        // and ".." would otherwise make the cache path point at a directory.
        if (".".equals(fileName) || "..".equals(fileName)) {
            return "";
        }
        return fileName;
    }

    // 同步标题
    public void syncCoverTitles(ArrayList<BeltaRaCoverHistoryListEntity.ListBean> oldList) {
        // 遍历当前播放列表，通过id匹配，用传入列表中的title更新当前播放列表中的对应title
        List<BeltaRaCoverHistoryListEntity.ListBean> sourceList = playEntity.musicCoverList;
        // For every current item, each id-matching entry in oldList overwrites the title, so with
        // duplicate ids the last match in oldList wins; Objects.equals also matches two null ids.
        // Requires playEntity, its cover list and oldList to be non-null, and the cover list to be
        // non-empty for the final line.
        for (int j = 0; j < sourceList.size(); j++) {
            BeltaRaCoverHistoryListEntity.ListBean sourceItem = sourceList.get(j);
            for (int i = 0; i < oldList.size(); i++) {
                BeltaRaCoverHistoryListEntity.ListBean targetItem = oldList.get(i);
                // 根据id匹配，找到后以targetItem的title为准更新sourceItem的title
                if (Objects.equals(sourceItem.getId(), targetItem.getId())) {
                    playEntity.musicCoverList.get(j).setTitle(targetItem.getTitle());
                }
            }
        }
        // Refreshes only the visible title, using the clamped current position.
        binding.tvMusicName.setText(playEntity.musicCoverList.get(Math.min(playEntity.playPosition, playEntity.musicCoverList.size() - 1)).getTitle());
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 当组件不可见时，清空数据
        if (visibility != VISIBLE) {
            // Any non-VISIBLE state, INVISIBLE or GONE, of this view or of an ancestor clears the
            // shared entity; this widget's own playEntity is kept, so later clicks still find it.
            AiSongManager.bottomSongPlayEntity = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // obtain is called again with the same owner to reach audioPlayState and unregister the
        // observer added in the constructor.
        AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel).audioPlayState.removeObserver(playStateObserver);
    }

    /**
     * Callback type stored by setAudioListener; code here always casts it to BottomManagerListener
     * before use.
     */
    public interface AudioListener {
        /** The bottom player started (true) or finished (false) loading a song. */
        void onLoadingChanged(boolean loading);
    }
}
