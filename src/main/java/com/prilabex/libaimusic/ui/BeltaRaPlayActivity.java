/*
 * Full-screen player page. initView reads the music id, type, list and ordered id list from the
 * Intent and sets up the pager and control widget. initData then registers the view model, sets
 * the previous and next buttons, and calls loadMusic. loadMusic reuses a local file only when it
 * reports a positive duration, otherwise deletes it and starts a download. It then plays the
 * track, notifies each MusicPlayCallback and fetches the cover. Back returns the current id and
 * play state with closeType "2".
 */
package com.prilabex.libaimusic.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.prilabex.baselib.R;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.mgr.ObserverHub;
import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel2;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaPlayBinding;
import com.prilabex.libaimusic.pop.PopMusicPlayOneToolMore;
import com.prilabex.libaimusic.pop.PopMusicPlayToolMore;
import com.prilabex.libaimusic.widgets.BeltaRaControlWidget;

import ai.music.ui.MusicTabsAdapter;
import app.core.AppBootstrap;
import app.player.events.BannerPageListener;
import kotlin.text.StringsKt;
import app.pay2.DeviceHelper;
import lombok.SneakyThrows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BeltaRaPlayActivity extends BaseBindVmActivity<ActivityBeltaRaPlayBinding> implements BeltaRaControlWidget.MusicControlListener {

    // 音乐播放回调接口
    public interface MusicPlayCallback {
        /**
         * loadMusic calls this on every entry in pendingList once a track has been handed to the
         * widget.
         */
        void onMusicSelected(MusicHistoryEntity.ResultBean.MusicListBean musicEntity);

        void onPrevious();

        void onNext();
    }

    // 视图组件
    public ImageView backButton;
    public ImageView moreButton;
    /**
     * This popup and the one below are created on the first click of the more button and reused
     * afterwards; onActivityResult checks which one exists.
     */
    public PopMusicPlayToolMore toolMorePop;
    public PopMusicPlayOneToolMore popOneToolMore;
    // 音乐列表数据
    public List<MusicHistoryEntity.ResultBean.MusicListBean> musicList;
    // 当前音乐的ID
    public int musicId;
    // 音乐播放类型
    public int musicType;
    // 页面滑动监听器
    public PlayPageChangeListener pageChangeListener;
    //播放数据
    public ArrayList bundleData;

    public PlayerStateViewModel2 viewModel;
    public ViewPager2 viewPager;
    public BeltaRaControlWidget musicControlWidget;
    public AudioRecordUtils audioRecordUtils;
    /**
     * Pages to notify when a track loads; loadMusic calls each entry in list order.
     */
    public final ArrayList<MusicPlayCallback> pendingList = new ArrayList<>();

    /**
     * Static, so it is shared by every instance; onClick hands it to whichever more popup opens.
     */
    public static Contact.MusicDataChangeCallBack musicDataChangeCallBack;

    /**
     * The musicId parameter is only logged; the track actually loaded comes from getCurrentMusic,
     * which reads the musicId field. SneakyThrows lets checked exceptions from the body escape
     * without a throws clause.
     */
    @SneakyThrows
    public final void loadMusic(int musicId) {
        DeviceHelper.logInfo("音乐 音乐 ID => " + musicId);
        showLoading();
        DeviceHelper.logInfo("音乐 这里是主播放页面的观察者回调");
        // Returns the pager to its first page before the new track loads.
        binding.viewPagerDiscWords.setCurrentItem(0);
        MusicHistoryEntity.ResultBean.MusicListBean musicBean = getCurrentMusic();
        // With no list there is nothing to play, so the method hides loading and returns before
        // any reset, download or playback.
        if (musicBean == null) {
            Toast.makeText(this, "没有查询到音乐详情，请退出重试", Toast.LENGTH_SHORT).show();
            runOnUiThread(() -> {
                hideLoading();
            });
            return;
        }
        String musicUrl = musicBean.getAudioUrl();
        String coverImageUrl = musicBean.getCoverUrl();
        // The progress reset is posted to the UI thread, so it may run after the steps below have
        // started.
        runOnUiThread(() -> {
            //重置进度
            musicControlWidget.seekBar.setCurrentTimeAndProgress(0L);
            musicControlWidget.seekBar.setTotalTime(0L);
        });
        AppBootstrap.getCurrentActivity();
        // The base name comes from the id and title; the download adds the extension taken from
        // the URL.
        String fileNameWithoutExt = MusicProgressManage.buildSafeFileName(musicBean.getId(), musicBean.getTitle());
        String downloadDir = FileUtils2.getExternalDir("ai_music");
        //在下载前 先检测本地文件是否存在并且能读到有效的时长
        File musicFile = new File(MusicProgressManage.buildBeltaRaPath(musicBean.getId(), musicUrl, musicBean.getTitle()));
        // An existing file counts as usable only if the media retriever reads a duration above
        // zero; a partial or unreadable file fails this check.
        boolean cacheValid = false;
        if (musicFile.exists()) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(musicFile.getAbsolutePath());
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // toLongOrNull gives null for non-numeric text such as "abc", so such a file is
                // treated as invalid rather than throwing.
                Long duration = durationText != null ? StringsKt.toLongOrNull(durationText) : null;
                if (duration != null && duration > 0L) {
                    cacheValid = true;
                }
            } catch (Exception ignored) {
            } finally {
                // Released in finally so the retriever is freed whether or not the file could be
                // read.
                retriever.release();
            }
        }
        if (!cacheValid) {
            // Removes the unusable file before the download starts.
            if (musicFile.exists()) {
                musicFile.delete();
            }
            //下载
            FileUtils2.downloadFile(musicUrl, downloadDir,
                    fileNameWithoutExt + "." + MusicProgressManage.getFileExtension(musicUrl),
                    new MusicDownloadCallback());
        }
        // Playback starts without waiting for the download callback, which only logs the path; the
        // widget receives the bean, not a local file.
        musicControlWidget.playMusic(musicBean);
        // currentMusic is assigned only after playMusic returns.
        musicControlWidget.currentMusic = musicBean;
        for (MusicPlayCallback page : pendingList) {
            page.onMusicSelected(musicBean);
        }
        //下载背景图片
        FileUtils2.copyFileAsync(coverImageUrl, downloadDir, new BannerPageListener(8, this));
        runOnUiThread(() -> {
            hideLoading();
        });
    }

    @Override
    public final void initData() {
        // initData uses musicControlWidget and bundleData, which initView assigns, so it must run
        // after initView. The view model is registered with ObserverHub under this class.
        PlayerStateViewModel2 viewModel2 = new ViewModelProvider(this, new ReflectViewModelFactory()).get(PlayerStateViewModel2.class);
        viewModel = viewModel2;
        ObserverHub.getInstance().register(BeltaRaPlayActivity.class, viewModel2);
        // 第一首禁用上一首，最后一首禁用下一首
        musicControlWidget.currentMusicId = musicId;
        musicControlWidget.musicIds = bundleData;
        // The first and last ids in bundleData decide the skip buttons. With ids [5, 8, 9],
        // musicId 5 disables previous and keeps next enabled. musicId 9 enables previous and
        // disables next. musicId 8 leaves both as they were. With a single id, both buttons are
        // disabled.
        int firstId = (Integer) bundleData.get(0);
        int lastId = (Integer) bundleData.get(bundleData.size() - 1);
        if (musicId == firstId) {
            musicControlWidget.previousButton.setEnabled(false);
            musicControlWidget.nextButton.setEnabled(musicId != lastId);
        } else if (musicId == lastId) {
            musicControlWidget.previousButton.setEnabled(true);
            musicControlWidget.nextButton.setEnabled(false);
        }
        loadMusic(musicId);
    }


    @Override
    public final void initView() {

        audioRecordUtils = AudioRecordUtils.getInstance();

        // 设置透明状态栏，使UI更加沉浸式
        StatusBarUtils.setTransparentStatusBar(this);
        // The spacer takes the status bar height so content starts below the transparent bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        binding.spaceView.getLayoutParams().height = statusBarHeight;

        // closeType "2" is the value BeltaRaResultCallback treats as the player being closed. It
        // then uses isPlay to decide how to sync play state.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AudioRecordUtils audioRecordUtils = AudioRecordUtils.getInstance();
                Intent intent = new Intent();
                intent.putExtra("closeType", "2");
                intent.putExtra("currentMusicId", musicId);
                intent.putExtra("isPlay", audioRecordUtils.getIsAudioPlay());
                // The result is set before finish so the caller receives it through its result
                // callback.
                setResult(RESULT_OK, intent);
                BeltaRaPlayActivity.this.finish();
                // overrideActivityTransition exists from API 34; older versions get the same exit
                // animation through overridePendingTransition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, R.anim.anim_ai_music_play_exit);
                } else {
                    overridePendingTransition(0, R.anim.anim_ai_music_play_exit);
                }
            }
        };

        // 将回调方法添加到返回按键事件分发器中
        getOnBackPressedDispatcher().addCallback(callback);

        // 获取UI组件
        backButton = binding.imgPageClose;
        moreButton = binding.imgToolMore;
        viewPager = binding.viewPagerDiscWords;  // ViewPager2
        musicControlWidget = binding.musicControl;

        // 设置点击监听器
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        musicControlWidget.setOnMusicControlListener(this);

        // 获取从Intent传递过来的音乐ID
        Intent intent = getIntent();
        // When the extras are absent, the defaults are id 0 and type 1.
        musicId = intent.getIntExtra("KEY_MUSIC_ID", 0);
        musicType = intent.getIntExtra("KEY_MUSIC_TYPE", 1);
        musicList = (List<MusicHistoryEntity.ResultBean.MusicListBean>) intent.getSerializableExtra("KEY_MUSIC_LIST");
        bundleData = intent.getIntegerArrayListExtra("KEY_BUNDLE_DATA");
        //根据音乐类型和开关状态 显示或隐藏控制栏中的入口
        if (musicType == 1 && !AppStateManager.isSwitchOn() || musicType == 2 && AppStateManager.isSwitchOn()) {
            musicControlWidget.makeSameView.setVisibility(View.VISIBLE);
        } else {
            musicControlWidget.makeSameView.setVisibility(View.GONE);
        }
        // 避免空指针异常
        if (musicList == null || musicList.isEmpty()) {
            // The page closes at once with the back animation, but no result is set on this path.
            musicControlWidget.cancelHideTimer();
            Toast.makeText(this, "获取音乐信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
            hideLoading();
            finish();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, R.anim.anim_ai_music_play_exit);
            } else {
                overridePendingTransition(0, R.anim.anim_ai_music_play_exit);
            }
            return;
        }

        // 配置ViewPager2适配器
        MusicTabsAdapter adapter = new MusicTabsAdapter(this, musicId);
        // 预加载更多页面避免切换时闪烁
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // 注册页面切换监听器以处理音频状态
        pageChangeListener = new PlayPageChangeListener(this);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    /**
     * 获取当前选中音乐对象
     */
    public final MusicHistoryEntity.ResultBean.MusicListBean getCurrentMusic() {
        // Returns the entry whose id equals musicId, or the first entry when none matches. For ids
        // [3, 7], musicId 7 gives the second entry and musicId 4 gives the first.
        if (musicList == null) return null;
        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getId() == musicId) {
                return musicList.get(i);
            }
        }
        return musicList.get(0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back icon goes through the dispatcher so it takes the same path as the system back,
        // including the result Intent.
        if (v == backButton) {
            // 返回上一页，带退出动画
            getOnBackPressedDispatcher().onBackPressed();
        } else if (v == moreButton) {
            //出售中或已申请版权的音乐 使用精简的更多弹窗
            if (getCurrentMusic().getIsSelling() || getCurrentMusic().getIsGettingCopyright() || getCurrentMusic().getIsCopyrightSuccess()) {
                // Whichever popup opens has its callback, id and entity refreshed from the
                // widget's currentMusicId on every open, not only when it is created.
                if (popOneToolMore == null) {
                    popOneToolMore = new PopMusicPlayOneToolMore(this);
                }
                popOneToolMore.dataChangeCallback = musicDataChangeCallBack;
                popOneToolMore.musicId = musicControlWidget.currentMusicId;
                popOneToolMore.musicEntity = MusicProgressManage.findByMusicId(popOneToolMore.musicId);
                popOneToolMore.showPopupWindow(moreButton);
            } else {
                if (toolMorePop == null) {
                    toolMorePop = new PopMusicPlayToolMore(this);
                }
                toolMorePop.dataChangeCallback = musicDataChangeCallBack;
                toolMorePop.musicIndex = musicControlWidget.currentMusicId;
                toolMorePop.musicEntity = MusicProgressManage.findByMusicId(toolMorePop.musicIndex);
                // When findByMusicId finds nothing, the popup keeps whatever name it held before.
                if (toolMorePop.musicEntity != null) {
                    toolMorePop.musicName = toolMorePop.musicEntity.musicName;
                }
                toolMorePop.viewModel = viewModel;
                toolMorePop.showPopupWindow(moreButton);
            }
        }
    }

    @Override
    public final void releaseResources() {
        // 清理ViewPager2的监听器
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        // 停止进度条更新和隐藏计时器
        musicControlWidget.cancelHideTimer();
        // Removes pending progress ticks so the widget's handler stops updating after release.
        musicControlWidget.handler.removeCallbacks(musicControlWidget.progressTicker);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On return to the page, the playing state is redrawn if the shared player is still
        // playing.
        if (audioRecordUtils.getMediaPlayer() != null
                && audioRecordUtils.getMediaPlayer().isPlaying()) {
            // 确保播放状态显示正确
            musicControlWidget.showPlayingState();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request 1001 result with RESULT_OK goes to the report popup of the full more popup
        // when it exists, otherwise to the short one.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (toolMorePop != null) {
                toolMorePop.getReportPopup().handleActivityResult(data);
            } else if (popOneToolMore != null) {
                popOneToolMore.prepareIllegalReport().handleActivityResult(data);
            }
        }
    }
}
