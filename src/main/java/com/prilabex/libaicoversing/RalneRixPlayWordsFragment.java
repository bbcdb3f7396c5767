/*
 * Shows the current track's prompt text as lyrics, or a fixed hint when the track has no prompt,
 * and starts or stops a scroll task as playback starts and pauses. onViewCreated builds a
 * main-thread Handler and a LyricScrollRunnable that is given this fragment, then registers it
 * with a hosting RalneRixPlayActivity. After that, onCurrentMusicChanged fills lyricLines, and
 * onPlayStarted and onPlayPaused post or remove scrollTask on that handler. onDestroyView stops
 * the task, unregisters the listener and nulls every reference, so callbacks arriving afterwards
 * find a null binding and return early.
 */
package com.prilabex.libaicoversing;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ralnerix.singing.LyricScrollRunnable;

import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.libaicoversing.databinding.FragmentRalneRixPlayWordsBinding;

/**
 * Shows the current track's prompt text as lyrics in tvLyrics, or a hint when there is none. It
 * gets play-state callbacks only while its view exists and only when hosted by
 * RalneRixPlayActivity.
 */
public class RalneRixPlayWordsFragment extends Fragment implements RalneRixPlayActivity.PlayStateListener {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every UI method checks it
     * first.
     */
    public FragmentRalneRixPlayWordsBinding binding;
    
    /**
     * Stays null until a track with a non-empty prompt arrives; onPlayStarted needs more than one
     * entry here before it scrolls.
     */
    public String[] lyricLines;
    public BeltaRaCoverHistoryListEntity.ListBean currentBean;
    /**
     * The track duration in milliseconds, derived from currentBean.getDuration() times 1000, so
     * 180 becomes 180000.
     */
    public long durationMs = 0;
    public Handler handler;
    public LyricScrollRunnable scrollTask;

    /**
     * Reset to 0 whenever new lyrics are set, playback starts or the view is destroyed.
     */
    public int lineIndex = 0;
    public boolean isScrolling = false;

    public RalneRixPlayWordsFragment() {
        // Required empty public constructor
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 使用ViewBinding加载布局
        binding = FragmentRalneRixPlayWordsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // With scrolling off and callbacks removed, a scrollTask that is already queued no longer
        // runs against the views.
        super.onDestroyView();
        // 停止滚动任务
        isScrolling = false;
        lineIndex = 0;
        if (handler != null && scrollTask != null) {
            handler.removeCallbacks(scrollTask);
        }
        
        // 重置显示内容
        if (binding != null && binding.tvLyrics != null && lyricLines != null) {
            // 显示全部歌词内容
            StringBuilder fullLyrics = new StringBuilder();
            // Joins the lines back with single newlines, so the full text is shown again at the
            // top without scroll state.
            for (int i = 0; i < lyricLines.length; i++) {
                if (i > 0) fullLyrics.append("\n");
                fullLyrics.append(lyricLines[i]);
            }
            binding.tvLyrics.setText(fullLyrics.toString());
            binding.tvLyrics.setTextColor(getResources().getColor(android.R.color.white));
            
            // 重置滚动位置
            if (binding.scrollView != null) {
                binding.scrollView.smoothScrollTo(0, 0);
            }
        }
        
        Log.d("RalneRixPlayWordsFragment", "停止歌词滚动");
        
        // 移除状态监听器
        if (getActivity() instanceof RalneRixPlayActivity) {
            ((RalneRixPlayActivity) getActivity()).removeStateListener(this);
        }
        
        // 清理内存引用
        currentBean = null;
        // Cleared here so a recreated view starts with the hint until the next
        // onCurrentMusicChanged call.
        lyricLines = null;
        handler = null;
        scrollTask = null;
        binding = null;
        
        Log.d("RalneRixPlayWordsFragment", "Fragment资源已清理");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // 先显示纯音乐提示，等待数据设置
        showPureMusicHint();
        
        // Bound to the main looper, so scrollTask always runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        
        // 创建滚动任务
        scrollTask = new LyricScrollRunnable(this);
        
        
        // Any other host never calls the listener methods, so the text stays at the hint.
        if (getActivity() instanceof RalneRixPlayActivity) {
            ((RalneRixPlayActivity) getActivity()).addStateListener(this);
        }
    }


    // 实现PlayStateListener接口的方法

