/*
 * Test click handler that loads a fixed lyric file into the lyric board and plays a fixed audio
 * file through the shared AudioRecordUtils instance. It then starts an AudioProgressUpdater that
 * keeps the board's time in step with playback.
 */
package app.listeners;

import android.view.View;

import com.prilabex.baselib.utils.AudioRecordUtils;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.echoaiyjcq.ui.TestUiActivity;

import java.io.File;

/**
 * 测试音频播放的点击事件
 */
public final class TestAudioClickListener implements View.OnClickListener {
    public final TestUiActivity activity;

    public TestAudioClickListener(TestUiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TestUiActivity page = activity;
        // 歌词文件保存的路径
        final String lrcPath = FileUtils2.getExternalDir("music_lrc");
        // 音乐文件保存的路径
        final String musicPath = FileUtils2.getExternalDir("ai_music");
        // 歌词文件
        File lrcFile = new File(lrcPath, "test_lrc.lrc");
        // 音乐文件
        File musicFile = new File(musicPath, "test_music.mp3");
        // 解析歌词内容
        page.wordsBoard.loadLyrics(lrcFile.getPath());
        // 播放音频
        final AudioRecordUtils utils0 = AudioRecordUtils.getInstance();
        // 从文件路径中播放音频
        utils0.playAudioFromPath(musicFile.getPath());
        // Completion does nothing here; the updater ends its own loop once the position reaches
        // the duration read below.
        utils0.getMediaPlayer().setOnCompletionListener(new EmptyCompletionListener());
        // 获取总时长
        final int duration = utils0.getAudioDuration();
        // 获取音频时长后，进度条开始更新，匹配歌词的进度
        page.presenter = new AudioProgressUpdater(page, utils0, duration);
        page.handler.removeCallbacks(page.presenter);
        // Removing before posting leaves at most one copy of this updater queued on the handler.
        page.handler.post(page.presenter);
    }
}
