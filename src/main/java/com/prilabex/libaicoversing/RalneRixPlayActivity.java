/*
 * Full-screen player that loads a play list from its launching Intent, picks the current song and
 * hands it to the control widget, while a disc page and a words page in a ViewPager2 follow along.
 * The current song state (currentMusic, currentMusicId, currentIndex) is changed by initData,
 * playCurrentSong and the musicInfo LiveData observer. Each change goes through
 * notifyMusicDataChanged to the registered MusicDataChangeCallBack and PlayStateListener objects.
 * initView wires the view models, views and listeners, and releaseResources undoes those
 * registrations and detaches the control widget. On back, the current song id, playing state and
 * any renamed items go back to the caller as the activity result.
 */
package com.prilabex.libaicoversing;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.pop.PopIllegalReport;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.widgets.BeltaRaBlurImageView;
import com.prilabex.libaicoversing.databinding.ActivityRalneRixPlayLayoutBinding;
import com.prilabex.libaicoversing.pop.PopCoverDelReminder;
import com.prilabex.libaicoversing.pop.PopCoverPlayToolMore;
import com.prilabex.libaicoversing.pop.PopCoverRename;
import com.prilabex.libaicoversing.vm.RalneRixSingCreateVModel;
import com.prilabex.libaicoversing.widget.RalneRixControlWidget;

import callbacks.CreateResultObserver;
import callbacks.InputFilterApplier;

import observers.PlayStateObserver;

import app.ralnerix.singing.PageChangeCallback;

import operation.AiCoverOperationVModel;

import beltara.MainViewModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 播放
 */
public class RalneRixPlayActivity extends BaseBindVmActivity<ActivityRalneRixPlayLayoutBinding> implements RalneRixControlWidget.PlayControlListener, PopCoverPlayToolMore.ToolMoreListener {


    public ViewPager2 viewPager;
    public PageChangeCallback pageChangeCallback;
    public ImageView backButton;
    public RalneRixControlWidget controlWidget;

    public BeltaRaBlurImageView blurCoverImage; // 模糊背景视图

    /**
     * Each of these receives the current music id on every notifyMusicDataChanged call; the list
     * is emptied in releaseResources.
     */
    public final ArrayList<Contact.MusicDataChangeCallBack> musicChangeCallbacks = new ArrayList<>();
    /**
     * addStateListener keeps entries unique, and each entry is told of the current song whenever
     * it changes while a song is set.
     */
    public final ArrayList<PlayStateListener> stateListeners = new ArrayList<>();


    // 当前播放的音乐数据
    public BeltaRaCoverHistoryListEntity.ListBean currentMusic;

    // 当前音乐id
    public int currentMusicId;

    /**
     * Serves both as the default index when the Intent has no "currentIndex" extra and as the
     * lowest valid index in the bounds checks.
     */
    public static final int NO_VALUE = 0;

    // 播放列表
    public ArrayList<BeltaRaCoverHistoryListEntity.ListBean> playList = new ArrayList<>();

    /**
     * Created on the first tap of ivMore and reused on later taps.
     */
    public PopCoverPlayToolMore toolMorePop;

    // 当前播放索引
    public int currentIndex = 0;
    public Handler handler = new Handler(Looper.getMainLooper());   // 创建Handler，关联主线程Looper
    public AudioRecordUtils audioRecordUtils;

    public PopCoverRename renamePop;
    public PopCoverDelReminder delReminderPop;  // 删除
    public PopIllegalReport illegalReportPop;  // 举报

    //AI翻唱操作ViewModel
    public AiCoverOperationVModel playViewModel;

    /**
     * Returned to the caller under "reNameList" only when hasRenamed is true.
     */
    public ArrayList<BeltaRaCoverHistoryListEntity.ListBean> renamedList = new ArrayList<>(); //重命名已更改的内容集合
    /**
     * Boxed Boolean that the back handler unboxes, so it must stay non-null.
     */
    public Boolean hasRenamed = false; //是否重命名过

