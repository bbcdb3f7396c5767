/*
 * Guide screen with two toggle options and a looping background video that plays with sound by
 * default. On view start the header fades in, and ChoiceFunFadeListener then chains the subtitle
 * and bottom layout fades. Every resume reconfigures the video source, mute state and looping, and
 * starts playback only while visible; hide and pause stop it, and unhiding restarts it. The next
 * button opens GuideSoulLoadEngineActivity and finishes the current activity.
 */
package app.guide;

import android.app.Activity;
import com.prilabex.baselib.net.BackendUrl;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindFragment2;
import app.core.AppBootstrap;
import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.utils.FunnelReporter;
import com.prilabex.baselib.viewmodel.ReflectViewModelFactory;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideChoiceFunBinding;
import com.prilabex.echoaiyjcq.ui.guide.GuideSoulLoadEngineActivity;
import com.prilabex.echoaiyjcq.vm.ActiveUserReporter;
import callback.AnimationEndListener;

import java.io.File;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class GuideChoiceFunFragment extends BaseBindFragment2<FragmentGuideChoiceFunBinding> {

    public GuideChoiceFunFragment() {
        // Both options start checked and sound starts on, so the video is audible on the first
        // resume until the mute button is tapped.
        this.firstOptionChecked = true;
        this.secondOptionChecked = true;
        this.soundOn = true;
    }

    /**
     * These flags hold the checked states that optionTwo and optionOne clicks flip, each paired
     * with a background drawable swap.
     */
    public boolean secondOptionChecked;
    public boolean firstOptionChecked;
    public ActiveUserReporter viewModel;
    /**
     * onResume applies this as setMute(!soundOn), so the sound choice carries across pause and
     * resume.
     */
    public boolean soundOn;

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
        // All four clickable views route to onClick below.
        this.binding.nextButton.setOnClickListener(this);
        this.binding.optionTwo.setOnClickListener(this);
        this.binding.optionOne.setOnClickListener(this);
        this.binding.ivMute.setOnClickListener(this);
        FunnelReporter.getInstance()
                .reportFunnelEvent(11, FunnelReporter.funnelId2065);
        this.viewModel = (new ViewModelProvider(this,
                new ReflectViewModelFactory())).get(ActiveUserReporter.class);
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        // When the 300 ms header fade ends, this listener starts the subtitle and bottom layout
        // fades.
        AnimationEndListener listener = new ChoiceFunFadeListener(this);
        fadeIn.setAnimationListener(listener);
        fadeIn.setDuration(300L);
        this.binding.headerView.setVisibility(View.VISIBLE);
        this.binding.headerView.startAnimation(fadeIn);
    }

    @Override
    public void onClick(View v) {
        if (v == this.binding.nextButton) {
            Activity fragmentActivity = this.fragmentActivity;
            int IDLE = GuideSoulLoadEngineActivity.IDLE;
            // The next guide activity is started first; then the activity that AppBootstrap
            // reports as current is finished, rather than this fragment's own activity reference.
            fragmentActivity.startActivity(
                    new Intent(
                            fragmentActivity, GuideSoulLoadEngineActivity.class
                    )
            );
            AppBootstrap.getCurrentActivity().finish();
        } else if (v == this.binding.optionOne) {
            // A checked option flips to unchecked with one drawable, and an unchecked one flips
            // back with the other; both options use the same drawable pair.
            if (this.firstOptionChecked) {
                this.firstOptionChecked = false;
                this.binding.optionOne.setBackground(this.fragmentActivity.getDrawable(2131755185));
            } else {
                this.firstOptionChecked = true;
                this.binding.optionOne.setBackground(this.fragmentActivity.getDrawable(2131755186));
            }
        } else if (v == this.binding.optionTwo) {
            if (this.secondOptionChecked) {
                this.secondOptionChecked = false;
                this.binding.optionTwo.setBackground(this.fragmentActivity.getDrawable(2131755185));
            } else {
                this.secondOptionChecked = true;
                this.binding.optionTwo.setBackground(this.fragmentActivity.getDrawable(2131755186));
            }
        } else if (v == this.binding.ivMute) {
            // The toggle reads the player's own mute state, then updates the icon and soundOn to
            // match.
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
        // onResume sets the source even while the fragment is hidden, so unhiding only needs
        // start().
        if (hidden) {
            this.binding.videoView.pause();
        } else {
            this.binding.videoView.start();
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
        // Setup runs on every resume, but playback only starts while the fragment is visible. A
        // hidden fragment gets its video started later through onHiddenChanged.
        // Each resume replaces the listener, so they do not pile up. The mute icon only
        // appears once the play state reaches STATE_PREPARED.
        this.binding.videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int state) {
            }

            @Override
            public void onPlayStateChanged(int state) {
                if (state == BaseVideoView.STATE_PREPARED) {
                    binding.ivMute.setVisibility(View.VISIBLE);
                }

            }
        });
        // The cached copy is looked up in this external directory under the remote file's name,
        // with any query string removed.
        String externalDir      = FileUtils2.getExternalDir("ai_guide_video");
        String m_str_video_name = FileUtils2.getFileNameWithoutQuery(BackendUrl.url("https://cdn.example/Intro/MV.mp4"));
        File   file2            = new File(externalDir, m_str_video_name);
        // The local copy is used when it exists. Otherwise copyFileAsync is called for the
        // directory and playback streams the remote URL, so a later resume finds the cached file
        // once it exists.
        if (file2.exists()) {
            this.binding.videoView.setUrl(file2.getPath());
        } else {
            FileUtils2.copyFileAsync(BackendUrl.url("https://cdn.example/Intro/MV.mp4"), externalDir, null);
            this.viewBinding.videoView.setUrl(BackendUrl.url("https://cdn.example/Intro/MV.mp4"));
        }

        // Center-crop fills the view and trims the video's edges instead of letterboxing.
        this.binding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP);
        // soundOn defaults to true here, so unlike the auto-video guide this video starts audible.
        this.binding.videoView.setMute(!this.soundOn);
        this.binding.videoView.setLooping(true);
        if (!this.isHidden()) {
            this.binding.videoView.start();
        }

    }
}
