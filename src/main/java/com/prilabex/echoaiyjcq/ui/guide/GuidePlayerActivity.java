/*
 * Plays three intro songs in a swipeable cover banner and lets the user step through them before
 * moving on to SecondAbTestGuideActivity. initView creates the player and its listener, fills the
 * banner from the parallel arrays, tightens margins on wide screens and starts playback.
 * currentIndex and playing are the shared state. Arrow taps and the finished-track listener move
 * currentIndex with wraparound, and replay only while playing is set. playCurrent and togglePlay
 * keep playing, the player and the center icon consistent.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.guide.GuidePlayerPageListener;
import app.player.events.GuidePageHandler;
import app.pager.TransformType;
import banner.BannerInfo;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.AudioPlayer;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityGuidePlayerBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuidePlayerActivity extends BaseBindVmActivity<ActivityGuidePlayerBinding> {

    public FunnelReporter musicMgr;
    public AudioPlayer player;
    /**
     * coverResIds, titles and urls are parallel arrays: entry i of each describes one song. All
     * three must have the same length, because indexes wrap on urls.length while the banner is
     * built from coverResIds.
     */
    public int[] coverResIds = {
            R.mipmap.cover_kashi,
            R.mipmap.cover_yanhuo,
            R.mipmap.cover_yongzhe
    };

    public String[] titles = {"喀什之夜", "烟火", "勇者之心"};
    public String[] urls = {
            "https://aires.musicapp.example/aibox/EchoAI/Intro/kashi.mp3",
            "https://aires.musicapp.example/aibox/EchoAI/Intro/yanhuo.mp3",
            "https://aires.musicapp.example/aibox/EchoAI/Intro/yongzhe.mp3"
    };

    public int currentIndex = 0;
    public boolean playing = false;

    public static final int IDLE = 0;

    @Override
    public final void initView() {
        musicMgr = FunnelReporter.getInstance();
        StatusBarUtils.setStatusBarColor(this, 0, false);
        musicMgr.reportFunnelEvent(1, FunnelReporter.funnelId1978);
        // 获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        // 设置 spacer 的布局高度
        ViewGroup.LayoutParams params = binding.spacer.getLayoutParams();
        params.height = statusBarHeight;

        // 初始化播放器
        player = new AudioPlayer(this);
        player.listener = new AudioPlayer.PlaybackListener() {
            @Override
            public void onError() {
                playing = false;
            }

            @Override
            public void onPlaybackFinished() {
                int idle = GuidePlayerActivity.IDLE;
                // When a track ends, the banner advances to the next song, wrapping from 2 back to
                // 0. Playback continues there only if the user had not paused.
                currentIndex = (currentIndex + 1) % urls.length;
                binding.banner.setBannerCurrentItem(currentIndex);
                if (playing) {
                    playCurrent();
                }
            }
        };

        binding.rightImage.setOnClickListener(this);
        binding.leftImage.setOnClickListener(this);
        binding.centerImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);

        // 设置 Banner 数据
        List<BannerItem> data = new ArrayList<>();
        for (int i = 0; i < coverResIds.length; i++) {
            data.add(new BannerItem(coverResIds[i], titles[i]));
        }

        binding.banner
                .d(R.layout.item_guide_cover, data);

        binding.banner.setPageTransformer(TransformType.Scale);
        binding.banner.A = new GuidePageHandler(7, this);
        binding.banner.setOnPageChangeListener(new GuidePlayerPageListener(this));

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        // 根据屏幕宽高比动态调整布局
        float aspectRatio = screenWidth / screenHeight;
        // 屏幕较宽时缩小上下边距
        if (aspectRatio > 0.81447965f) {
            // 动态调整 footer_text 的 topMargin
            ConstraintLayout.LayoutParams textLayoutParams = (ConstraintLayout.LayoutParams) binding.footerText.getLayoutParams();
            textLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_30);
            binding.footerText.setLayoutParams(textLayoutParams);

            // 动态调整 caption_text 的 topMargin
            ConstraintLayout.LayoutParams captionLayoutParams = (ConstraintLayout.LayoutParams) binding.captionText.getLayoutParams();
            captionLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_32);
            binding.captionText.setLayoutParams(captionLayoutParams);

            // 动态调整 titleText 的 bottomMargin
            ConstraintLayout.LayoutParams titleTextLayoutParams = (ConstraintLayout.LayoutParams) binding.titleText.getLayoutParams();
            titleTextLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_21);
            binding.titleText.setLayoutParams(titleTextLayoutParams);

            // 动态调整 indicator_layout 的 bottomMargin
            ConstraintLayout.LayoutParams indicatorLayoutParams = (ConstraintLayout.LayoutParams) binding.indicatorLayout.getLayoutParams();
            indicatorLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_12);
            binding.indicatorLayout.setLayoutParams(indicatorLayoutParams);
        }

        // 页面加载后自动播放当前歌曲
        togglePlay();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ivLeft) {
            // Adding urls.length before the modulo keeps the index non-negative: from 0 it becomes
            // (0 - 1 + 3) % 3 = 2, the last song.
            currentIndex = (currentIndex - 1 + urls.length) % urls.length;
            binding.banner.setBannerCurrentItem(currentIndex);
            // The banner moves either way. Audio switches only if something was playing, so a
            // paused player stays paused on the new song.
            if (playing) {
                playCurrent();
            }
        }else if (id == R.id.ivRight) {
            currentIndex = (currentIndex + 1) % urls.length;
            binding.banner.setBannerCurrentItem(currentIndex);
            if (playing) {
                playCurrent();
            }
        } else if (id == R.id.ivMid) {
            togglePlay();
        }else if (id == R.id.btnJumpLoadEngine) {
            startActivity(new Intent(this, SecondAbTestGuideActivity.class));
            finish();
        }
    }

    public final void playCurrent() {
        try {
            // The first song plays from the bundled raw resource rather than urls[0]. Its
            // android.resource URI is rebuilt to tell whether the player already holds it and only
            // needs resuming.
            if (currentIndex == 0) {
                // 检查内置的 cover_kashi 是否已是当前数据源
                String dataSource = "android.resource://" + getPackageName() + "/" + R.raw.cover_kashi;
                if (player.dataSource.equals(dataSource)) {
                    player.resume();
                } else {
                    try {
                        player.playGuideRaw();
                    } catch (IOException e) {
                        // The error listener runs first and clears playing. The rethrow lets the
                        // outer catch also set the pause_button icon.
                        if (player.listener != null) {
                            player.listener.onError();
                        }
                        throw e;
                    }
                }
            } else {
                // 判断播放器当前数据源是否为这首歌
                if (player.dataSource.equals(urls[currentIndex])) {
                    player.resume();
                } else {
                    player.play(urls[currentIndex]);
                }
            }
            // playing is set only after the player call returns without throwing; any exception
            // leaves playing false and shows the pause_button icon.
            playing = true;
            binding.centerImage.setImageResource(R.mipmap.play_button);
        } catch (Exception e) {
            e.printStackTrace();
            playing = false;
            binding.centerImage.setImageResource(R.mipmap.pause_button);
        }
    }

    public final void togglePlay() {
        // Pausing changes playing and the icon only if pause did not throw. Starting goes through
        // playCurrent, which handles its own failures.
        if (playing) {
            try {
                player.pause();
                playing = false;
                binding.centerImage.setImageResource(R.mipmap.pause_button);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            playCurrent();
        }
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void releaseResources() {
        // 释放播放器
        if (player != null) {
            player.release();
        }
    }

    /**
     * Banner entry pairing a cover resource with its song title; getTitle is what BannerInfo
     * exposes.
     */
    public final class BannerItem implements BannerInfo {
        public final int resId;
        public final String title;

        public BannerItem(int resId, String title) {
            this.resId = resId;
            this.title = title;
        }

        @Override
        public final String getTitle() {
            return title;
        }
    }
}
