/*
 * Records up to 30 seconds of microphone audio into a WAV file and hands that file to the playback
 * screen. The recording folder is emptied when the view is set up. Each start writes a new
 * timestamp-named file through WavRecorder, after first asking for the microphone permission or,
 * once that was refused, showing a settings reminder. onRecordStart, onRecordStop and
 * onRecordFailed switch the screen between its start, recording and result states. TimerHandler
 * ticks once a second on the main thread, updates the label and stops the recorder at 30. Pausing
 * drives the recorder's AudioRecord directly, and releaseResources tears the recorder down.
 */
package com.prilabex.libaicoversing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.pop.PopPermissionTipWindow;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.PermissionHelper;
import com.prilabex.baselib.utils.SpConfig;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.utils.WavRecorder;
import com.prilabex.libaicoversing.databinding.ActivityRalneRixRecordLayoutBinding;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.Locale;

public class RalneRixRecordVoiceActivity extends BaseBindVmActivity<ActivityRalneRixRecordLayoutBinding> implements WavRecorder.RecordStateListener {
    public static final int placeholderInt;

    static {
        placeholderInt = 0;
    }

    public FunnelReporter eventTracker;
    public PopPermissionTipWindow permissionTipWindow;
    public WavRecorder recorder;
    /**
     * Seconds counted by timer ticks for the current take. resetClsState sets it back to 0, and a
     * resume continues from the held value.
     */
    public int elapsedSeconds = 0;
    public String recordDir;
    /**
     * Flipped on every tap of the timer label, whether or not the recorder's own paused flag
     * changed.
     */
    public boolean isPaused = false;

    /**
     * Set by each startRecording call; the confirm button reads it to check the file and pass it
     * on.
     */
    public String recordFilePath;
    /**
     * Bound to the main looper so tick handling can update views directly. It also carries the
     * delayed restart after returning from settings.
     */
    public final TimerHandler timerHandler = new TimerHandler(Looper.getMainLooper());

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        StatusBarUtils.setStatusBarColor(this, 0, false);
        ViewGroup.LayoutParams lp = binding.spaceView.getLayoutParams();
        lp.height = StatusBarUtils.getStatusBarHeight(this);
        // 统计漏斗
        eventTracker = FunnelReporter.getInstance();
        // Funnel step 4 marks opening this screen; steps 5 and 6 are sent on start and on confirm.
        eventTracker.reportFunnelEvent(4, FunnelReporter.funnelId1987);

