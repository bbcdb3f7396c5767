/*
 * Shows the words for the track the host player activity has selected, in one of two panes. When
 * the track has no subtitle URL, its prompt text is split into lines and scrolled in step with
 * playback. Otherwise the lyrics file is downloaded and handed to a words board. initView
 * registers the fragment in the activity's pendingList, and releaseResources removes it. The
 * scroll loop runs on a main-looper handler, polling about once a second until isScrolling is
 * cleared by onPrevious, onPause or releaseResources. refreshUi observes an activity-scoped view
 * model to rename the song and move the board.
 */
package com.prilabex.libaimusic.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindFragment2;

import com.prilabex.baselib.entities.beltara.MusicHistoryEntity;
import com.prilabex.baselib.mgr.MusicProgressManage;
import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.viewmodel.PlayerStateViewModel2;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.BeltaRaScrollMusicDesc;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import com.prilabex.libaimusic.databinding.FragmentBeltaRaPlayWordsV2Binding;

public class BeltaRaPlayWordsFragment extends BaseBindFragment2<FragmentBeltaRaPlayWordsV2Binding> implements BeltaRaPlayActivity.MusicPlayCallback {
    public NestedScrollView scrollView;
    public BeltaRaScrollMusicDesc descView;
    public TextView titleView;
    public TextView promptView;

    public LinearLayoutCompat lyricsLayout;
    public BeltaRaWordsBoardView wordsBoard;

    public BeltaRaScrollMusicDesc altDescView;
    public TextView altTitleView;

    /**
     * Created on the main looper in initView, so the scroll task and the scroll animations run on
     * the UI thread.
     */
    public Handler handler;
    /**
     * Only the latest task is kept; startScrolling removes the previous one before posting a new
     * one.
     */
    public Runnable scrollTask;
    /**
     * The polling task checks this flag on each run and stops re-posting itself once it is false.
     */
    public boolean isScrolling = false;
    public String prompt = ""; // 提示词
    /**
     * Prompt split on newlines after normalizing; blank lines count as lines and take their share
     * of the duration.
     */
    public String[] lines; // 分割后的行
    public int currentLine = 0; // 当前滚动到的行
    public long durationMs = 0; // 音频总时长（毫秒）
    /**
     * Example: a 180 s track with 12 lines gives 180000 / 12 = 15000 ms per line.
     */
    public long msPerLine = 0; // 每行显示的毫秒数

    @Override
    public final void onPrevious() {
        // The flag is cleared and the pending task removed, so the loop stops even if a run is
        // already queued.
        isScrolling = false;
        if (handler != null && scrollTask != null) {
            handler.removeCallbacks(scrollTask);
        }
    }

    @Override
    public final void onNext() {
        // Scrolling resumes only when the current track has prompt text.
        if (!TextUtils.isEmpty(prompt)) {
            startScrolling();
        }
    }

