/*
 * Runs one deferred UI action chosen by an integer kind, in the same form as j_2: the constructor
 * stores the kind and one target, and run() switches on the kind, casts the target to the type
 * that case expects and acts on it. Actions include toasts, fade and slide animations, hiding a
 * loading view, clearing a selection, scheduling two further runnables on a handler, and advancing
 * a failure counter on an authentication screen. There is no default branch, so a kind with no
 * case, such as 7, leaves run() without any effect.
 */
package androidx.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.prilabex.baselib.databinding.ActivityVipPayBinding;
import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.CommentManager;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideWelcomeBinding;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideAutoVideo4v3Binding;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideHadEmotionBinding;
import com.prilabex.echoaiyjcq.ui.guide.GuideWelcomeActivity;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideAutoVideoFragment2;
import com.prilabex.echoaiyjcq.ui.guide.test.AutoVideoAnimationEndListener;
import com.prilabex.echoaiyjcq.widgets.AiMainPageTabLayout;
import com.prilabex.libaicoversing.RalneRixRecordVoiceActivity;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaAddAuthInfoV2Binding;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;
import com.prilabex.libaimusic.pop.PopMusicRename;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoActivity;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoV2Activity;
import com.prilabex.libaimusic.ui.BeltaRaAuthenticationActivity;
import com.prilabex.libaimusic.ui.HistoryListUpdater;
import com.prilabex.personinfolibrary.CustomerServiceActivity;

import app.core.AppBootstrap;
import app.guide.EmotionGuideFragment;
import app.guide.EmotionAnimatorListener;
import app.guide.WelcomeAnimatorEndListener;
import app.pay2.DeviceHelper;
import app.listeners.BackPressHandler;
import app.listeners.PersonalCenterFragment;
import beltara.ui2.ContentRetryCallback;

public final class k_2 implements Runnable {
    /**
     * Branch selector for run(); only 6 and 8 through 25 have cases.
     */
    public final int a;
    /**
     * Target cast in run(); for kind 6 it is the message text rather than a UI object.
     */
    public final Object b;

