/*
 * Plays back the recorded WAV whose path arrives in the audioPath extra, and leads on to naming
 * and uploading it. initView must run before initData, because it creates the MediaPlayer and both
 * view models that initData uses. initData prepares and starts playback, posts
 * PlaybackProgressRunnable 500 ms later to move the seek bar, and requests the user's existing
 * voices for the naming popup. Upload results arrive through VoiceUploadObserver, and
 * releaseResources removes pending progress callbacks before freeing the player.
 */
package com.prilabex.libaicoversing;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.entities.ralnerix.AiMineCoverVoiceEntity;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.LoadingUploadPopView;
import com.prilabex.libaicoversing.databinding.ActivityRalneRixHandleLayoutBinding;
import com.prilabex.libaicoversing.pop.PopEditVoiceName;
import com.prilabex.libaicoversing.widget.PlayAudioSeekBar;
import com.prilabex.libaicoversing.pop.PopRecordVoiceStandard;
import com.prilabex.libaicoversing.vm.RalneRixExampleVoiceVModel;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ralnerix.VoicePlayCompletionListener;
import app.ralnerix.PlaybackProgressRunnable;

import app.ralnerix.PopupDismissListener2;
import app.ralnerix.VoiceUploadObserver;
import app.ralnerix.ResultObserver;

import voicehandle.VoiceHandleViewModel;

public class RalneRixVoiceHandleActivity extends BaseBindVmActivity<ActivityRalneRixHandleLayoutBinding>
        implements PlayAudioSeekBar.SeekChangeListener, PopEditVoiceName.VoiceNameCallback {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public MediaPlayer mediaPlayer;
    public String audioPath;
    public FunnelReporter eventTracker;
    public VoiceHandleViewModel voiceHandleViewModel;
    public LoadingUploadPopView uploadLoadingView;
    public Handler progressHandler = new Handler(Looper.getMainLooper());
    public PopEditVoiceName editNamePopup;
    public PopRecordVoiceStandard recordStandardPopup;
    public RalneRixExampleVoiceVModel exampleVoiceViewModel;
    /**
     * Starts empty; this same list object is handed to each PopEditVoiceName.
     */
    public List<AiMineCoverVoiceEntity> voiceList = new ArrayList<>();

    @Override
    public final void initData() {
        // 获取自己创建的音频列表
        exampleVoiceViewModel.loadMyVoiceList();
        audioPath = getIntent().getStringExtra("audioPath");
        try {
            // 设置数据源
            mediaPlayer.setDataSource(audioPath);
            // prepare is synchronous. If it throws, the screen closes before the seek bar or the
            // completion listener is set.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        // Duration is in milliseconds, the unit passed to the seek bar.
        binding.playSeekBar.setDuration(mediaPlayer.getDuration());
        binding.playSeekBar.setOnSeekChangeListener(this);
        mediaPlayer.setOnCompletionListener(new VoicePlayCompletionListener(RalneRixVoiceHandleActivity.this));
        // Playback starts as soon as the screen opens.
        mediaPlayer.start();
        progressHandler.postDelayed(new PlaybackProgressRunnable(this), 500);
    }

    @Override
    public final void initView() {
        StatusBarUtils.setStatusBarColor(this, 0, false);
        ViewGroup.LayoutParams lp = binding.spaceView.getLayoutParams();
        lp.height = StatusBarUtils.getStatusBarHeight(this);
        // 统计漏斗
        eventTracker = FunnelReporter.getInstance();
        // Funnel step 7 marks opening this screen; step 8 is sent when the naming popup opens.
        eventTracker.reportFunnelEvent(7, FunnelReporter.funnelId1987);

        binding.imgContralPlay.setOnClickListener(this);
        binding.tvReRecord.setOnClickListener(this);
        binding.tvSureUse.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.clRecordTip.setOnClickListener(this);
        mediaPlayer = new MediaPlayer();
        // Both view models come from ReflectViewModelFactory and are observed with this activity
        // as the lifecycle owner, so their observers stop with it.
        voiceHandleViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(VoiceHandleViewModel.class);
        voiceHandleViewModel.uploadResult.observe(this, new VoiceUploadObserver(this));
        exampleVoiceViewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(RalneRixExampleVoiceVModel.class);
        exampleVoiceViewModel.myVoices.observe(this, new ResultObserver(this, 2));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgContralPlay) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.imgContralPlay.setImageResource(R.mipmap.movin_replay_b);
            } else {
                mediaPlayer.start();
                binding.imgContralPlay.setImageResource(R.mipmap.movin_replay);
                // Each resume posts a new progress runnable 500 ms out.
                progressHandler.postDelayed(new PlaybackProgressRunnable(this), 500);
            }
        } else if (v == binding.tvReRecord) {
            finish();
        } else if (v == binding.tvSureUse) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.imgContralPlay.setImageResource(R.mipmap.movin_replay_b);
            }
            // A new popup is built on every tap with the current voiceList, and this activity
            // receives the chosen name through its callback.
            editNamePopup = new PopEditVoiceName(this, voiceList);
            editNamePopup.callback = this;
            eventTracker.reportFunnelEvent(8, FunnelReporter.funnelId1987);
            editNamePopup.showPopupWindow();
            editNamePopup.setOnDismissListener(new PopupDismissListener2(this));
        } else if (v == binding.imgBack) {
            finish();
        } else if (v == binding.clRecordTip) {
            // Built once and reused on later taps.
            if (recordStandardPopup == null) recordStandardPopup = new PopRecordVoiceStandard(this);
            recordStandardPopup.showPopupWindow();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The null check covers a call after releaseResources has cleared the player. Playback
        // stays paused when the screen returns.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.imgContralPlay.setImageResource(R.mipmap.movin_replay_b);
        }
    }

    @Override
    public final void releaseResources() {
        // Progress callbacks are removed first so that none of them touches the player after
        // release.
        progressHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Nulling the field makes onPause skip the player from then on.
            mediaPlayer = null;
        }
    }
}