        binding.tvStartRecord.setOnClickListener(this);
        binding.tvStopRecord.setOnClickListener(this);
        binding.tvReRecord.setOnClickListener(this);
        binding.tvSuccess.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);

        // recordDir is assigned in passing here, and every later file path is built from it.
        File targetFile = new File(recordDir = FileUtils2.getExternalDir("ai_voive_record"));
        FileUtils2.deleteRecursively(targetFile);
        // The old recordings go; the folder itself is where the next one is written.
        targetFile.mkdirs();
        // Without the permission the recorder stays null, and startRecording creates it once
        // access is granted.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
            recorder = new WavRecorder(this);
    }

    /**
     * Checks the permission first and returns early when it is denied. The grant paths in
     * onRequestPermissionsResult and onActivityResult call back into this method.
     */
    public final void startRecording() {

        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            // This flag is written when the system dialog was refused. From then on the user gets
            // a reminder tied to request code 1001, which onActivityResult handles.
            if (Boolean.valueOf(SpConfig.getPrefs().getBoolean("STORE_PERMISSION_RECORD_DENIED", false))) {
                PermissionHelper.showReminder(this, "请开启手机麦克风权限，为您提供录音功能", 1001, null);
                return;
            }
            // The explanation popup stays up over the system dialog and is dismissed in
            // onRequestPermissionsResult.
            permissionTipWindow = new PopPermissionTipWindow(this, "“EchoAI一键成曲” 想访问您的麦克风权限来录制您的音频，如果您不允许，将无法录制声音");
            permissionTipWindow.showPopupWindow();
            ActivityCompat.requestPermissions(this, PermissionHelper.recordAudioPermissions, 1001);
            return;
        }

        if (recorder == null) {
            recorder = new WavRecorder(this);
        }
        // Each start gets a new name of the form recordDir/<millis>.wav, so a re-record does not
        // overwrite the earlier take.
        recordFilePath = recordDir + File.separator + System.currentTimeMillis() + ".wav";

        try {
            WavRecorder wavRecorder = recorder;
            File file = new File(recordFilePath);
            // 未在录制时才切换输出文件
            if (!wavRecorder.recording.get()) {
                wavRecorder.filePath = file.getAbsolutePath();
                // Mode rw creates the file if it is absent. The channel comes from the same file,
                // and releaseResources closes both.
                wavRecorder.file = new RandomAccessFile(file, "rw");
                wavRecorder.channel = wavRecorder.file.getChannel();
            }
            // The screen is not changed here; onRecordStart switches it to the recording state.
            recorder.start2();
        } catch (IOException e) {
            Toast.makeText(this, "录制失败，请稍后重试", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void resetClsState() {
        // Only the label and the count are reset; any tick already queued on timerHandler stays
        // queued.
        binding.tvStopRecord.setText("00:00/00:30");
        elapsedSeconds = 0;
    }

    /**
     * For 7 seconds: 7/60 = 0 and 7%60 = 7, giving 00:07/00:30.
     */
    private void updateRecordElapsedTime(int time) {
        int minutes = time / 60;
        int seconds = time % 60;
        String formattedTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        binding.tvStopRecord.setText(formattedTime + "/00:30");
    }

    public void showRecordingState() {
        updateRecordElapsedTime(elapsedSeconds);
        // Schedules the first tick one second out, and each tick schedules the next. Pausing
        // removes message 1001 so that a resume does not run two chains at once.
        timerHandler.sendEmptyMessageDelayed(1001, 1000);
        binding.tvStartRecord.setVisibility(View.GONE);
        binding.layoutRecordResult.setVisibility(View.GONE);
        binding.tvStopRecord.setVisibility(View.VISIBLE);
    }

    public void showRecordFailed() {
        Toast.makeText(this, "录制失败", Toast.LENGTH_SHORT).show();
        resetClsState();
        binding.tvStartRecord.setVisibility(View.VISIBLE);
        binding.layoutRecordResult.setVisibility(View.GONE);
        binding.tvStopRecord.setVisibility(View.GONE);
    }

    /**
     * Success is decided by whether the file exists on disk, not by any status from the recorder.
     */
    public void showRecordResult(String path) {
        resetClsState();
        boolean fileExists = new File(path).exists();
        if (!fileExists) {
            Toast.makeText(this, "录制失败,请重新尝试", Toast.LENGTH_SHORT).show();
            binding.tvStartRecord.setVisibility(View.VISIBLE);
            binding.layoutRecordResult.setVisibility(View.GONE);
            binding.tvStopRecord.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, "录制成功", Toast.LENGTH_SHORT).show();
            binding.tvStartRecord.setVisibility(View.GONE);
            binding.layoutRecordResult.setVisibility(View.VISIBLE);
            binding.tvStopRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvStartRecord) {  // 开始录制
            eventTracker.reportFunnelEvent(5, FunnelReporter.funnelId1987);
            startRecording();
        } else if (v == binding.imgBack) {  // 退出当前页面
            finish();
        } // 暂停/继续录制
        else if (v == binding.tvStopRecord) {
            // Resumes only while the recorder is still recording and its paused flag moves from
            // true to false. Capture restarts into the same open file, and the timer continues
            // from elapsedSeconds.
            if (isPaused) {
                isPaused = false;
                WavRecorder wavRecorder = recorder;
                if (wavRecorder.recording.get() && wavRecorder.paused.compareAndSet(true, false)) {
                    wavRecorder.audioRecord.startRecording();
                    WavRecorder.RecordStateListener listener = wavRecorder.listener;
                    if (listener != null) {
                        // The cast expects the listener to be this activity, which was passed to
                        // the WavRecorder constructor.
                        RalneRixRecordVoiceActivity activity = (RalneRixRecordVoiceActivity) listener;
                        activity.showRecordingState();
                        activity.binding.tvStopRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                activity.getResources().getDrawable(R.mipmap.lz_voice_voice), null, null);
                    }
                }
            } else {
                isPaused = true;
                WavRecorder wavRecorder = recorder;
                // Pausing stops AudioRecord but leaves the recording flag set, so the same take
                // continues on resume.
                if (wavRecorder.recording.get() && wavRecorder.paused.compareAndSet(false, true)) {
                    wavRecorder.audioRecord.stop();
                    WavRecorder.RecordStateListener listener = wavRecorder.listener;
                    if (listener != null) {
                        RalneRixRecordVoiceActivity activity = (RalneRixRecordVoiceActivity) listener;
                        activity.binding.tvStopRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                                activity.getResources().getDrawable(R.mipmap.lz_voice_replay), null, null);
                        // Dropping the queued tick freezes the count. A resume calls
                        // showRecordingState, which queues a fresh one.
                        activity.timerHandler.removeMessages(1001);
                    }
                }
            }
            // 重新录制
        } else if (v == binding.tvReRecord) {
            // Returns to the start state only; the old file stays in recordDir until the folder is
            // cleared on the next view setup.
            resetClsState();
            binding.tvStartRecord.setVisibility(View.VISIBLE);
            binding.layoutRecordResult.setVisibility(View.GONE);
            binding.tvStopRecord.setVisibility(View.GONE);
        } else if (v == binding.tvSuccess) {
            eventTracker.reportFunnelEvent(6, FunnelReporter.funnelId1987);
            // Confirming requires the file to exist. The UI is reset before leaving, so coming
            // back shows the start state.
            File file = new File(recordFilePath);
            boolean fileExists = file.exists();
            if (!fileExists) {
                Toast.makeText(this, "请重新录制尝试", Toast.LENGTH_SHORT).show();
                return;
            }
            resetClsState();
            binding.tvStartRecord.setVisibility(View.VISIBLE);
            binding.layoutRecordResult.setVisibility(View.GONE);
            binding.tvStopRecord.setVisibility(View.GONE);
            String audioPath = recordFilePath;
            Intent intent = new Intent(this, RalneRixVoiceHandleActivity.class);
            // RalneRixVoiceHandleActivity reads this extra in initData as its playback source.
            intent.putExtra("audioPath", audioPath);
            startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 comes from the settings reminder in startRecording. A grant there
        // restarts recording after a one-second loading delay on timerHandler.
        if (requestCode == 1001) {
            boolean isGranted = checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                showLoading();
                timerHandler.postDelayed(() -> {
                    hideLoading();
                    startRecording();
                }, 1000);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionTipWindow != null)
            permissionTipWindow.dismiss();
        if (requestCode == 1001) {
            boolean isGranted = checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                startRecording();
            } else {
                // Storing the refusal sends later taps down the reminder path instead of the
                // system dialog.
                SpConfig.getPrefs().edit().putBoolean("STORE_PERMISSION_RECORD_DENIED", true).apply();
            }
        }
    }

    public final void onRecordStart() {
        showRecordingState();
    }

    public final void onRecordStop(String recordFilePath) {
        showRecordResult(recordFilePath);
    }

    public final void onRecordFailed() {
        showRecordFailed();
    }

    /**
     * The listener is cleared first so that stopping does not call back into this screen. Then
     * capture stops, AudioRecord is released, the channel and file are closed with close errors
     * ignored, and the recorder is dropped.
     */
    @Override
    public final void releaseResources() {
        WavRecorder wavRecorder = recorder;
        if (wavRecorder != null) {
            wavRecorder.listener = null;
            if (wavRecorder.recording.get()) {
                wavRecorder.stop();
            }
            wavRecorder.audioRecord.release();
            try {
                AbstractInterruptibleChannel channel = wavRecorder.channel;
                if (channel != null) {
                    channel.close();
                }
                RandomAccessFile file = wavRecorder.file;
                if (file != null) {
                    file.close();
                }
            } catch (IOException ignored) {
                // 关闭失败时忽略
            }
            recorder = null;
        }
        // Clearing queued ticks keeps TimerHandler from calling stop on the now-null recorder at
        // 30 seconds.
        timerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Drives the one-second count for message 1001; any other message code is ignored.
     */
    public final class TimerHandler extends Handler {
        TimerHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    elapsedSeconds++;
                    int minutes = elapsedSeconds / 60;
                    int seconds = elapsedSeconds % 60;
                    String formattedTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
                    binding.tvStopRecord.setText(formattedTime + "/00:30");
                    // At tick 30 the label reads 00:30/00:30, and the recorder is stopped instead
                    // of another tick being queued.
                    if (elapsedSeconds >= 30) {
                        recorder.stop();
                    } else {
                        timerHandler.sendEmptyMessageDelayed(1001, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