    public k_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 6: {
                // The cast is to String, so a null b is allowed here and reaches the isEmpty check
                // below.
                String onFailTip = (String) b;
                // TextUtils.isEmpty is true for null, so a null message shows the built-in server
                // error text, while a non-empty message such as a server reply is shown unchanged;
                // the toast uses the activity AppBootstrap reports as current, since b carries no
                // context.
                Toast.makeText(AppBootstrap.getCurrentActivity(), TextUtils.isEmpty(onFailTip) ? "服务器异常，请检查网络后重试" : onFailTip, Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                VipPayActivity vipPayActivity = (VipPayActivity) b;
                vipPayActivity.getClass();
                // Fades from fully transparent to opaque over 1200 ms; setFillAfter keeps the
                // final opacity after the animation ends, and the view is made VISIBLE before the
                // animation starts.
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(1200);
                animation.setFillAfter(true);
                ((ActivityVipPayBinding) vipPayActivity.binding).revealView.setVisibility(View.VISIBLE);
                ((ActivityVipPayBinding) vipPayActivity.binding).revealView.startAnimation(animation);
                return;
            }
            case 9: {
                VipPayV2Activity vipPayV2Activity = (VipPayV2Activity) b;
                // Two runnables go onto the activity's main handler: the one posted second, after
                // 300 ms, runs before the first, which waits 3000 ms, so the delays and not the
                // posting order decide which runs first.
                vipPayV2Activity.mainHandler.postDelayed(new UiActionRunnable2(17, vipPayV2Activity), 3000);
                vipPayV2Activity.mainHandler.postDelayed(new d_2(13, vipPayV2Activity), 300);
                return;
            }
            case 10: {
                ((CommentManager) b).showCommentPop();
                return;
            }
            case 11: {
                PersonalCenterFragment personalCenterFragment = (PersonalCenterFragment) b;
                // Delegates wholly to the fragment; the case adds no checks of its own.
                personalCenterFragment.showSaleView();
                return;
            }
            case 12: {
                BackPressHandler backPressHandler = (BackPressHandler) b;
                // Only shows the toast on the handler's activity; nothing else is changed here.
                Toast.makeText(backPressHandler.activity, "再按一次退出", Toast.LENGTH_SHORT).show();
                return;
            }
            case 13: {
                EmotionGuideFragment emotionGuideFragment = (EmotionGuideFragment) b;
                emotionGuideFragment.getClass();
                // Same fade setup as the guide cases in j_2: a builder with the fragment's
                // context, its content layout, arguments 200, 1 and 0, and an end listener holding
                // the fragment.
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                viewAnimatorBuilder.init(emotionGuideFragment.context);
                viewAnimatorBuilder.target = ((FragmentGuideHadEmotionBinding) emotionGuideFragment.viewBinding).contentLayout;
                viewAnimatorBuilder.addAlpha(200, 1, 0);
                viewAnimatorBuilder.listener = new EmotionAnimatorListener(emotionGuideFragment);
                viewAnimatorBuilder.playWithDuration(0);
                return;
            }
            case 14: {
                GuideWelcomeActivity guideWelcomeActivity = (GuideWelcomeActivity) b;
                guideWelcomeActivity.getClass();
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                // The activity itself serves as the builder's context, and its binding supplies
                // the content layout.
                viewAnimatorBuilder.init(guideWelcomeActivity);
                viewAnimatorBuilder.target = ((ActivityGuideWelcomeBinding) guideWelcomeActivity.binding).contentLayout;
                viewAnimatorBuilder.addAlpha(200, 1, 0);
                viewAnimatorBuilder.listener = new WelcomeAnimatorEndListener(guideWelcomeActivity);
                viewAnimatorBuilder.playWithDuration(0);
                return;
            }
            case 15: {
                GuideAutoVideoFragment2 guideAutoVideoFragment2 = (GuideAutoVideoFragment2) b;
                guideAutoVideoFragment2.getClass();
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                // Initialised from the fragment's fragmentActivity field rather than a context
                // field.
                viewAnimatorBuilder.init(guideAutoVideoFragment2.fragmentActivity);
                viewAnimatorBuilder.target = ((FragmentGuideAutoVideo4v3Binding) guideAutoVideoFragment2.viewBinding).contentLayout;
                viewAnimatorBuilder.addAlpha(200, 1, 0);
                viewAnimatorBuilder.listener = new AutoVideoAnimationEndListener(guideAutoVideoFragment2);
                viewAnimatorBuilder.playWithDuration(0);
                return;
            }
            case 16: {
                app.usercenter.listeners.TabAnimationEndListener tabAnimationEndListener = (app.usercenter.listeners.TabAnimationEndListener) b;
                // Reverse of j_2's kind 16: the second view is hidden and the first shown, then
                // slid in, and pending is cleared right after the slide starts.
                tabAnimationEndListener.outer.secondView.setVisibility(View.GONE);
                tabAnimationEndListener.outer.firstView.setVisibility(View.VISIBLE);
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                viewAnimatorBuilder.init(tabAnimationEndListener.outer.context);
                viewAnimatorBuilder.target = tabAnimationEndListener.outer.firstView;
                // getMeasuredHeight() returns the first view's height from the last layout pass,
                // because the visibility change above does not remeasure synchronously.
                viewAnimatorBuilder.addTranslationY(200, viewAnimatorBuilder.target.getMeasuredHeight(), 0);
                viewAnimatorBuilder.playWithDuration(0);
                tabAnimationEndListener.outer.animationState.pending = false;
                return;
            }
            case 17: {
                RalneRixRecordVoiceActivity ralneRixRecordVoiceActivity = (RalneRixRecordVoiceActivity) b;
                // The loading indicator is hidden first, then recording is started.
                ralneRixRecordVoiceActivity.hideLoading();
                ralneRixRecordVoiceActivity.startRecording();
                return;
            }
            case 18: {
                ContentRetryCallback contentRetryCallback = (ContentRetryCallback) b;
                // The toast is built on the callback owner's context field.
                Toast.makeText(contentRetryCallback.owner.context, "校验审核失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                PopGetMusicCopyright popGetMusicCopyright = (PopGetMusicCopyright) b;
                popGetMusicCopyright.showAuthenticationState();
                return;
            }
            case 20: {
                PopMusicRename popMusicRename = (PopMusicRename) b;
                // Shows the rename popup's loading container, the opposite of the hiding done by
                // j_2 kinds 20 and 21.
                popMusicRename.loadingContainer.setVisibility(View.VISIBLE);
                return;
            }
            case 21: {
                BeltaRaAddAuthInfoActivity beltaRaAddAuthInfoActivity = (BeltaRaAddAuthInfoActivity) b;
                beltaRaAddAuthInfoActivity.getClass();
                Toast.makeText(beltaRaAddAuthInfoActivity, "网络出现异常，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            case 22: {
                BeltaRaAddAuthInfoV2Activity beltaRaAddAuthInfoV2Activity = (BeltaRaAddAuthInfoV2Activity) b;
                // Each run counts one failed recognition: the failure message is shown, verifyStep
                // is incremented, and once it reaches 3 the action button text changes; if it
                // starts at 0, the first two failures keep the label and the third and every later
                // one set the new text.
                beltaRaAddAuthInfoV2Activity.showResult("身份信息识别失败，请更换图片", false);
                beltaRaAddAuthInfoV2Activity.verifyStep++;
                if (beltaRaAddAuthInfoV2Activity.verifyStep >= 3) {
                    ((ActivityBeltaRaAddAuthInfoV2Binding) beltaRaAddAuthInfoV2Activity.binding).actionButton.setText("联系客服");
                }
                return;
            }
            case 23: {
                BeltaRaAuthenticationActivity beltaRaAuthenticationActivity = (BeltaRaAuthenticationActivity) b;
                // The adapter's selection is reset before select mode is switched off.
                beltaRaAuthenticationActivity.adapter.resetSelection();
                beltaRaAuthenticationActivity.setSelectMode(false);
                return;
            }
            case 24: {
                HistoryListUpdater historyListUpdater = (HistoryListUpdater) b;
                // Two log lines are written, then requestMusicData() is called on the view model
                // reached through the updater's fragment field.
                DeviceHelper.logInfo("是否存在歌词文件生成中 -> 开始请求接口数据");

                DeviceHelper.logDebug("dev initMusicData_haveLrcMakingMusic");

                historyListUpdater.fragment.musicViewModel.requestMusicData();
                return;
            }
            case 25: {
                CustomerServiceActivity.FeedbackJsBridge feedbackJsBridge = (CustomerServiceActivity.FeedbackJsBridge) b;
                // The toast uses the bridge's outer activity as its context.
                Toast.makeText(feedbackJsBridge.outer, "未安装微信，无法添加客服微信", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
