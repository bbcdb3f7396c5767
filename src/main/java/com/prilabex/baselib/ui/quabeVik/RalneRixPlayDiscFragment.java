/*
 * Shows the disc page: the song title, a circular cover that spins while audio plays, and a lyrics
 * board. It registers with RalneRixPlayActivity when its view is created and unregisters when the
 * view is destroyed. Song changes arrive through bindSong, and play state through pausePlayback,
 * resumePlayback and setProgress. Lyrics load from a local file, which is first copied in the
 * background when it does not exist yet.
 */
package com.prilabex.baselib.ui.quabeVik;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.quabevik.observers.CoverEventForwarder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.prilabex.baselib.R;
import com.prilabex.baselib.databinding.FragmentRalneRixPlayDiscBinding;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;

/**
 * 播放页面碟Fragment
 * 负责显示AI翻唱播放的碟形界面
 */
public class RalneRixPlayDiscFragment extends Fragment implements RalneRixPlayActivity.RalneRixPlayStateListener {

    // 碟子旋转动画
    public ObjectAnimator rotationAnimator;

    // ViewBinding对象
    public FragmentRalneRixPlayDiscBinding binding;

    // 歌词面板视图
    public BeltaRaWordsBoardView wordsBoard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRalneRixPlayDiscBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 移除监听器
        if (getActivity() instanceof RalneRixPlayActivity) {
            ((RalneRixPlayActivity) getActivity()).removeListener(this);
        }

        // 释放动画资源
        if (rotationAnimator != null) {
            // Cancelling and resetting the rotation leaves the cover upright. The animator's
            // listeners are then dropped and the animator released, so onViewCreated builds a
            // fresh one.
            rotationAnimator.cancel();
            if (binding != null && binding.imgCover != null) {
                binding.imgCover.setRotation(0);
            }
            Log.d("RalneRixPlayDiscFragment", "停止唱片旋转动画");
        }
        // 清理监听器
        if (rotationAnimator != null) {
            rotationAnimator.removeAllListeners();
            rotationAnimator = null;
        }

        // 清理binding引用，避免内存泄漏
        binding = null;

        Log.d("RalneRixPlayDiscFragment", "Fragment资源已清理");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // wordsBoard and binding must be set before addListener below, because registering can
        // call bindSong immediately.
        wordsBoard = binding.aiWordsBoard;

        showDefaultCover();

        // 初始化旋转动画
        if (binding != null && binding.imgCover != null) {
            // One full turn every 20 seconds, restarting from 0 without end. The animator is only
            // built here; resumePlayback starts it.
            rotationAnimator = ObjectAnimator.ofFloat(binding.imgCover, "rotation", 0, 360);
            rotationAnimator.setDuration(20000); // 20秒转一圈
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        }

        // 添加监听器
        if (getActivity() instanceof RalneRixPlayActivity) {
            ((RalneRixPlayActivity) getActivity()).addListener(this);
        }
    }


    @Override
    public void resumePlayback() {
        if (rotationAnimator != null) {
            // The first call starts the animator. After pausePlayback, it resumes from the current
            // angle instead of jumping back to 0.
            if (rotationAnimator.isPaused()) {
                Log.d("RalneRixPlayDiscFragment", "继续唱片旋转动画");
                rotationAnimator.resume();
            } else {
                rotationAnimator.start();
                Log.d("RalneRixPlayDiscFragment", "开始唱片旋转动画");
            }
        }
    }

    @Override
    public void setProgress(float progress) {
        // Passes the progress unchanged to the lyrics board's scroll offset.
        wordsBoard.setScrollOffset(progress);
    }

    @Override
    public void pausePlayback() {
        if (rotationAnimator != null) {
            rotationAnimator.pause();
            Log.d("RalneRixPlayDiscFragment", "暂停唱片旋转动画");
        }
    }

    @Override
    public void bindSong(BeltaRaCoverHistoryListEntity.ListBean song) {
        // A null song is logged and ignored, leaving the previous title and cover on screen.
        if (song == null) {
            Log.w("RalneRixPlayDiscFragment", "音乐详情为空");
            return;
        }
        String title = song.getTitle();
        binding.tvTitle.setText(title);
        // 处理封面图片
        if (binding != null && binding.imgCover != null) {

            // Null and empty cover URLs both fall through to the default cover.
            String coverUrl = "";
            if (song.getCoverUrl() != null && !song.getCoverUrl().isEmpty()) {
                coverUrl = song.getCoverUrl();
            }

            // 显示封面图片
            if (coverUrl != null && !coverUrl.isEmpty()) {
                // The default disc image serves as placeholder while loading and as the error
                // image. Every image is cut to a circle.
                Glide.with(this)
                        .load(coverUrl)
                        .placeholder(R.mipmap.hjcp_img)
                        .error(R.mipmap.hjcp_img)
                        .transform(new CircleCrop())
                        .into(binding.imgCover);
            } else {
                showDefaultCover();
            }
        }

        String songTitle = song.getTitle();
        int musicId = song.getId();
        String lrc = song.getLyricsSrtUrl();

        // 加载歌词
        if (TextUtils.isEmpty(lrc)) {
            // Songs without a lyrics URL hide the board entirely.
            wordsBoard.setVisibility(View.GONE);
        } else {
            wordsBoard.setVisibility(View.VISIBLE);
            String lrcDirPath = FileUtils2.getExternalDir("music_lrc");
            // Derives the local lyrics path from the id, URL and title. If that file exists, it is
            // loaded directly. Otherwise the URL is copied asynchronously into the music_lrc
            // directory, with a CoverEventForwarder bound to this fragment as the callback.
            String lrcPath = MusicProgressManage.buildLrcPath(musicId, lrc, songTitle);

            // The cursor starts before the lyrics are set, in both the cached case and the copy
            // case.
            wordsBoard.startMoveCursor();
            if (!FileUtils2.fileExists(lrcPath)) {
                FileUtils2.copyFileAsync(lrc, lrcDirPath, new CoverEventForwarder(this));
            } else {
                wordsBoard.setLyrics(lrcPath);
            }
        }
    }

    public final void showDefaultCover() {
        // 显示默认封面图片
        // 检查binding和binding.cover是否为null，避免空指针异常
        if (binding == null || binding.imgCover == null) {
            return;
        }

        Glide.with(this)
                .load(R.mipmap.hjcp_img)
                .transform(new CircleCrop())
                .into(binding.imgCover);
    }

}