    /**
     * 音乐切换时设置当前音乐详情并更新歌词显示
     * @param musicDetail 音乐详情对象，如果为null则显示纯音乐提示
     */
    @Override
    public void onCurrentMusicChanged(BeltaRaCoverHistoryListEntity.ListBean musicDetail) {
        if (musicDetail == null) {
            Log.w("RalneRixPlayWordsFragment", "音乐详情为空");
            showPureMusicHint();
            return;
        }
        
        // Kept even when the view is gone, but the lyrics are only parsed while a binding exists.
        this.currentBean = musicDetail;
        
        // 确保binding已经初始化
        if (binding == null || binding.tvLyrics == null) {
            return;
        }
        
        // 检查prompt内容（歌词内容）
        String lyrics = "";
        // A null or whitespace-only prompt ends up as the hint, because the trimmed text is empty.
        if (!TextUtils.isEmpty(musicDetail.getPrompt())) {
            lyrics = musicDetail.getPrompt().trim();
        }
        
        if (TextUtils.isEmpty(lyrics)) {
            showPureMusicHint();
            return;
        }
        
        // 设置歌词行数据
        // 确保binding已经初始化
        if (binding == null || binding.tvLyrics == null) {
            return;
        }
        
        if (!TextUtils.isEmpty(lyrics)) {
            // 处理换行符转换
            lyrics = lyrics.replace("\\n", "\n");
            lyrics = lyrics.replace("\\r\\n", "\n");
            lyrics = lyrics.replace("\\r", "\n");
            // 清理多余的空行
            lyrics = lyrics.replaceAll("\n{3,}", "\n\n");
            lyrics = lyrics.trim();
        }
        
        lyricLines = lyrics.split("\n");
        lineIndex = 0;
        
        // 显示完整歌词内容
        binding.tvLyrics.setText(lyrics);
        
        // 设置文字样式
        binding.tvLyrics.setTextSize(16);
        binding.tvLyrics.setTextColor(getResources().getColor(android.R.color.white));
        
        // 设置行间距
        float lineSpacingExtra = 8f; // 额外行间距
        float lineSpacingMultiplier = 1.2f; // 行间距倍数
        binding.tvLyrics.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        
        // 记录时长信息
        if (currentBean != null) {
            // Only reached after currentBean was set above, so the null check always passes here.
            durationMs = currentBean.getDuration() * 1000L; // 转换为毫秒
        }
        
        // 歌词设置完成，等待播放开始
        Log.d("RalneRixPlayWordsFragment", "显示歌词内容，共 " + lyricLines.length + " 行");

    }

    @Override
    public void onPlayPaused() {
        // 音乐暂停时停止歌词滚动
        Log.d("RalneRixPlayWordsFragment", "音乐暂停播放");
        
        isScrolling = false;
        if (handler != null && scrollTask != null) {
            // Drops any pending post of scrollTask; one that is already running still sees
            // isScrolling as false.
            handler.removeCallbacks(scrollTask);
        }
        Log.d("RalneRixPlayWordsFragment", "暂停歌词滚动");
    }

    @Override
    public void onPlayStarted() {
        // 音乐开始时启动歌词滚动
        Log.d("RalneRixPlayWordsFragment", "音乐开始播放");
        
        // 确保有歌词数据才启动滚动
        if (lyricLines != null && lyricLines.length > 1) {
            // Restarts from the first line on every start, including a resume after a pause.
            isScrolling = true;
            lineIndex = 0;
            if (handler != null && scrollTask != null) {
                handler.post(scrollTask);
            }
            Log.d("RalneRixPlayWordsFragment","开始歌词滚动");
        }
    }
    
    /**
     * 显示纯音乐提示
     */
    public void showPureMusicHint() {
        // 确保binding已经初始化
        if (binding == null || binding.tvLyrics == null) {
            return;
        }
        
        
        // Dimmed to 0.7 alpha; onCurrentMusicChanged does not change the alpha.
        binding.tvLyrics.setText("纯音乐，请欣赏");
        binding.tvLyrics.setTextSize(18);
        binding.tvLyrics.setTextColor(getResources().getColor(android.R.color.white));
        binding.tvLyrics.setAlpha(0.7f);
        
        Log.d("RalneRixPlayWordsFragment", "显示纯音乐提示");
    }
}
