/*
 * Manual test screen for lyric display, downloading and audio. initView scrolls the lyric view,
 * parses test_lrc.lrc from the external music_lrc directory and asks for storage permissions when
 * either is missing. It also wires the three buttons; the test and audio listeners receive this
 * activity. onRequestPermissionsResult confirms with a toast once the grant comes back under
 * request code 1000.
 */
package com.prilabex.echoaiyjcq.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;
import com.prilabex.echoaiyjcq.databinding.ActivityTestUiBinding;

import java.io.File;

import app.listeners.AudioProgressUpdater;
import app.listeners.DownloadClickListener;
import app.listeners.TestAudioClickListener;
import app.listeners.TestUiClickListener;

public class TestUiActivity extends BaseBindVmActivity<ActivityTestUiBinding> {
    public static final int DEFAULT_VALUE8 = 0;
    public Button testButton;
    public Button downloadButton;
    public Button audioButton;
    public BeltaRaWordsBoardView lrcView;
    /**
     * Bound to the main looper in initView, so anything posted through it runs on the UI thread.
     */
    public Handler handler;
    public AudioProgressUpdater progressUpdater;
    /** lrcView under the name the audio test listeners read it by. */
    public BeltaRaWordsBoardView wordsBoard;
    /** The lyric-sync updater TestAudioClickListener runs and removes. */
    public AudioProgressUpdater presenter;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1000 matches the request in initView. The toast shows only when every requested permission is granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (requestCode == 1000 && granted) {
            Toast.makeText(this, "已授权", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void initView() {
        handler = new Handler(Looper.getMainLooper());
        ActivityTestUiBinding activityBinding = binding;
        testButton = activityBinding.btnTest;
        downloadButton = activityBinding.btnDownload;
        lrcView = activityBinding.lrcView;
        wordsBoard = lrcView;
        audioButton = activityBinding.btnAudio;
        lrcView.scrollToCurrent();
        String musicDir = FileUtils2.getExternalDir("music_lrc");
        File lrcFile = new File(musicDir, "test_lrc" + ".lrc");
        FileUtils2.parseLrcFile(lrcFile.getPath());

        // Both permissions are requested together even if only one is denied, under the code 1000
        // that onRequestPermissionsResult checks.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        }
        testButton.setOnClickListener(new TestUiClickListener(this));
        // The download listener is the only one built without a reference to this activity.
        downloadButton.setOnClickListener(new DownloadClickListener());
        audioButton.setOnClickListener(new TestAudioClickListener(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void releaseResources() {
    }

}
