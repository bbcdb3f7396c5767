/*
 * Copies a test lyric file and a test audio file, which share one fixed base name. Each copy pairs
 * the music directory with the external music_lrc or ai_music directory, and logs the path that
 * copy reports.
 */
package app.listeners;

import android.view.View;

import app.pay2.DeviceHelper;
import com.prilabex.baselib.utils.FileUtils2;

import java.io.File;

/**
 * 复制测试用的两个文件，一个音频文件，一个歌词文件
 * （二者名称一致）
 */
public final class DownloadClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        final String musicDir = FileUtils2.getMusicDir();
        // 歌词
        File lrcFile = new File(musicDir, "女朋友22482490.lrc");
        // 音频
        File mp3File = new File(musicDir, "女朋友22482490.mp3");
        // 歌词文件保存的路径
        final String lrcPath = FileUtils2.getExternalDir("music_lrc");
        // 音乐文件保存的路径
        final String musicPath = FileUtils2.getExternalDir("ai_music");
        File lrcFile2 = new File(lrcPath, "女朋友22482490.lrc");
        File mp3File2 = new File(musicPath, "女朋友22482490.mp3");
        // 文件复制
        FileUtils2.copyFile(lrcFile2.getPath(), lrcFile.getPath(), new DownloadLyricCallback());
        FileUtils2.copyFile(mp3File2.getPath(), mp3File.getPath(), new DownloadMusicCallback());
    }

    public static final class DownloadLyricCallback implements FileUtils2.PathCallback {
        @Override
        public void onResult(String path) {
            DeviceHelper.logInfo("保存歌词文件的路径 = " + path);
        }
    }

    public static final class DownloadMusicCallback implements FileUtils2.PathCallback {
        @Override
        public void onResult(String path) {
            DeviceHelper.logInfo("保存音乐文件的路径 = " + path);
        }
    }
}
