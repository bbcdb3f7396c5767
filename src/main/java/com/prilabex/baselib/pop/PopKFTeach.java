/*
 * Shows a support guide popup that plays a looping tutorial video, then leads the user through
 * copying their user code and contacting support. When playback first reports STATE_PLAYING, the
 * loading view hides and a 3-second countdown on the action button starts, driven by the handler
 * and TeachShowTask. When the countdown reaches zero, the button reads "copy user ID". Tapping it
 * copies the code and switches the button to "contact support", which on a second tap dismisses
 * and calls the listener. dismiss() releases the player and stops the pulsing finger animation.
 */
package com.prilabex.baselib.pop;

import android.animation.ValueAnimator;
import com.prilabex.baselib.net.BackendUrl;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.AppBootstrap;
import app.music.popup.TeachShowTask;
import app.pay2.DeviceHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.prilabex.baselib.R;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.utils.AnimatorHolder;
import com.prilabex.baselib.utils.ScaleAnimListener;

import razerdp.basepopup.BasePopupWindow;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * @Description: 视频播放指引窗口
 */
public class PopKFTeach extends BasePopupWindow implements View.OnClickListener {

    public TextView actionButton;
    public TextView hintText;
    public TextView userCodeText;
    public ImageView closeImage;
    public LottieAnimationView loadingView;
    /**
     * Created in onViewCreated on the thread that builds the view; the countdown posts its
     * one-second steps here.
     */
    public Handler handler;
    public VideoView videoView;
    public ImageView guideFinger;

    public ContactServiceListener contactListener;
    /**
     * Holds the pulsing finger animator so dismiss() can cancel it.
     */
    public AnimatorHolder fingerAnimator;

    public PopKFTeach(Context context, ContactServiceListener listener) {
        super(context);
        this.contactListener = listener;
        setOutSideTouchable(true);
        setOutSideDismiss(true);
    }

    @Override
    public final void onViewCreated(View view) {
        this.handler = new Handler();
        this.fingerAnimator = new AnimatorHolder();
        this.closeImage = view.findViewById(R.id.img_close);
        this.videoView = view.findViewById(R.id.v_video_play);
        this.actionButton = view.findViewById(R.id.tv_btn);
        this.hintText = view.findViewById(R.id.tv_hint_content);
        this.userCodeText = view.findViewById(R.id.tv_user_code);
        this.loadingView = view.findViewById(R.id.lottie_loading);
        this.guideFinger = view.findViewById(R.id.img_guide_finger);

        actionButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        // Hint, user code and finger start hidden; the countdown end and the copy tap reveal them
        // step by step.
        hintText.setVisibility(View.GONE);
        userCodeText.setVisibility(View.GONE);
        guideFinger.setVisibility(View.GONE);

        // 手指引导的循环缩放动画
        fingerAnimator.animator = ValueAnimator.ofFloat(0.8F, 1.0F, 0.8F);
        fingerAnimator.animator.setDuration(1000L);
        // This animation never ends on its own, so the dismiss() override below cancels it.
        fingerAnimator.animator.setRepeatCount(ValueAnimator.INFINITE);
        fingerAnimator.animator.setInterpolator(new LinearInterpolator());
        // Each update scales the finger image, pulsing 0.8 to 1.0 and back once per second.
        fingerAnimator.animator.addUpdateListener(new ScaleAnimListener(guideFinger));
        fingerAnimator.animator.start();
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // On STATE_PLAYING the button is restyled, the loading view hidden, and a 3-step
                // countdown starts.
                if (playState == VideoView.STATE_PLAYING) {
                    actionButton.setBackground(AppBootstrap.getCurrentActivity().getDrawable(R.drawable.shape_corner_solid_464646_22dp));
                    loadingView.setVisibility(View.GONE);
                    loadingView.cancelAnimation();
                    // The countdown starts at 3, so the copy button appears after about three
                    // one-second steps.
                    onWatchCountdown(PopKFTeach.this, 3);
                }
            }
        });
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        videoView.setUrl(BackendUrl.url("https://media.example/aibox/Support/beltara.mp4"));
        // Looping keeps the video playing while the user reads the hint and taps the buttons.
        videoView.setLooping(true);
        videoView.start();

    }

    @Override
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_kf_teach);
    }

    /**
     * Besides super.dismiss(), this releases the video player and stops the finger animation.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        // The player is paused and released after the popup closes, so the video stops and cannot
        // be restarted on this instance.
        videoView.pause();
        videoView.release();
        AnimatorHolder fingerAnimator = this.fingerAnimator;
        // The null checks cover dismiss() being called before onViewCreated has created the animator.
        if (fingerAnimator != null) {
            ValueAnimator animator = fingerAnimator.animator;
            if (animator != null && animator.isRunning()) {
                fingerAnimator.animator.cancel();
            }
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == actionButton) {
            String actionContent = actionButton.getText().toString();
            // Button text acts as the state. actionContent is read before the text changes, so the
            // "contact" branch below does not run on the same tap that copies the ID.
            if ("复制用户ID".equals(actionContent)) {
                hintText.setText("点击下方按钮，联系客服\n并发送【用户ID】");
                actionButton.setText("点击此处，联系客服");
                guideFinger.setVisibility(View.VISIBLE);
                String userCode = AppStatusStore.getUserCode("PersonalCenterActivity");
                ClipboardManager clipboard = (ClipboardManager) AppBootstrap.getCurrentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The user code is put on the clipboard as plain text under the label "translate".
                ClipData clipData = ClipData.newPlainText("translate", userCode);
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(AppBootstrap.getCurrentActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            }
            // Reached only on a later tap, once the first tap has changed the text to the contact
            // label.
            if ("点击此处，联系客服".equals(actionContent)) {
                dismiss();
                if (contactListener != null) {
                    contactListener.onContactService();
                }
            }
        } else if (v == closeImage) {
            dismiss();
        }
    }

    // 每秒倒计时一次，结束后显示复制用户ID按钮
    public static void onWatchCountdown(PopKFTeach popKFTeach, int extraData) {
        DeviceHelper.logDebug("dbg watchVideo_second=" + extraData);
        // Example: a count of 0 or below ends the countdown and reveals the hint, the user code
        // view, and the copy button style and text.
        if (extraData <= 0) {
            popKFTeach.hintText.setVisibility(View.VISIBLE);
            popKFTeach.hintText.setText("点击下方按钮\n复制【用户ID】");
            popKFTeach.userCodeText.setVisibility(View.VISIBLE);
            popKFTeach.actionButton.setBackground(AppBootstrap.getCurrentActivity().getDrawable(R.drawable.selector_born_video_3160fa_b140ea_enabled_6dp));
            popKFTeach.actionButton.setText("复制用户ID");
        } else {
            popKFTeach.actionButton.setText("请仔细观看视频  " + extraData);
            // Example: 3 shows "3" on the button and posts a TeachShowTask carrying 2 one second
            // later.
            int next = extraData - 1;
            TeachShowTask runnable = new TeachShowTask(popKFTeach, next);
            popKFTeach.handler.postDelayed(runnable, 1000L);
        }
    }

    public interface ContactServiceListener {
        void onContactService();
    }
}
