/*
 * Guide page that loops a header video and prints three texts in turn, then fades in two option
 * buttons. initView sets up reporting, the ViewModel and a nested chain of print listeners: each
 * text's finish handler scrolls to the bottom, installs the next text's listener and starts it,
 * and the last one fades in the options. Either option asks the shared
 * AppStateManager.indexCallback to move to the page after containerId, which refreshUi reads from
 * the arguments. onResume plays the cached local video if present, otherwise the remote URL while
 * a download starts, and playback follows resume, pause and hidden changes.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.os.Bundle;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.R;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideAutoVideo1v1Binding;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;

import java.io.File;

import app.base.BaseBindFragment2;
import callback.IndexCallback;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class GuideAutoVideoFragment extends BaseBindFragment2<FragmentGuideAutoVideo1v1Binding> {
    /**
     * Used when no arguments bundle was supplied, so an option click then asks for page 1.
     */
    public static final int DEFAULT_CONTAINER_ID = 0;
    public NestedScrollView scrollView;
    public ActiveUserReporter viewModel;
    /**
     * Position of this page in the host's list; option clicks ask for containerId + 1.
     */
    public int containerId = DEFAULT_CONTAINER_ID;

    @Override
    public final void refreshUi() {
        // 上报数据
        viewModel.report();
        // The report is sent before the arguments check, so it goes out even without arguments;
        // viewModel must already have been set by initView.
        Bundle arguments = getArguments();
        if (arguments == null) return;
        // getInt gives 0 when the key is absent; with a host index of 6 this holds 6 and a click
        // requests 7.
        this.containerId = arguments.getInt("AI_GUIDE_CONTAINER_ID");
    }

    @Override
    public final void releaseResources() {
        // Frees the player held by the video view when the fragment's resources are released.
        viewBinding.videoView.release();
    }

    @Override
    public final void initView() {
        // Main-looper handler used only for the delayed start of the first text.
        handler = new Handler(Looper.getMainLooper());
        FunnelReporter.getInstance().reportFunnelEvent(7, FunnelReporter.funnelId2065);
        scrollView = viewBinding.scrollView;
        // --- 在这里获取并初始化 ViewModel ---
        viewModel = new ViewModelProvider(this,
                new ReflectViewModelFactory()
        ).get(ActiveUserReporter.class);

        // 文字打印效果：三段文字依次打印
        viewBinding.firstPrintText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onCharPrinted() {

            }

            @Override
            public void onPrintFinished() {
                // Scrolling after each block keeps the newest printed text in view.
                scrollView.fullScroll(View.FOCUS_DOWN);
                // The second text's listener is installed only here, so its finish cannot fire
                // before the first text has completed.
                viewBinding.secondPrintText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
                    @Override
                    public void onCharPrinted() {

                    }

                    @Override
                    public void onPrintFinished() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        viewBinding.thirdPrintText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
                            @Override
                            public void onCharPrinted() {

                            }

                            @Override
                            public void onPrintFinished() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                                // The options appear only after all three texts are printed;
                                // setFillAfter keeps them at full alpha once the fade ends.
                                viewBinding.optionsLayout.setVisibility(View.VISIBLE);
                                // 使用 AlphaAnimation 实现渐入效果
                                AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
                                fadeInAnimation.setDuration(1500); // 设置动画时长为1.5秒
                                fadeInAnimation.setFillAfter(true); // 动画结束后保持最终状态

                                viewBinding.optionsLayout.startAnimation(fadeInAnimation);
                            }
                        });
                        viewBinding.thirdPrintText.startPrinting();
                    }
                });
                viewBinding.secondPrintText.startPrinting();
            }
        });
        // The first text starts 1500 ms after initView, and its finish drives the rest of the
        // chain.
        handler.postDelayed(()->{
            viewBinding.firstPrintText.startPrinting();
        }, 1500);
        // All three buttons are routed to onClick below.
        viewBinding.optionButton1.setOnClickListener(this);
        viewBinding.optionButton2.setOnClickListener(this);
        viewBinding.soundButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Both options request the same next index; which one was chosen is not recorded here.
        if (v == viewBinding.optionButton1) {
            // If no host has registered the callback, the click does nothing.
            IndexCallback indexCallback = AppStateManager.indexCallback;
            if (indexCallback != null) {
                indexCallback.onIndex(containerId + 1);
            }
        }else if (v == viewBinding.optionButton2) {
            IndexCallback indexCallback = AppStateManager.indexCallback;
            if (indexCallback != null) {
                indexCallback.onIndex(containerId + 1);
            }
        }else if (v == viewBinding.soundButton) {
            // Toggles from the player's actual mute state and stores the result in soundEnabled so
            // that onResume can restore it.
            if (viewBinding.videoView.isMute()) {
                viewBinding.videoView.setMute(false);
                viewBinding.soundButton.setImageResource(R.drawable.ai_guide_home_ic_sound_on);
                soundEnabled = true;
            } else {
                viewBinding.videoView.setMute(true);
                viewBinding.soundButton.setImageResource(R.drawable.ai_guide_home_ic_sound_off);
                soundEnabled = false;
            }
        }
    }


    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses and showing restarts the video, matching onPause and the isHidden check in
        // onResume.
        if (hidden) {
            viewBinding.videoView.pause();
        }else {
            viewBinding.videoView.start();
        }
    }

    public Handler handler;

    @Override
    public final void onPause() {
        super.onPause();
        viewBinding.videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        app.pay2.DeviceHelper.logInfo("devlog 重新进入");
        // Each resume replaces the listener, so they do not pile up.
        viewBinding.videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // The sound button appears once the play state reaches STATE_PREPARED.
                if (playState == BaseVideoView.STATE_PREPARED) {
                    viewBinding.soundButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // 1. 先计算出期望的本地路径对象
        String localDir = FileUtils2.getExternalDir("ai_guide_video"); // 我们定义一个专门的目录
        // The cache only hits if the file saved by copyFileAsync into localDir carries this same
        // name.
        String localFileName = FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://cdn.example/guide/top.mp4"));
        File localVideoFile = new File(localDir, localFileName);
        // 2. 检查本地文件是否存在
        if (localVideoFile.exists()) {
            // Case A: 缓存命中，直接播放本地文件
            // 直接使用上面创建的 File 对象的路径
            viewBinding.videoView.setUrl(localVideoFile.getPath());
        } else {
            // Case B: 缓存未命中，需要下载
            // 启动下载任务，但不用管返回值
            FileUtils2.copyFileAsync(
                    BackendUrl.url("https://cdn.example/guide/top.mp4"),
                    localDir,
                    null
            );
            // 同时，本次先播放网络URL
            viewBinding.videoView.setUrl(BackendUrl.url("https://cdn.example/guide/top.mp4"));
        }
        viewBinding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP);

        // Reapplies the last sound choice, so the mute toggle survives pause and resume.
        viewBinding.videoView.setMute(!soundEnabled);
        viewBinding.videoView.setLooping(true);
        // A hidden fragment is set up but not started; onHiddenChanged starts it once shown.
        if (!isHidden()) {
            viewBinding.videoView.start();
        }
    }

    /**
     * Starts true, so the video plays with sound on its first resume.
     */
    public boolean soundEnabled = true;
}
