/*
 * Guide screen that fades in a header and subtitle, prints three text blocks in sequence, and then
 * fades in a bottom layout, while a looping background video plays muted by default. Each block's
 * finish callback scrolls to the bottom, registers the next block's callback and starts it. The
 * video is configured on resume, or on unhide if it never was, and paused on pause or hide. Next
 * and start both send index 3 to the shared index callback, and the mute button toggles sound and
 * records it in soundOn.
 */
package app.guide;

import android.os.Handler;
import com.prilabex.baselib.net.BackendUrl;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.x0_2;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindFragment2;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideAutoVideoBinding;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;
import callback.AnimationEndListener;
import callback.IndexCallback;
import app.pay2.DeviceHelper;

import java.io.File;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class GuideAutoVideoFragment extends BaseBindFragment2<FragmentGuideAutoVideoBinding> {
    public static final int DEFAULT_MODE = 0;
    /**
     * Main-looper handler created in initView; it posts the delayed step 1.5 s after the view is
     * set up.
     */
    public Handler                  handler;
    public ActiveUserReporter       viewModel;
    /**
     * setUpVideo applies this as setMute(!soundOn), so the video starts muted until the mute
     * button is tapped, and the choice carries over later setups.
     */
    public boolean                  soundOn   = false;
    /**
     * Set once setUpVideo has run on a visible fragment; onHiddenChanged uses it to choose between
     * just restarting playback and a full setup.
     */
    private boolean                 videoSetUp = false;
    public NestedScrollView         scrollView;

    public GuideAutoVideoFragment() {
    }

    @Override
    public void refreshUi() {
        this.viewModel.report();
    }

    @Override
    public void releaseResources() {
        this.binding.videoView.release();
    }

    @Override
    public void initView() {
        this.handler = new Handler(Looper.getMainLooper());
        FunnelReporter.getInstance().reportFunnelEvent(4, FunnelReporter.funnelId1977);
        scrollView = binding.scrollView;
        this.viewModel = (new ViewModelProvider(this, new ReflectViewModelFactory())).get(ActiveUserReporter.class);
        Animation      fadeIn        = new AlphaAnimation(0.0F, 1.0F);
        // When this 300 ms header fade ends, AutoVideoFadeInListener fades in the subtitle.
        AnimationEndListener listener = new AutoVideoFadeInListener(this);
        fadeIn.setAnimationListener(listener);
        fadeIn.setDuration(300L);
        this.binding.headerView.setVisibility(View.VISIBLE);
        this.binding.headerView.startAnimation(fadeIn);

        // Only the first block's finish callback is installed here; printTextOne itself is started
        // by AnimEndHideListener.onAnimationEnd, not in this method.
        binding.printTextOne.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onCharPrinted() {

            }

            @Override
            public void onPrintFinished() {
                scrollView.fullScroll(View.FOCUS_DOWN);
                // The second block's callback is registered before that block starts printing, so
                // its finish cannot be missed.
                binding.printTextTwo.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
                    @Override
                    public void onCharPrinted() {

                    }

                    @Override
                    public void onPrintFinished() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        binding.printTextThree.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
                            @Override
                            public void onCharPrinted() {

                            }

                            @Override
                            public void onPrintFinished() {
                                scrollView.fullScroll(View.FOCUS_DOWN);
                                binding.bottomLayout.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(0, 1);//创建AlphaAnimation对象，从0到1
                                animation.setDuration(1500);
                                animation.setFillAfter(true);//停留在结束位置
                                binding.bottomLayout.startAnimation(animation);//运行动画
                            }
                        });
                        binding.printTextThree.startPrinting();
                    }
                });
                binding.printTextTwo.startPrinting();
            }
        });

        // Runs an x0_2 task built with 21 and this fragment 1.5 s after the view is set up.
        this.handler.postDelayed(new x0_2(21, this), 1500L);
        this.binding.nextButton.setOnClickListener(this);
        this.binding.startButton.setOnClickListener(this);
        this.binding.ivMute.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Next and start behave the same: each reports index 3 to the shared callback if one is
        // registered, and with no callback the tap does nothing.
        if (v == this.binding.nextButton) {
            IndexCallback callback = AppStateManager.indexCallback;
            if (callback != null) {
                callback.onIndex(3);
            }
        } else if (v == this.binding.startButton) {
            IndexCallback callback = AppStateManager.indexCallback;
            if (callback != null) {
                callback.onIndex(3);
            }
        } else if (v == this.binding.ivMute) {
            // The toggle reads the player's current mute state rather than soundOn, then brings
            // the icon and soundOn into line with it.
            if (this.binding.videoView.isMute()) {
                this.binding.videoView.setMute(false);
                this.binding.ivMute.setImageResource(2131755253);
                this.soundOn = true;
            } else {
                this.binding.videoView.setMute(true);
                this.binding.ivMute.setImageResource(2131755254);
                this.soundOn = false;
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses. Showing resumes playback if setup already ran; otherwise it performs the
        // first setup, which onResume skipped while the fragment was hidden.
        if (hidden) {
            this.binding.videoView.pause();
        } else if (this.videoSetUp) {
            this.binding.videoView.start();
        } else {
            setUpVideo();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        this.binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceHelper.logInfo("devlog 重新进入");
        // Every resume runs the full setup again, re-choosing the source and restarting playback,
        // but only while the fragment is visible.
        setUpVideo();
    }

    private void setUpVideo() {
        // Setup only runs while the fragment is visible. A hidden fragment gets its video set up
        // and started later through onHiddenChanged.
        if (!this.isHidden()) {
            // Each setup replaces the listener, so they do not pile up. The mute icon only
            // appears once the play state reaches STATE_PREPARED.
            this.binding.videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int state) {
                }

                @Override
                public void onPlayStateChanged(int state) {
                    if (state == BaseVideoView.STATE_PREPARED) {
                        GuideAutoVideoFragment.this.binding.ivMute.setVisibility(View.VISIBLE);
                    }

                }
            });
            String externalDir = FileUtils2.getExternalDir("ai_guide_video");
            String     parentDirectory = FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://cdn.example/Intro/song.mp4"));
            File       file            = new File(externalDir, parentDirectory);
            // The local copy is played when it exists. Otherwise copyFileAsync is called for the
            // directory and the remote URL is streamed for now, so a later setup plays the file
            // locally once it exists under that name.
            if (file.exists()) {
                this.binding.videoView.setUrl(file.getPath());
            } else {
                FileUtils2.copyFileAsync(BackendUrl.url("https://cdn.example/Intro/song.mp4"), externalDir, null);
                this.viewBinding.videoView.setUrl(BackendUrl.url("https://cdn.example/Intro/song.mp4"));
            }

            this.binding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP);
            // Because soundOn outlives each setup, the user's mute choice survives pause and
            // resume.
            this.binding.videoView.setMute(!this.soundOn);
            this.binding.videoView.setLooping(true);
            this.binding.videoView.start();
            this.videoSetUp = true;
        }

    }
}
