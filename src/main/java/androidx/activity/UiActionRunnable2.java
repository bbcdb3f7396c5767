/*
 * Runs one of many small UI or background tasks against a target object whose type must match the
 * integer actionId fixed at construction. Most ids finish off a screen step: they dismiss a
 * loading popup, hide or fade views, play ViewAnimatorBuilder animations, show toasts, or return
 * results and finish an activity. Id 19 instead runs a blocking loop that drains an audio recorder
 * into a file channel until the recorder's recording flag clears, so it holds its thread for the
 * whole recording. The class keeps no state beyond the id and target, and every effect goes
 * through the target's own fields.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.prilabex.baselib.base.BaseBindActivity;
import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.databinding.ActivityVipPayV2Binding;
import com.prilabex.baselib.mgr.AppStateManager;
import com.prilabex.baselib.mgr.AppStatusStore;
import com.prilabex.baselib.pop.PopPaySubscribeVip;
import com.prilabex.baselib.ui.CropMultiplePicActivity;
import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.CommentManager;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.utils.WavRecorder;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;
import com.prilabex.baselib.widgets.AiScrollInfoRemindView;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideCopyrightSaleTestBBinding;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideHadQuestionBinding;
import com.prilabex.echoaiyjcq.ui.guide.test.FadeInPrintCallback;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideCopyrightSaleFragment;
import com.prilabex.echoaiyjcq.ui.guide.test.SecondGuideTestBActivity;
import com.prilabex.libaicoversing.RalneRixRecordVoiceActivity;
import com.prilabex.libaimusic.R;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;
import com.prilabex.libaimusic.pop.PopMusicRename;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoActivity;
import com.prilabex.libaimusic.ui.BeltaRaAuthenticationActivity;

import app.guide.QuestionGuideFragment;
import app.pay2.DeviceHelper;
import kotlin.jvm.internal.Intrinsics;
import app.music.popup.PlayerStateListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public final class UiActionRunnable2 implements Runnable {
    public final int actionId;
    public final Object target;

    /**
     * Nothing is checked here, so a target of the wrong type only shows up as a ClassCastException
     * when run executes.
     */
    public UiActionRunnable2(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    /**
     * Ids 11, 12 and any id not listed fall to the default case, which expects an
     * BeltaRaAuthenticationActivity.
     */
    @Override
    public final void run() {
        switch (this.actionId) {
            case 9:
                BaseBindActivity baseBindActivity = (BaseBindActivity) this.target;
                Intrinsics.checkNotNullParameter(baseBindActivity, "this$0");
                // loadingView behaves as a late-initialised property: reading it before assignment
                // throws rather than yielding null, so this id must run only after the loading
                // popup exists.
                BasePopupWindow basePopupWindow = baseBindActivity.loadingView;
                if (basePopupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                basePopupWindow.dismiss();
                return;
            case 10:
                PlayerStateListener playerStateListener = (PlayerStateListener) this.target;
                // Re-enables play and hides both the loading and progress views (8 is View.GONE),
                // returning the player to its ready state.
                playerStateListener.video.playButton.setEnabled(true);
                playerStateListener.video.loadingView.setVisibility(8);
                playerStateListener.video.progressView.setVisibility(8);
                return;
            case 13:
                BasePopupWindow basePopupWindow2 = ((PopPaySubscribeVip) this.target).loadingView;
                // Unlike id 9, a null loadingView is allowed here and just skipped.
                if (basePopupWindow2 != null) {
                    basePopupWindow2.dismiss();
                    return;
                }
                return;
            case 15:
                CropMultiplePicActivity cropMultiplePicActivity = (CropMultiplePicActivity) this.target;
                cropMultiplePicActivity.hideLoading();
                Intent intent = new Intent();
                // The picture list goes back under the key filePathList with result code -1
                // (RESULT_OK), then the activity finishes, so the caller gets the list in its
                // activity result.
                intent.putExtra("filePathList", cropMultiplePicActivity.pictures);
                cropMultiplePicActivity.setResult(-1, intent);
                cropMultiplePicActivity.finish();
                return;
            case 16:
                BaseBindVmActivity baseBindVmActivity = (VipPayActivity) this.target;
                int pageFrom = VipPayActivity.DEFAULT_PAGE_FROM;
                ((ActivityVipPayBinding) baseBindVmActivity.binding).tvSpecialPriceEnd.setVisibility(0);
                // The label is made visible (0) before animating, then fades from alpha 0 to 1 and
                // runs a scale step through 1.0, 1.1, 1.1 and 1.0 with linear interpolation.
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                viewAnimatorBuilder.init(baseBindVmActivity);
                viewAnimatorBuilder.target = ((ActivityVipPayBinding) baseBindVmActivity.binding).tvSpecialPriceEnd;
                viewAnimatorBuilder.addAlpha(200, 0.0f, 1.0f);
                viewAnimatorBuilder.addScale(500, 1.0f, 1.1f, 1.1f, 1.0f);
                viewAnimatorBuilder.interpolator = new LinearInterpolator();
                viewAnimatorBuilder.playWithDuration(0);
                return;
            case 17:
                VipPayV2Activity vipPayV2Activity = (VipPayV2Activity) this.target;
                boolean z3 = VipPayV2Activity.isSubscribeMode;
                ((ActivityVipPayV2Binding) vipPayV2Activity.binding).containerFirstGuide.setVisibility(8);
                // The first-guide container is hidden (8 is GONE) before the goods fly animation
                // starts.
                vipPayV2Activity.playForeverGoodsFlyAnimation();
                return;
            case 18:
                Activity activity = (Activity) this.target;
                ArrayList pendingTasks = CommonUtils.pendingTasks;
                // Shows a fixed message as a short toast (0 is Toast.LENGTH_SHORT) on the given
                // activity.
                Toast.makeText(activity, "无法连接到网络", 0).show();
                return;
            case 19:
                WavRecorder wavRecorder = (WavRecorder) this.target;
                // One direct buffer of bufferSize bytes is reused for every read, and it is set to
                // little-endian, the byte order of WAV sample data.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(wavRecorder.bufferSize);
                allocateDirect.order(ByteOrder.LITTLE_ENDIAN);
                // The loop ends only when recording turns false; recording and paused are read
                // through get(), so another thread can pause or stop it while this one polls.
                while (wavRecorder.recording.get()) {
                    if (wavRecorder.paused.get()) {
                        // Idle while paused until recording resumes or stops
                        try {
                            // An interrupt is swallowed, so the loop keeps polling every 50 ms
                            // until recording resumes or stops.
                            Thread.sleep(50);
                        } catch (InterruptedException unused) {
                        }
                    } else {
                        // clear() resets position to 0 and limit to capacity, undoing the limit
                        // set after the previous read.
                        allocateDirect.clear();
                        // A zero or negative result (no data or an error code) writes nothing and
                        // the loop simply goes round again.
                        int read2 = wavRecorder.audioRecord.read(allocateDirect, allocateDirect.capacity());
                        if (read2 > 0) {
                            try {
                                // Limiting to the count read makes write send only fresh bytes: a
                                // 4096-byte buffer that received 1024 bytes writes 1024, and
                                // bytesWritten grows by 1024.
                                allocateDirect.limit(read2);
                                wavRecorder.channel.write(allocateDirect);
                                wavRecorder.bytesWritten += read2;
                            } catch (IOException unused2) {
                                // A failed write does not stop the loop. The listener must be an
                                // RalneRixRecordVoiceActivity, or the cast throws.
                                WavRecorder.RecordListener recordListener = wavRecorder.listener;
                                if (recordListener != null) {
                                    ((RalneRixRecordVoiceActivity) recordListener).showRecordFailed();
                                }
                            }
                        }
                    }
                }
                return;
            case 20:
                BeltaRaSubGiftAnimWidget beltaRaSubGiftAnimWidget = (BeltaRaSubGiftAnimWidget) this.target;
                int stateIdle = BeltaRaSubGiftAnimWidget.STATE_IDLE;
                beltaRaSubGiftAnimWidget.getClass();
                // Fades the gift view from alpha 0 to 1 over 1200 ms; fillAfter keeps it opaque
                // once the animation ends, and the view is made visible (0) before the animation
                // starts.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(1200);
                alphaAnimation.setFillAfter(true);
                beltaRaSubGiftAnimWidget.binding.giftView.setVisibility(0);
                beltaRaSubGiftAnimWidget.binding.giftView.startAnimation(alphaAnimation);
                return;
            case 21:
                AiScrollInfoRemindView aiScrollInfoRemindView = (AiScrollInfoRemindView) this.target;
                aiScrollInfoRemindView.startMarquee();
                return;
            case 22:
                ((CommentManager) this.target).showCommentPopupIfNeeded();
                return;
            case 23:
                QuestionGuideFragment questionGuideFragment = (QuestionGuideFragment) this.target;
                int questionFlag = QuestionGuideFragment.DEFAULT_FLAG;
                questionGuideFragment.getClass();
                // Fades the animation view out from alpha 1 to 0 and hands the end of the
                // animation to QuestionAnimatorListener, which holds the fragment, so the next
                // step runs from that listener and not from here.
                ViewAnimatorBuilder viewAnimatorBuilder2 = new ViewAnimatorBuilder();
                viewAnimatorBuilder2.init(questionGuideFragment.activity);
                viewAnimatorBuilder2.target = ((FragmentGuideHadQuestionBinding) questionGuideFragment.viewBinding).animationView;
                viewAnimatorBuilder2.addAlpha(200, 1.0f, 0.0f);
                viewAnimatorBuilder2.listener = new app.guide.QuestionAnimatorListener(questionGuideFragment);
                viewAnimatorBuilder2.playWithDuration(0);
                return;
            case 24:
                GuideCopyrightSaleFragment guideCopyrightSaleFragment = (GuideCopyrightSaleFragment) this.target;
                int containerId = GuideCopyrightSaleFragment.DEFAULT_CONTAINER_ID;
                guideCopyrightSaleFragment.getClass();
                ViewAnimatorBuilder viewAnimatorBuilder3 = new ViewAnimatorBuilder();
                viewAnimatorBuilder3.init(guideCopyrightSaleFragment.fragmentActivity);
                viewAnimatorBuilder3.target = ((FragmentGuideCopyrightSaleTestBBinding) guideCopyrightSaleFragment.viewBinding).animationView;
                viewAnimatorBuilder3.addAlpha(200, 1.0f, 0.0f);
                viewAnimatorBuilder3.listener = new GuideCopyrightSaleFragment.CopyrightSaleAnimationEndListener(guideCopyrightSaleFragment);
                viewAnimatorBuilder3.playWithDuration(0);
                return;
            case 25:
                Activity activity2 = ((FadeInPrintCallback) this.target).activity;
                activity2.getClass();
                // The attribution ad type and the attribution flag are only logged, and the flag
                // does not change which screen opens next.
                boolean isAttributionWayEnabled = AppStateManager.isAttributionWayEnabled();
                DeviceHelper.logDebug(new StringBuilder("attributionAdType=").append(AppStatusStore.getUserBean().attributionAdType)
                        .append(",isKsOrTouTiao=").append(isAttributionWayEnabled).toString());
                // Finishing after starting SecondGuideTestBActivity removes this screen from the
                // back stack.
                activity2.startActivity(new Intent(activity2, SecondGuideTestBActivity.class));
                activity2.finish();
                return;
            case 26:
                PopGetMusicCopyright popGetMusicCopyright = (PopGetMusicCopyright) this.target;
                popGetMusicCopyright.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The date uses the device's default locale and time zone, and the same formatted
                // string is both shown in the text and passed to the callback.
                String format = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(currentTimeMillis));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                popGetMusicCopyright.copyrightGettingText.setText(popGetMusicCopyright.getContext().getString(R.string.format_submit_copyright_request, format));
                popGetMusicCopyright.showGettingState();
                PopGetMusicCopyright.ResultCallback callback = popGetMusicCopyright.callback;
                // The callback is optional; without one, only the popup's text and state change.
                if (callback != null) {
                    callback.onResult(format);
                    return;
                }
                return;
            case 27:
                ((PopMusicRename) this.target).tipView.setVisibility(8);
                return;
            case 28:
                BeltaRaAddAuthInfoActivity beltaRaAddAuthInfoActivity = (BeltaRaAddAuthInfoActivity) this.target;
                beltaRaAddAuthInfoActivity.getClass();
                // Shows a fixed failure message as a short toast on the activity.
                Toast.makeText(beltaRaAddAuthInfoActivity, "认证信息提交失败，请稍后重试", 0).show();
                return;
            default:
                // Any id not matched above casts its target here, so a target of another type
                // throws ClassCastException.
                BeltaRaAuthenticationActivity beltaRaAuthenticationActivity = (BeltaRaAuthenticationActivity) this.target;
                beltaRaAuthenticationActivity.getClass();
                Toast.makeText(beltaRaAuthenticationActivity, "删除失败，请稍后重试", 0).show();
                return;
        }
    }
}