    @Override
    public final void onMusicSelected(MusicHistoryEntity.ResultBean.MusicListBean bean) {

        if (bean != null) {
            String srt = bean.getLyricsSrtUrl();
            String musicName = bean.getTitle();
            String musicDesc = bean.getTags();

            // An empty subtitle URL selects the prompt pane; otherwise the lyrics pane is shown.
            if (TextUtils.isEmpty(srt)) {
                lyricsLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);

                prompt = bean.getPrompt();

                // The entity's duration is multiplied by 1000 to get milliseconds.
                durationMs = bean.getDuration() * 1000L;

                if (!TextUtils.isEmpty(prompt)) {
                    // 统一换行符，并把连续三个以上的换行压缩为两个
                    String normalized = TextUtils.isEmpty(prompt) ? ""
                            : prompt.replace("\r\n", "\n").replace("\r", "\n").replaceAll("\n{3,}", "\n\n").trim();
                    // Example: "a\r\n\r\n\r\nb" becomes "a\n\nb" and splits into three lines: "a",
                    // "", "b".
                    lines = normalized.split("\n");
                    if (lines.length > 0 && durationMs > 0) {
                        // msPerLine is only updated when the duration is positive.
                        msPerLine = durationMs / lines.length;
                    }
                }


                int musicId = bean.getId();
                String songStyle = bean.getPrompt();
                if (TextUtils.isEmpty(songStyle)) {
                    promptView.setText("纯音乐，请欣赏");
                    prompt = "";
                } else {
                    promptView.setText(songStyle);
                    // This sets prompt to the same value read above, so startScrolling sees a
                    // non-empty prompt.
                    prompt = songStyle;
                    // 如果当前正在播放，自动启动滚动
                    if (fragmentActivity instanceof BeltaRaPlayActivity) {
                        BeltaRaPlayActivity activity = (BeltaRaPlayActivity) fragmentActivity;
                        AudioRecordUtils audioRecordUtils = activity.audioRecordUtils;
                        boolean isPlaying = audioRecordUtils != null && audioRecordUtils.isPlaying;
                        if (isPlaying) {
                            startScrolling();
                        }
                    }
                }

            } else {
                scrollView.setVisibility(View.GONE);
                lyricsLayout.setVisibility(View.VISIBLE);
                // 加载歌词文件到歌词面板
                FileUtils2.downloadFile(srt, FileUtils2.getDirPath("music_lrc"),
                        FileUtils2.getFileName(MusicProgressManage.buildLrcPath(bean.getId(), srt, musicName)),
                        path -> wordsBoard.post(() -> wordsBoard.setLyrics(path)));
            }

            // Title and tags go to whichever pane was made visible above.
            if (scrollView.getVisibility() == View.VISIBLE) {
                titleView.setText(musicName);
                descView.setMusicDesc(musicDesc);
            } else {
                altTitleView.setText(musicName);
                altDescView.setMusicDesc(musicDesc);
            }
        }

    }

    @Override
    public final void releaseResources() {
        if (fragmentActivity instanceof BeltaRaPlayActivity) {
            BeltaRaPlayActivity activity = (BeltaRaPlayActivity) fragmentActivity;
            // Unregisters from the activity list that initView added this fragment to.
            activity.pendingList.remove(this);
        }

        isScrolling = false;
        if (handler != null && scrollTask != null) {
            handler.removeCallbacks(scrollTask);
        }
    }

    @Override
    public final void initView() {
        scrollView = viewBinding.nestedWordsScrollView;
        titleView = viewBinding.tvMusicName;
        descView = viewBinding.scrollMusicType;
        promptView = viewBinding.tvSongWords;

        lyricsLayout = viewBinding.linearAiWords;
        wordsBoard = viewBinding.aiWordsBoard;
        wordsBoard.startMoveCursor();

        altTitleView = viewBinding.tvBeltaRaName;
        altDescView = viewBinding.aiScrollMusicType;

        // This must exist before onMusicSelected below, which can call startScrolling.
        handler = new Handler(Looper.getMainLooper());

        if (fragmentActivity instanceof BeltaRaPlayActivity) {
            BeltaRaPlayActivity activity = (BeltaRaPlayActivity) fragmentActivity;

            // The check keeps the fragment from being registered twice when the view is rebuilt.
            if (!activity.pendingList.contains(this)) {
                activity.pendingList.add(this);
            }

            MusicHistoryEntity.ResultBean.MusicListBean current = activity.getCurrentMusic();
            if (current != null) {
                // Fills the panes for a track chosen before this fragment's view existed.
                onMusicSelected(current);
            }

            AudioRecordUtils audioRecordUtils = activity.audioRecordUtils;
            boolean isPlaying = audioRecordUtils != null && audioRecordUtils.isPlaying;
            if (isPlaying && !TextUtils.isEmpty(prompt)) {
                startScrolling();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops polling while the fragment is not visible; onResume restarts it if audio is still
        // playing.
        isScrolling = false;
        if (handler != null && scrollTask != null) {
            handler.removeCallbacks(scrollTask);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (fragmentActivity instanceof BeltaRaPlayActivity) {
            BeltaRaPlayActivity activity = (BeltaRaPlayActivity) fragmentActivity;
            AudioRecordUtils audioRecordUtils = activity.audioRecordUtils;
            boolean isPlaying = audioRecordUtils != null && audioRecordUtils.isPlaying;
            if (isPlaying && !TextUtils.isEmpty(prompt)) {
                startScrolling();
            }
        }


    }

    @Override
    public final void refreshUi() {
        // The view model is scoped to the activity, so it is shared with the activity and its
        // other fragments.
        PlayerStateViewModel2 viewModel = new ViewModelProvider(fragmentActivity, new ReflectViewModelFactory()).get(PlayerStateViewModel2.class);

        // The activity is the lifecycle owner, so this observer follows the activity's lifecycle,
        // not the fragment's view.
        viewModel.currentSong.observe(fragmentActivity, songName -> {

            TextView musicName = viewBinding.tvMusicName;
            // This local TextView shadows the prompt string field.
            TextView prompt = viewBinding.tvSongWords;

            // When the prompt text has 《 and 》, the old song name inside it is replaced with the
            // new name before the title is updated.
            String newWords = prompt.getText().toString();
            // 检查是否包含 "《" 和 "》"
            if (newWords.contains("《") && newWords.contains("》")) {
                newWords = newWords.replace(musicName.getText().toString(), songName);
            }

            prompt.setText(newWords);

            musicName.setText(songName);

            altTitleView.setText(songName);

        });


        viewModel.volume.observe(fragmentActivity, volumeStr -> {
            if (volumeStr == null) {
                // A null volume is treated as 0 before it is passed to the board.
                volumeStr = 0f;
            }

            // 调用方法，平滑移动到指定位置
            wordsBoard.setScrollOffset(volumeStr);
        });
    }

    public final void startScrolling() {
        // Returns early if the fragment is detached, the binding is gone, or there are no lines.
        if (!isAdded() || viewBinding == null) return;

        if (TextUtils.isEmpty(prompt)) return;
        if (lines == null || lines.length == 0) return;

        isScrolling = true;

        // Removing the old task keeps a single polling loop even when startScrolling is called
        // repeatedly.
        if (scrollTask != null) {
            handler.removeCallbacks(scrollTask);
        }

        scrollTask = new Runnable() {
            @Override
            public void run() {
                if (!isScrolling || !isAdded() || viewBinding == null) {
                    return;
                }
                // 检查Fragment状态
                if (!isAdded() || viewBinding == null) {
                    return;
                }

                // 获取当前音频播放进度

                if (fragmentActivity instanceof BeltaRaPlayActivity) {
                    BeltaRaPlayActivity activity = (BeltaRaPlayActivity) fragmentActivity;
                    AudioRecordUtils audioRecordUtils = activity.audioRecordUtils;
                    // The position is 0 when there is no player, which targets the first line.
                    long currentPositionMs = audioRecordUtils != null ? audioRecordUtils.getCurrentMillis() : 0;


                    // 计算当前应该显示第几行
                    int targetLine = 0;
                    if (msPerLine > 0 && lines != null && lines.length != 0) {
                        targetLine = (int) (currentPositionMs / msPerLine);
                        targetLine = Math.min(targetLine, lines.length - 1);
                    }


                    // An animation starts only when the target line changes from the one last
                    // scrolled to.
                    if (targetLine != currentLine && targetLine >= 0 && targetLine < lines.length) {
                        currentLine = targetLine;

                        // 平滑滚动到目标行
                        float lineHeight = promptView.getLineHeight();
                        int targetY = (int) (currentLine * lineHeight * 1.2f - scrollView.getHeight() / 2f);
                        targetY = Math.max(0, targetY);

                        ObjectAnimator anim = ObjectAnimator.ofInt(scrollView, "scrollY", targetY);
                        anim.setDuration(300);
                        anim.start();
                    }

                }


                // 继续轮询
                if (isScrolling) {
                    // The task re-posts itself every 1000 ms while isScrolling is true.
                    handler.postDelayed(this, 1000);
                }
            }
        };

        // The first run is posted at once rather than after a delay.
        handler.post(scrollTask);
    }
}
