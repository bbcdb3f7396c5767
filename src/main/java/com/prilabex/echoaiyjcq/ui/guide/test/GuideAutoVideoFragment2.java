/*
 * Runs one guide page that plays a looping intro video behind a run of animated text. initView
 * fades in the title, which then fades in the action view. It also posts a delayed runnable and
 * links three printed lines so that each line's finish starts the next, scrolling to the bottom
 * each time, before the last text fades in. The video is set up on every resume, from a cached
 * file when one exists, and pauses or starts as the page is hidden, shown or paused. Next and skip
 * both ask AppStatusStore's index callback for the page after containerId.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import android.os.Bundle;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.activity.k_2;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindFragment2;
import app.pay2.DeviceHelper;
import callback.IndexCallback;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideAutoVideo4v3Binding;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;

import java.io.File;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class GuideAutoVideoFragment2 extends BaseBindFragment2<FragmentGuideAutoVideo4v3Binding> {

    public static final int DEFAULT_CONTAINER_ID = 0;

    /**
     * This page's position in the guide; refreshUi reads it from the arguments, and next or skip
     * ask for containerId + 1, so page 2 leads to 3.
     */
    public int containerId = DEFAULT_CONTAINER_ID;

    public ActiveUserReporter viewModel;

    public Handler handler;

    /**
     * Follows the mute button; onResume applies !isSoundOpen, so a mute choice made before a pause
     * is kept when the page resumes.
     */
    public boolean isSoundOpen = true;
    public NestedScrollView scrollView;

    @Override
    public void initView() {
        // Bound to the main looper, so the delayed runnable below runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        FunnelReporter.getInstance().reportFunnelEvent(10, FunnelReporter.funnelId2065);
        scrollView = viewBinding.scrollView;
        // refreshUi calls viewModel.report(), so it depends on this assignment having already run.
        viewModel = new ViewModelProvider(this, new ReflectViewModelFactory()).get(ActiveUserReporter.class);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The listener is attached before the animation starts, so the end of this 300 ms title
        // fade triggers the action view's fade.
        alphaAnimation.setAnimationListener(new FadeInAnimationListener(this));
        alphaAnimation.setDuration(300);
        viewBinding.titleView.setVisibility(View.VISIBLE);
        viewBinding.titleView.startAnimation(alphaAnimation);
        // Each listener is registered only when the line before it finishes, and it then starts
        // the next line, so the three lines print strictly one after another.
        viewBinding.firstPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onPrintFinished() {
                scrollView.fullScroll(View.FOCUS_DOWN);
                viewBinding.secondPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {

                    @Override
                    public void onPrintFinished() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        viewBinding.thirdPrinterText.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {

                            @Override
                            public void onPrintFinished() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                                viewBinding.lastText.setVisibility(View.VISIBLE);
                                // The closing text fades over 1500 ms, and setFillAfter keeps it
                                // fully opaque once the fade ends.
                                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                                alphaAnimation.setDuration(1500);
                                alphaAnimation.setFillAfter(true);
                                viewBinding.lastText.startAnimation(alphaAnimation);

                            }

                            @Override
                            public void onCharPrinted() {

                            }
                        });
                        viewBinding.thirdPrinterText.startPrinting();

                    }

                    @Override
                    public void onCharPrinted() {

                    }
                });
                viewBinding.secondPrinterText.startPrinting();

            }

            @Override
            public void onCharPrinted() {

            }
        });
        // Runs k_2 with 15 and this fragment 1500 ms later, on the main thread.
        handler.postDelayed(new k_2(15, this), 1500);
        // This fragment handles all three buttons, and onClick tells them apart by view identity.
        viewBinding.nextButton.setOnClickListener(this);
        viewBinding.skipButton.setOnClickListener(this);
        viewBinding.muteButton.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Playback follows visibility: hiding pauses the video and showing resumes it, which works
        // with the isHidden check in onResume.
        if (hidden) {
            viewBinding.videoView.pause();
        } else {
            viewBinding.videoView.start();
        }
    }

    @Override
    public void onClick(View v) {
        // Next and skip do the same thing. When no index callback is set in AppStatusStore, the
        // click does nothing.
        if (v == viewBinding.nextButton) {
            IndexCallback indexCallback = AppStatusStore.indexCallback;
            if (indexCallback != null) {
                indexCallback.onIndex(containerId + 1);
            }
        } else if (v == viewBinding.skipButton) {
            IndexCallback indexCallback = AppStatusStore.indexCallback;
            if (indexCallback != null) {
                indexCallback.onIndex(containerId + 1);
            }
        } else if (v == viewBinding.muteButton) {
            // The toggle is decided by the player's current mute state, not by isSoundOpen;
            // isSoundOpen is then updated to match.
            if (viewBinding.videoView.isMute()) {
                viewBinding.videoView.setMute(false);
                viewBinding.muteButton.setImageResource(2131755253);
                isSoundOpen = true;
            } else {
                viewBinding.videoView.setMute(true);
                viewBinding.muteButton.setImageResource(2131755254);
                isSoundOpen = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceHelper.logInfo("devtester 重新进入");
        // The state listener is set again on every resume, before the video source is chosen.
        viewBinding.videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // The mute button appears only once the play state reaches STATE_PREPARED.
                if (playState == BaseVideoView.STATE_PREPARED) {
                    viewBinding.muteButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // Play the cached copy if present, otherwise stream it while caching it in the background
        String dirPath = FileUtils2.getExternalDir("ai_guide_video");
        // The cache name is the URL's file name without its query, so a later resume finds the
        // downloaded copy at dirPath/fileName.
        String fileName = FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://cdn.example/aibox/EchoAI/Intro/song.mp4"));
        File file = new File(dirPath, fileName);
        if (file.exists()) {
            viewBinding.videoView.setUrl(file.getPath());
        } else {
            // The copy runs asynchronously with a null callback, so this play streams from the
            // network, and the cached file is only used once it exists on a later resume.
            FileUtils2.copyFileAsync(BackendUrl.url("https://cdn.example/aibox/EchoAI/Intro/song.mp4"), dirPath, null);
            viewBinding.videoView.setUrl(BackendUrl.url("https://cdn.example/aibox/EchoAI/Intro/song.mp4"));
        }
        viewBinding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP);
        // Puts back the mute state chosen with the button, since the source was set again above.
        viewBinding.videoView.setMute(!isSoundOpen);
        viewBinding.videoView.setLooping(true);
        // A hidden fragment still gets onResume. Skipping start here keeps playback from starting
        // while hidden; onHiddenChanged starts it once the page is shown.
        if (!isHidden()) {
            viewBinding.videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses along with the fragment; onResume starts the video again if the page is not
        // hidden.
        viewBinding.videoView.pause();
    }

    @Override
    public void releaseResources() {
        viewBinding.videoView.release();
    }

    @Override
    public void refreshUi() {
        // The report is sent before the arguments are checked, so it goes out even when there are
        // none. With no arguments, containerId keeps its last value (0 by default).
        viewModel.report();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        containerId = bundle.getInt("AI_GUIDE_CONTAINER_ID");
    }
}