    public RalneRixSingCreateVModel singCreateViewModel;

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast of the "playList" extra; any other Serializable type stored under
            // that key would throw ClassCastException here.
            ArrayList<BeltaRaCoverHistoryListEntity.ListBean> list = (ArrayList<BeltaRaCoverHistoryListEntity.ListBean>) intent.getSerializableExtra("playList");
            if (list != null && !list.isEmpty()) {
                // 更新播放列表
                playList.clear();
                // Copies into the existing list, so the playList field keeps the same object.
                playList.addAll(list);
                // 获取当前要播放的索引
                currentIndex = intent.getIntExtra("currentIndex", NO_VALUE);

                // The index must lie in [0, size). With 3 songs and index 3, no song is set,
                // currentIndex stays 3, and playCurrentSong later returns early for it.
                if (currentIndex >= NO_VALUE && currentIndex < playList.size()) {
                    // 设置当前播放的音乐
                    this.currentMusic = playList.get(currentIndex);
                    this.currentMusicId = currentMusic.getId();
                    // Posts an InputFilterApplier built from this activity, 8 and the cover URL to
                    // the UI thread; the history path and playCurrentSong repeat the same call.
                    runOnUiThread(new InputFilterApplier(this, 8, currentMusic.getCoverUrl()));

                    notifyMusicDataChanged(currentMusicId);
                    // 更新导航按钮状态
                    if (controlWidget != null) {
                        controlWidget.updateNavigationButtons();
                    }
                }
                }
            else {
                // Fallback when the "playList" extra is missing or empty: a single "historyItem"
                // becomes a one-entry list at index 0.
                BeltaRaCoverHistoryListEntity.ListBean item = (BeltaRaCoverHistoryListEntity.ListBean) intent.getSerializableExtra("historyItem");
                if (item != null) {
                    playList.clear();
                    playList.add(item);
                    currentIndex = 0;
                    this.currentMusic = item;
                    this.currentMusicId = currentMusic.getId();
                    runOnUiThread(new InputFilterApplier(this, 8, currentMusic.getCoverUrl()));
                    notifyMusicDataChanged(currentMusicId);
                    if (controlWidget != null) {
                        controlWidget.updateNavigationButtons();
                    }

                    }

                }
            }
        // controlWidget is assigned in initView; if it is null here, or no song was found, nothing
        // is played.
        if (controlWidget != null) {
            if (currentMusic != null) {
                // 播放歌曲
                controlWidget.playSong(currentMusic);
                }
            }


        }

    @Override
    public final void releaseResources() {
        musicChangeCallbacks.clear();
        stateListeners.clear();
        // Removes the same callback that initView added, so it no longer refers to this activity.
        viewPager.c.a.remove(pageChangeCallback);
        // 释放播放控件资源
        if (controlWidget != null) {
            controlWidget.stopProgressTimer();

            // 移除 RalneRixControlWidget 中的 Handler 回调
            if (controlWidget.handler != null) {
                // A null token removes every pending callback and message, so queued progress
                // updates cannot run after the handler reference is dropped.
                controlWidget.handler.removeCallbacksAndMessages(null);
                controlWidget.handler = null;
            }
            controlWidget.progressRunnable = null;
            controlWidget.currentSong = null;

            // With the listener cleared, the widget can no longer call back into this activity.
            controlWidget.playControlListener = null;

            Log.d("RalneRixControlWidget", "资源已释放");
            }
        }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request 1001 forwards the picked-picture data to
        // the report popup, and only if that popup was created.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (illegalReportPop != null) {
                        illegalReportPop.uploadPickedPicture(data);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.ivMore) {
            if (toolMorePop == null)
                toolMorePop = new PopCoverPlayToolMore(this);
            // The listener is set on every show, including when the popup instance is reused.
            toolMorePop.listener = this;
            toolMorePop.show(binding.ivMore);
        } else if (view == backButton) {
            // Goes through the dispatcher so that the callback registered in initView builds the
            // result and closes the screen.
            getOnBackPressedDispatcher().onBackPressed();
            }
        }

    @Override
    public final void initView() {
        audioRecordUtils = AudioRecordUtils.getInstance();
        // Both view models are scoped to this activity through ViewModelProvider, so they survive
        // configuration changes.
        playViewModel = new ViewModelProvider(this, new MainViewModelFactory()).get(AiCoverOperationVModel.class);
        singCreateViewModel = new ViewModelProvider(this, new MainViewModelFactory()).get(RalneRixSingCreateVModel.class);
        // 注册 ViewModel 的 LiveData 观察者
        singCreateViewModel.createResult.observe(this, new CreateResultObserver(6, this));

        playViewModel.playState.observe(this, new PlayStateObserver(1, this));

        // Switches the current song from LiveData but leaves currentIndex unchanged. The cover
        // step is skipped for an empty URL, while listeners and the widget are still updated.
        playViewModel.musicInfo.observe(this, musicInfo -> {
            if (musicInfo != null) {
                // 更新当前音乐信息
                currentMusic = musicInfo;

                currentMusicId = musicInfo.getId();

                // 设置模糊背景
                String coverUrl = musicInfo.getCoverUrl();
                if (!TextUtils.isEmpty(coverUrl)) {
                    runOnUiThread(new InputFilterApplier(this, 8, coverUrl));
                    }

                // 通知音乐数据变化
                notifyMusicDataChanged(currentMusicId);

                // 更新UI显示
                if (controlWidget != null) {
                    controlWidget.playSong(musicInfo);
                    }
                }


            });
        // 状态栏
        StatusBarUtils.setTransparentStatusBar(this);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Sizes the spacer view to the status bar height, because the status bar was made
        // transparent just above.
        binding.statusBarView.getLayoutParams().height = statusBarHeight;
        //view
        viewPager = binding.viewPager;
        backButton = binding.ivBack;
        controlWidget = binding.controlWidget;
        // 获取模糊图像视图

        blurCoverImage = binding.blurImage;

        // 设置点击事件
        binding.ivMore.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // 设置播放控制监听
        if (controlWidget != null) {
            // Routes the widget's play-control events to this activity's PlayControlListener
            // methods.
            controlWidget.setOnPlayControlListener(this);
            }

        // 适配器
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page 0 is the disc fragment and page 1 is the words fragment; the adapter returns these
        // exact instances.
        fragments.add(new RalneRixPlayDiscFragment());
        fragments.add(new RalneRixPlayWordsFragment());
        PlayPagerAdapter adapter = new PlayPagerAdapter(this, fragments);
        viewPager.setAdapter(adapter);
        pageChangeCallback = new PageChangeCallback(this);
        viewPager.c.a.add(pageChangeCallback);

        // Enabled from the start, so it handles every back press, from either the gesture or
        // backButton.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("closeType", "2"); //手势交互关闭
                intent.putExtra("currentMusicId", currentMusicId);
                // Reports whether audio is playing through the shared AudioRecordUtils instance.
                intent.putExtra("isPlay", audioRecordUtils.getIsAudioPlay());
                if (hasRenamed) {
                    intent.putExtra("reNameList", renamedList);
                    }
                // The result is set before finish so that the caller receives it. The exit
                // animation is then applied with overrideActivityTransition on API 34 and higher,
                // and with overridePendingTransition on earlier versions.
                setResult(RESULT_OK, intent);
                finish();

                /** @noinspection deprecation*/
                // 根据Android版本选择相应的过渡动画方法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, com.prilabex.baselib.R.anim.anim_ai_music_play_exit);
                    } else {
                    overridePendingTransition(0, com.prilabex.baselib.R.anim.anim_ai_music_play_exit);
                    }

                }
            });
        }

    /**
     * 播放当前歌曲
     */
    public final void playCurrentSong() {
        // Guards the list access below: for an empty list any index fails and the method does
        // nothing.
        if (currentIndex < NO_VALUE || currentIndex >= playList.size()) {
            return; // 索引无效，直接返回
            }

        // 停止当前播放
        if (controlWidget != null) {
            // Stops the playing song before the fields switch, so the widget is not left playing
            // the previous track.
            controlWidget.stopPlayback();
            }

        // 设置新的当前音乐
        this.currentMusic = playList.get(currentIndex);
        this.currentMusicId = currentMusic.getId();
        runOnUiThread(new InputFilterApplier(this, 8, currentMusic.getCoverUrl()));

        notifyMusicDataChanged(currentMusicId);

        // 更新UI
        if (controlWidget != null) {
            controlWidget.playSong(currentMusic);
            }

        Log.d("RalneRixPlayActivity", "播放歌曲: " + currentMusic.getTitle() + ", 索引: " + currentIndex);
        }


    /* ==================Fragment通信了接口==================*/
    /**
     * @param musicId 音乐id
     */

    public final void notifyMusicDataChanged(int musicId) {
        // Music-data callbacks always get the id, but the state listeners below are notified only
        // when currentMusic is non-null.
        Log.d("RalneRixPlayActivity", "通知音乐数据变化，musicId: " + musicId + "，回调数量: " + musicChangeCallbacks.size());

        // 通知所有注册的回调
        for (Contact.MusicDataChangeCallBack callback : musicChangeCallbacks) {
            if (callback != null) {
                callback.onMusicDataChange(musicId);
            }
        }

        // 通知所有播放状态监听器
        if (currentMusic != null) {
            for (PlayStateListener listener : stateListeners) {
                if (listener != null) {
                    listener.onCurrentMusicChanged(currentMusic);
                }
            }
        }
    }

    /**
     * 添加播放状态监听器
     */
    public final void addStateListener(PlayStateListener listener) {
        // Null and duplicate listeners are ignored. A newly added listener is told of the current
        // song at once, so it does not wait for the next change.
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
            Log.d("RalneRixPlayActivity", "添加音乐状态变化监听器，当前监听器数量: " + stateListeners.size());
            // 立即通知当前音乐数据
            if (currentMusic != null) {
                listener.onCurrentMusicChanged(currentMusic);
            }
        }
    }

    /**
     * 移除播放状态监听器
     */
    public final void removeStateListener(PlayStateListener listener) {
        if (listener != null) {
            // Removing a listener that was never added leaves the list unchanged.
            stateListeners.remove(listener);
            Log.d("RalneRixPlayActivity", "移除音乐状态变化监听器，当前监听器数量: " + stateListeners.size());
        }
    }

    /**
     * Implemented by parties that follow the current song and the start and pause of playback.
     */
    public interface PlayStateListener {
        /**
         * @param musicListBean ListBean
         *                      当前播放音乐发生变化
         */
        void onCurrentMusicChanged(BeltaRaCoverHistoryListEntity.ListBean musicListBean);

        /* 音乐开始播放 */
        void onPlayStarted();

        /* 音乐暂停播放*/
        void onPlayPaused();
        }

    /* ==================播放页面ViewPager 适配器==================*/
    public static final class PlayPagerAdapter extends FragmentStateAdapter {
        /**
         * Holds the given list itself, so page count and order follow that list.
         */
        public final List<Fragment> fragments;

        public PlayPagerAdapter(@NonNull RalneRixPlayActivity fragmentActivity, ArrayList<Fragment> fragments) {
            super(fragmentActivity);
            this.fragments = fragments;
            }

        @NonNull
        @Override
        public final Fragment createFragment(int position) {
            return fragments.get(position);
            }

        @Override
        public final int getItemCount() {
            return fragments.size();
            }
        }


    /**
     * 判断播放列表中是否有多首已生成成功的歌曲
     */
    public final boolean hasMultipleDone() {
        // Lists of zero or one entry return false at once. Otherwise entries whose status equals 2
        // are counted, and null status is skipped. For statuses [2, 1, 2] the method returns true
        // on reaching the third entry.
        if (playList.size() <= 1) return false;

        int doneCount = 0;
        for (BeltaRaCoverHistoryListEntity.ListBean bean : playList) {
            if (bean.getStatus() != null && bean.getStatus() == 2) {
                doneCount++;
                if (doneCount > 1) return true;
                }
            }
        return false;
        }

    /**
     * 判断播放列表中是否有多首已生成成功的歌曲
     */
    public final boolean hasMultipleCompleted() {
        // Same check as hasMultipleDone: it returns true as soon as a second entry with status 2
        // is found and false for lists of one entry or fewer.
        if (playList.size() <= 1) return false;

        int completedCount = 0;
        for (BeltaRaCoverHistoryListEntity.ListBean bean : playList) {
            if (bean.getStatus() != null && bean.getStatus() == 2) {
                completedCount++;
                if (completedCount > 1) return true;
                }
            }
        return false;
        }

    }
