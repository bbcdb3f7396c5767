/*
 * Plays the song picked earlier with a spinning cover, and lets the user toggle two options before
 * leaving for MainActivity. initView creates the player and its error listener, and registers the
 * back blocker. initData then finds the song by the orderNum extra, fills the texts and starts
 * playback. toggleMusic is the single play/pause switch, used by the logo tap and by initData, and
 * it needs the player that initView creates. The two dividers flip bits of mode, which
 * updateModeButtons turns into button backgrounds and the title label.
 */
package com.prilabex.echoaiyjcq.ui.guide;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import app.core.AppBootstrap;
import app.helper.AppUtils;
import app.songs.Song;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.utils.AudioPlayer;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.utils.StatusBarUtils;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideAbtestListenerBinding;
import com.prilabex.echoaiyjcq.ui.MainActivity;

public class GuideAbTestListenerActivity extends BaseBindVmActivity<ActivityGuideAbtestListenerBinding> {
    public FunnelReporter musicMgr;
    public Song song;
    /**
     * Two-bit choice state. Bit 0 set means the top option shows create_btn, and bit 1 set means
     * the bottom one does. So 3, the start value, has both picked and 0 has neither.
     */
    public int mode = 3;
    public ObjectAnimator rotationAnimator;
    public AudioPlayer player;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The top divider flips bit 0 and the bottom one flips bit 1. For example, mode 3 becomes
        // 2 after a top tap, then 0 after a bottom tap.
        if (v == binding.topDivider) {
            if (mode == 0)
                mode = 1;
            else if (mode == 1)
                mode = 0;
            else if (mode == 2)
                mode = 3;
            else if (mode == 3)
                mode = 2;
            updateModeButtons();
        } else if (v == binding.bottomDivider) {
            if (mode == 0)
                mode = 2;
            else if (mode == 1)
                mode = 3;
            else if (mode == 2)
                mode = 0;
            else if (mode == 3)
                mode = 1;
            updateModeButtons();
        } else if (v == binding.titleText) {
            // Playback is paused the same way toggleMusic pauses it, so the animator and logo icon
            // stay consistent before the screen is left.
            if (player.isPlaying()) {
                if (rotationAnimator != null) {
                    rotationAnimator.pause();
                }
                player.pause();
                binding.logoImage.setImageResource(R.mipmap.pao);
            }
            Activity activity = AppBootstrap.getCurrentActivity();
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("KEY_FROM_GUIDE", true);
            activity.startActivity(intent);
            finish();
        } else if (v == binding.logoImage) {
            toggleMusic();
        }
    }

    @Override
    public final void initData() {
        String orderNum = getIntent().getStringExtra("orderNum");
        // The scan runs over the whole list without breaking, so if several songs share the order
        // string the last one wins. Without a match it falls back to the first song, which assumes
        // the list is not empty.
        for (int i = 0; i < Song.songList.size(); i++) {
            Song songBeanChild = Song.songList.get(i);
            if (orderNum.equals(songBeanChild.orderStr)) {
                song = songBeanChild;
            }
        }
        if (song == null) {
            song = Song.songList.get(0);
        }
        AppUtils.loadImageOriginal(this, binding.backImage, song.musicIcon);
        binding.descriptionText.setText(song.title);
        binding.subtitleText.setText(song.promts);
        toggleMusic();
    }

    /**
     * Pausing leaves the animator and player where they stopped, so the next call resumes them.
     * Starting builds the animator only once: one full turn of backImage every 8000 ms at constant
     * speed, repeating forever.
     */
    public final void toggleMusic() {
        if (player.isPlaying()) {
            if (rotationAnimator != null) {
                rotationAnimator.pause();
            }
            player.pause();
            binding.logoImage.setImageResource(R.mipmap.pao);
        } else {
            if (rotationAnimator == null) {
                rotationAnimator = ObjectAnimator.ofFloat(binding.backImage, View.ROTATION, 0f, 360f);
                rotationAnimator.setDuration(8000);
                rotationAnimator.setInterpolator(new LinearInterpolator());
                rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
            }
            // start runs only the first time; after a pause, resume continues from the current
            // angle instead of jumping back to 0.
            if (!rotationAnimator.isStarted()) {
                rotationAnimator.start();
            } else {
                rotationAnimator.resume();
            }
            // An empty dataSource means nothing is loaded yet, or the error listener cleared it,
            // so the song URL is loaded again; otherwise the paused track is resumed.
            if (TextUtils.isEmpty(player.dataSource)) {
                player.play(song.musicUrl);
            } else {
                player.resume();
            }
            binding.logoImage.setImageResource(R.mipmap.zan);
        }
    }

    @Override
    public final void releaseResources() {
        // 释放播放器
        if (player != null) {
            player.release();
        }
        // Cancelling leaves backImage at whatever angle it reached, so the rotation is set back to
        // 0 explicitly.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            binding.backImage.setRotation(0f);
        }
    }

    @Override
    public final void initView() {
        musicMgr = FunnelReporter.getInstance();
        StatusBarUtils.setStatusBarColor(this, 0, false);

        // 获取状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);

        // 设置 spacer 的布局高度
        ViewGroup.LayoutParams params = binding.spacer.getLayoutParams();
        // The spacer takes the status bar's height so the content starts below it.
        params.height = statusBarHeight;

        Handler handler = new Handler(Looper.getMainLooper());

        binding.topDivider.setOnClickListener(this);
        binding.bottomDivider.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.logoImage.setOnClickListener(this);

        musicMgr.reportFunnelEvent(6, FunnelReporter.funnelId1978);
        // 初始化播放器
        player = new AudioPlayer(this);
        player.listener = new AudioPlayer.PlaybackListener() {
            @Override
            public void onError() {
                // Clearing dataSource makes the next toggleMusic call load the song with play
                // instead of resume. The logo shows the paused icon.
                player.dataSource = "";
                binding.logoImage.setImageResource(R.mipmap.pao);
            }

            @Override
            public void onPlaybackFinished() {
                player.resume();
            }
        };

        OnBackPressedDispatcher xiancengActivity = getOnBackPressedDispatcher();
        OnBackPressedCallback weisuoActivity = new ListenerBackBlocker();
        xiancengActivity.addCallback(weisuoActivity);
    }

    /**
     * 根据当前模式更新选项按钮的 UI
     */
    public final void updateModeButtons() {
        // Runs only after a divider tap. 0 shows both buttons as online_btn with "继续", 1 and 2
        // highlight one side with "去制作", and 3 highlights both with "两个都要".
        if (mode == 0) {
            binding.topDivider.setBackgroundResource(R.mipmap.online_btn);
            binding.bottomDivider.setBackgroundResource(R.mipmap.online_btn);
            binding.titleText.setText("继续");
        } else if (mode == 1) {
            binding.topDivider.setBackgroundResource(R.mipmap.create_btn);
            binding.bottomDivider.setBackgroundResource(R.mipmap.online_btn);
            binding.titleText.setText("去制作");
        } else if (mode == 2) {
            binding.topDivider.setBackgroundResource(R.mipmap.online_btn);
            binding.bottomDivider.setBackgroundResource(R.mipmap.create_btn);
            binding.titleText.setText("去制作");
        } else if (mode == 3) {
            binding.topDivider.setBackgroundResource(R.mipmap.create_btn);
            binding.bottomDivider.setBackgroundResource(R.mipmap.create_btn);
            binding.titleText.setText("两个都要");
        }
    }
}
