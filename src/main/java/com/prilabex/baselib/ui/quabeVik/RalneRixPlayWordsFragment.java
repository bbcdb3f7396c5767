/*
 * Registers with the host RalneRixPlayActivity as its play-state listener while its view exists,
 * and shows the song the activity binds. bindSong chooses between two views: without a lyrics URL,
 * a scrolling text of the prompt; with one, the words board reading a local .lrc file, which is
 * copied first if it is not on disk yet. Resume and progress are forwarded to the board, and pause
 * does nothing.
 */
package com.prilabex.baselib.ui.quabeVik;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.quabevik.observers.PlayerEventForwarder;

import com.prilabex.baselib.databinding.FragmentRalneRixPlayWordsBinding;
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;

/**
 * 播放页面歌词Fragment: the cover player's second page. It shows the song's title and its timed lyrics
 * (the .lrc file, highlighted with the play progress) or, without one, the song's prompt text.
 */
public class RalneRixPlayWordsFragment extends Fragment implements RalneRixPlayActivity.RalneRixPlayStateListener {

    public FragmentRalneRixPlayWordsBinding binding;

    // 歌词面板视图
    public BeltaRaWordsBoardView wordsBoard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRalneRixPlayWordsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wordsBoard = binding.aiWordsBoard;
        // Only a RalneRixPlayActivity host gets this fragment as a listener; onDestroyView removes
        // it again, pairing with this call.
        if (getActivity() instanceof RalneRixPlayActivity) {
            ((RalneRixPlayActivity) getActivity()).addListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof RalneRixPlayActivity) {
            ((RalneRixPlayActivity) getActivity()).removeListener(this);
        }
        // Cleared after unregistering, and bindSong returns early while it is null.
        binding = null;
    }

    @Override
    public void bindSong(BeltaRaCoverHistoryListEntity.ListBean song) {
        if (song == null || binding == null) {
            return;
        }
        binding.tvSongTitle.setText(song.getTitle());
        binding.tvMusicName.setText(song.getTitle());
        String lrc = song.getLyricsSrtUrl();
        if (TextUtils.isEmpty(lrc)) {
            // No timed lyrics: the prompt text, or a hint for pure music.
            wordsBoard.setVisibility(View.GONE);
            binding.nestedWordsScrollView.setVisibility(View.VISIBLE);
            String prompt = song.getPrompt();
            // Literal backslash-n sequences in the prompt become real line breaks before trimming,
            // so a prompt stored as "Verse\nChorus " shows on two lines. A null or empty prompt
            // shows the fixed pure-music hint instead.
            binding.tvLyrics.setText(TextUtils.isEmpty(prompt) ? "纯音乐，请欣赏" : prompt.replace("\\n", "\n").trim());
            return;
        }
        binding.nestedWordsScrollView.setVisibility(View.GONE);
        wordsBoard.setVisibility(View.VISIBLE);
        // MusicProgressManage builds the local file path from the song's id, lyrics URL and title.
        String lrcPath = MusicProgressManage.buildLrcPath(song.getId(), lrc, song.getTitle());
        if (!FileUtils2.fileExists(lrcPath)) {
            // A missing file is copied asynchronously into the external "music_lrc" directory,
            // with a PlayerEventForwarder built on this fragment passed along; the board is given
            // no lyrics in this branch.
            FileUtils2.copyFileAsync(lrc, FileUtils2.getExternalDir("music_lrc"), new PlayerEventForwarder(this));
        } else {
            wordsBoard.setLyrics(lrcPath);
        }
    }

    @Override
    public void pausePlayback() {
    }

    @Override
    public void resumePlayback() {
        if (wordsBoard != null) {
            // Resuming restarts the board's cursor movement.
            wordsBoard.startMoveCursor();
        }
    }

    @Override
    public void setProgress(float progress) {
        if (wordsBoard != null) {
            // Progress becomes the board's scroll offset; the null check covers calls made before
            // the view is created.
            wordsBoard.setScrollOffset(progress);
        }
    }
}
