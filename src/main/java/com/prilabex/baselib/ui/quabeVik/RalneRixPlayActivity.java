/*
 * Runs the full-screen cover playback page. It takes a play list and a start index from its
 * Intent, keeps the current song, index and id, and hands that song to the control widget for
 * playback. The two ViewPager2 pages register as RalneRixPlayStateListener and receive every song
 * change through notifyListenersOfSong. View-model results and the shared audio play state are
 * observed with this activity as lifecycle owner. Leaving by back press or the close button
 * returns the music id, the play state and, when set, the renamed songs to the launcher.
 */
package com.prilabex.baselib.ui.quabeVik;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AppBootstrap;
import app.helper.AppUtils;
import app.quabevik.observers.CaseObserver;
import app.quabevik.observers.CoverHistoryObserver;
import app.quabevik.observers.CoverPagerScrollListener;
import app.quabevik.observers.CoverPlayStateObserver;
import app.quabevik.observers.CoverRenameObserver;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityRalneRixPlayLayoutBinding;
import com.prilabex.baselib.entities.ralnerix.RalneRixDebugEntity;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.pop.PopBornCoverDebug;
import com.prilabex.baselib.pop.PopCoverDelReminder;
import com.prilabex.baselib.pop.PopCoverPlayToolMore;
import com.prilabex.baselib.pop.PopCoverRename;
import com.prilabex.baselib.pop.PopIllegalReport;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.viewmodel.RalneRixSingCreateVModel;
import com.prilabex.baselib.viewmodel.AudioPlayViewModel;
import com.prilabex.baselib.viewmodel.HttpResultViewModel;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.RalneRixControlWidget;
import com.prilabex.baselib.widgets.BeltaRaBlurImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * AI翻唱播放页面
 * 继承自BaseBindVmActivity，使用ViewBinding库
 */
public class RalneRixPlayActivity extends BaseBindVmActivity<ActivityRalneRixPlayLayoutBinding> implements RalneRixControlWidget.PlaybackControlListener, PopCoverPlayToolMore.ActionListener {
    // 默认歌曲索引
    public static final int DEFAULT_INDEX = 0;
    public PopCoverRename renamePopup;
    /**
     * Sent back under reNameList when leaving, but only when hasRenamed is true.
     */
    public final ArrayList<BeltaRaCoverHistoryListEntity.ListBean> renamedSongs = new ArrayList<>();
    public HttpResultViewModel viewModel;
    public CoverPagerScrollListener pageChangeCallback;
    public FunnelReporter musicPlayerManager;
    // 视图
    public ViewPager2 viewPager;
    public ImageView backButton;
    public RalneRixControlWidget controlWidget;

    public BeltaRaBlurImageView blurImageView;

    /**
     * Built on the first tap of the more button and reused after that.
     */
    public PopCoverPlayToolMore toolMorePopup;

    /**
     * Gets picked pictures from onActivityResult when set; a null popup is skipped there.
     */
    public PopIllegalReport illegalReportPopup;

    public PopCoverDelReminder delReminderPopup;

    public RalneRixSingCreateVModel singCreateViewModel;
    /**
     * Pages that follow the song and play state. addListener fills it without duplicates, and
     * releaseResources empties it.
     */
    public final ArrayList<RalneRixPlayStateListener> listeners = new ArrayList<>();
    // 播放相关
    public final ArrayList<BeltaRaCoverHistoryListEntity.ListBean> playList = new ArrayList<>();
    public BeltaRaCoverHistoryListEntity.ListBean currentSong;
    /**
     * Index into playList; every reader here checks it against playList.size() before using it.
     */
    public int currentIndex = 0;
    /**
     * Id of currentSong, sent back to the caller under currentMusicId on exit.
     */
    public int currentMusicId;
    /**
     * Start position read from the Intent; the code shown here only stores it.
     */
    public int playProgress = 0;
    // UI线程处理器
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Decides whether renamedSongs is attached to the back result.
     */
    public Boolean hasRenamed = false;

    public AudioRecordUtils audioRecordUtils;

    /**
     * 启动AI翻唱播放页面
     */
    public static void start(ActivityResultLauncher<Intent> launcher, FragmentActivity activity, List<BeltaRaCoverHistoryListEntity.ListBean> playList, int index, int progress) {
        // The list is cast to ArrayList so it can travel as a Serializable extra. Callers must
        // pass an ArrayList, or the cast throws.
        Intent intent = new Intent(activity, RalneRixPlayActivity.class);
        intent.putExtra("playList", (ArrayList<BeltaRaCoverHistoryListEntity.ListBean>) playList);
        intent.putExtra("currentIndex", index);
        intent.putExtra("playProgress", progress);
        // Launching through the caller's launcher sends this page's back result to that launcher's
        // callback.
        launcher.launch(intent);
    }

    /**
     * 检查是否有多个成功歌曲
     */
    public final boolean hasMultipleSuccessfulSongs() {
        // With zero or one song there is nothing to switch to.
        if (playList.size() <= 1) {
            return false;
        }

        // Stops at the second success. For [fail, ok, ok, ok] it returns true at the third item
        // without scanning further.
        int successCount = 0;
        for (BeltaRaCoverHistoryListEntity.ListBean song : playList) {
            if (song.getIsSuccess()) {
                successCount++;
                if (successCount > 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 检查是否可以切换歌曲（存在多个成功歌曲）
     */
    public final boolean canSwitchSong() {
        // Uses the same count rule as hasMultipleSuccessfulSongs: true only when at least two
        // songs report success.
        if (playList.size() <= 1) {
            return false;
        }

        int successCount = 0;
        for (BeltaRaCoverHistoryListEntity.ListBean song : playList) {
            if (song.getIsSuccess()) {
                successCount++;
                if (successCount > 1) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // When the widget's debug popup exists, the first debug item marked isPlay is found and
        // its index is passed to the adapter's playAt. With no such item, nothing is done.
        PopBornCoverDebug debugPopup = controlWidget.scheduleView.debugPopup;
        if (debugPopup != null) {
            // 查找正在播放的调试条目
            List<RalneRixDebugEntity> debugItems = debugPopup.debugAdapter.items;
            int playingIndex = -1;
            for (int i = 0; i < debugItems.size(); i++) {
                if (debugItems.get(i).isPlay) {
                    playingIndex = i;
                    break;
                }
            }
            if (playingIndex == -1) {
                return;
            }
            debugPopup.debugAdapter.playAt(playingIndex);
        }
    }

    @Override
    public final void initView() {
        // 获取录音工具类实例
        audioRecordUtils = AudioRecordUtils.getInstance();
        musicPlayerManager = FunnelReporter.getInstance();
        // 初始化ViewModel
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(HttpResultViewModel.class);
        // Both view models are scoped to this activity through the reflection-based factory, so
        // the same instances survive configuration changes.
        singCreateViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(RalneRixSingCreateVModel.class);

        // These observers are registered with this activity as owner. The audio play-state
        // observer below is also bound to this activity.
        singCreateViewModel.createResult.observe(this, new CaseObserver(this, 0));
        viewModel.apiResult.observe(this, new CoverHistoryObserver(this, 0));
        viewModel.apiArgResult.observe(this, new CoverRenameObserver(this, 0));

        // 监听音频播放状态
        AudioPlayViewModel.obtain(AppBootstrap.lifecycleViewModel).audioPlayState.observe(this, new CoverPlayStateObserver(this));

        // Makes the status bar transparent and gives the placeholder space its height, so the page
        // content starts below the bar.
        StatusBarUtils.setTransparentStatusBar(this);
        // 动态设置占位控件的高度为状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        binding.space.getLayoutParams().height = statusBarHeight;

        // 初始化视图组件
        viewPager = binding.viewPagerDiscWords;
        backButton = binding.imgPageClose;
        controlWidget = binding.beltaRaControl;
        blurImageView = binding.imgBlurBg;

        // 设置点击监听器
        binding.imgToolMore.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // 设置播放控制监听器
        if (controlWidget != null) {
            controlWidget.setOnPlayControlListener(this);
        }

        // 设置ViewPager
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page 0 is the disc and page 1 the lyrics; the adapter serves these exact instances by
        // position.
        fragments.add(new RalneRixPlayDiscFragment());  // 添加盘碟Fragment
        fragments.add(new RalneRixPlayWordsFragment()); // 添加歌词Fragment

        RalneRixPagerAdapter pagerAdapter = new RalneRixPagerAdapter(this, fragments);
        viewPager.setAdapter(pagerAdapter);

        // 注册页面切换回调
        pageChangeCallback = new CoverPagerScrollListener(this);
        // Unregistered in releaseResources with the same instance.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Enabled from the start, so it handles every back press, including the one the close
        // button forwards from onClick.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Builds the launcher's result from a fixed closeType, the id of the song on
                // screen and whether audio is still playing.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("closeType", "2");
                resultIntent.putExtra("currentMusicId", currentMusicId);
                resultIntent.putExtra("isPlay", audioRecordUtils.getIsAudioPlay());
                if (hasRenamed) {
                    resultIntent.putExtra("reNameList", renamedSongs);
                }
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                // API 34 and later use overrideActivityTransition; older releases fall back to
                // overridePendingTransition with the same exit animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, R.anim.anim_ai_music_play_exit);
                } else {
                    overridePendingTransition(0, R.anim.anim_ai_music_play_exit);
                }
            }
        };
        onBackPressedDispatcher.addCallback(callback);
    }

    @Override
    public final void initData() {
        // 从Intent中获取播放列表和当前索引
        Intent intent = getIntent();
        if (intent != null) {
            // 尝试获取播放列表
            ArrayList<BeltaRaCoverHistoryListEntity.ListBean> intentPlayList = (ArrayList<BeltaRaCoverHistoryListEntity.ListBean>) intent.getSerializableExtra("playList");
            // An empty list counts as absent, so the single historyItem extra is tried instead.
            if (intentPlayList != null && !intentPlayList.isEmpty()) {
                // 如果有播放列表，则使用列表
                playList.clear();
                playList.addAll(intentPlayList);
                currentIndex = intent.getIntExtra("currentIndex", DEFAULT_INDEX);
                playProgress = intent.getIntExtra("playProgress", 0);
                // 播放选中的歌曲
                if (currentIndex >= 0 && currentIndex < playList.size()) {
                    // An out-of-range index skips this block and leaves currentSong null, so
                    // nothing is shown or played below.
                    currentSong = playList.get(currentIndex);
                    currentMusicId = currentSong.getId();
                    String coverUrl = currentSong.getCoverUrl();
                    // The page background is the blurred cover of the song playing.
                    runOnUiThread(() -> AppUtils.loadBlurredImage(this, blurImageView, coverUrl, 25f));

                    // 通知Fragment加载历史歌词
                    notifyListenersOfSong();

                    // 更新控制按钮状态
                    if (controlWidget != null) {
                        controlWidget.updateControlsEnabled();
                    }
                }
            } else {
                // 如果没有播放列表，则尝试获取单个歌曲历史数据
                BeltaRaCoverHistoryListEntity.ListBean historyItem = (BeltaRaCoverHistoryListEntity.ListBean) intent.getSerializableExtra("historyItem");
                // Single-item fallback: the list becomes just this song, at index 0.
                if (historyItem != null) {
                    // 创建一个只包含当前歌曲的列表
                    playList.clear();
                    playList.add(historyItem);
                    currentIndex = DEFAULT_INDEX;
                    currentSong = historyItem;
                    currentMusicId = currentSong.getId();
                    String coverUrl = currentSong.getCoverUrl();
                    // The page background is the blurred cover of the song playing.
                    runOnUiThread(() -> AppUtils.loadBlurredImage(this, blurImageView, coverUrl, 25f));

                    // 通知Fragment加载歌词
                    notifyListenersOfSong();

                    // 更新控制按钮状态
                    if (controlWidget != null) {
                        controlWidget.updateControlsEnabled();
                    }
                }
            }
        }

        // 如果有当前歌曲，交给控制组件播放
        if (controlWidget != null && currentSong != null) {
            // Playback starts once here, after whichever path set currentSong.
            controlWidget.playSong(currentSong);
        }
    }

    @Override
    public final void releaseResources() {
        // 清空监听器列表
        listeners.clear();
        // 移除 ViewPager 的页面变化回调
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        // 释放控制组件资源
        if (controlWidget != null) {
            // Pending progress updates are cancelled and all handler messages dropped (a null
            // token matches all of them). The widget's references are then cleared, so no progress
            // work runs against this page afterwards.
            controlWidget.cancelProgressUpdates();
            Handler progressHandler = controlWidget.handler;
            if (progressHandler != null) {
                progressHandler.removeCallbacksAndMessages(null);
                controlWidget.handler = null;
            }
            controlWidget.progressRunnable = null;
            controlWidget.controlListener = null;
            controlWidget.currentBean = null;
            Log.d("RalneRixControlWidget", "资源已释放");
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only successful results for request code 1001 reach the report popup; other codes
            // and cancelled picks are ignored.
            if (requestCode == 1001) {
                if (illegalReportPopup != null) {
                    illegalReportPopup.handlePickedPicture(data);
                }
            }
        }
    }

    /**
     * 处理视图点击事件
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.imgToolMore) {

            // Created lazily once; the listener is reassigned before every show.
            if (toolMorePopup == null) {
                toolMorePopup = new PopCoverPlayToolMore(this);
            }

            toolMorePopup.listener = this;

            toolMorePopup.showPopupWindow(binding.imgToolMore);

        } else if (view == backButton) {
            // Goes through the dispatcher, so the close button returns the same result as a system
            // back press.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * 通知Fragment歌曲已更改
     */
    public final void notifyListenersOfSong() {
        // Does nothing when no song is selected; null entries are skipped.
        if (currentSong != null) {
            // 通知注册的监听器
            for (RalneRixPlayStateListener listener : listeners) {
                if (listener != null) {
                    listener.bindSong(currentSong);
                }
            }
        }
    }

    /**
     * 播放选中的歌曲
     */
    public final void playCurrentSong() {
        // Callers set currentIndex first. An index outside the list leaves the current song, cover
        // and playback unchanged.
        if (currentIndex >= 0 && currentIndex < playList.size()) {
            if (controlWidget != null) {
                // The old song is stopped before currentSong changes, so the previous playback
                // ends before the new song is bound.
                controlWidget.stopPlayback();
            }
            currentSong = playList.get(currentIndex);
            currentMusicId = currentSong.getId();
            String coverUrl = currentSong.getCoverUrl();
            // The page background is the blurred cover of the song playing.
            runOnUiThread(() -> AppUtils.loadBlurredImage(this, blurImageView, coverUrl, 25f));
            // 通知Fragment歌曲已更改
            notifyListenersOfSong();

            // 播放在控制组件中处理
            if (controlWidget != null) {
                controlWidget.playSong(currentSong);
            }

            Log.d("RalneRixPlayActivity", "播放歌曲: " + currentSong.getTitle() + ", 索引: " + currentIndex);
        }
    }

    public final void addListener(RalneRixPlayStateListener listener) {
        // contains uses equals, so registering the same page twice is ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            Log.d("RalneRixPlayActivity", "添加音乐状态变化监听器，当前监听器数量: " + listeners.size());
            // 如果已经有选中的歌曲，通知新添加的监听器
            if (currentSong != null) {
                // A page that registers after a song was chosen is bound at once, so it does not
                // miss an earlier notifyListenersOfSong call.
                listener.bindSong(currentSong);
            }
        }
    }

    public final void removeListener(RalneRixPlayStateListener listener) {
        if (listener != null) {
            listeners.remove(listener);
            Log.d("RalneRixPlayActivity", "移除音乐状态变化监听器，当前监听器数量: " + listeners.size());
        }
    }

    /**
     * bindSong receives each song change; pausePlayback, resumePlayback and setProgress carry the
     * play state.
     */
    public interface RalneRixPlayStateListener {
        void bindSong(BeltaRaCoverHistoryListEntity.ListBean song);

        void pausePlayback();

        void resumePlayback();

        void setProgress(float progress);
    }

    /**
     * Fragment适配器
     */
    public static final class RalneRixPagerAdapter extends FragmentStateAdapter {
        /**
         * Holds ready-made fragments that createFragment returns instead of building new ones, so
         * positions must stay within 0 to size-1.
         */
        public final List<Fragment> fragments;

        public RalneRixPagerAdapter(RalneRixPlayActivity activity, ArrayList<Fragment> fragmentList) {
            super(activity);
            this.fragments = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
