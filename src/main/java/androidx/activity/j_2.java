/*
 * Packs one of many small UI actions into a Runnable that is run later. The constructor stores an
 * integer kind and a single target object. run() switches on the kind, casts the target to the
 * type that case expects and performs one action on it: a toast, hiding a view, a fade-out or
 * fly-away animation, a panel swap, or a soft keyboard request. The kind and the target's runtime
 * type must agree, or the cast in run() throws ClassCastException.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import app.core.AppBootstrap;
import app.guide.CopyrightSaleGuideFragment;
import app.guide.CopyrightSaleAnimatorListener;
import app.guide.GuideMusicStyleFragment;
import app.guide.MusicStyleAnimatorEndListener;
import app.listeners.PersonalCenterFragment;
import ai.music.ui.BeltaRaWordsStreamCallback;
import renewal.RenewalCancelFragment;
import beltara.ui2.ContentCheckCallback;
import app.usercenter.listeners.TabAnimationEndListener;
import app.ui.VipPayForeverAnimEndListener;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.databinding.ActivityVipPayV2Binding;
import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.ui.VipPayV2Activity;
import com.prilabex.baselib.utils.CommonUtils;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.echoaiyjcq.databinding.ActivityGuideWelcomeTestBBinding;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideAutoVideo1v1Binding;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideCopyrightSaleBinding;
import com.prilabex.echoaiyjcq.databinding.FragmentGuideMusicStyleBinding;
import com.prilabex.echoaiyjcq.databinding.FragmentRenewalCancelAgreementBinding;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideAutoVideoFragment;
import com.prilabex.echoaiyjcq.ui.guide.test.FadeOutEndListener;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideWelcomeTestBActivity;
import com.prilabex.echoaiyjcq.ui.guide.test.WelcomeTestBAnimEndListener;
import com.prilabex.libaicoversing.pop.PopEditVoiceName;
import com.prilabex.libaimusic.pop.PopGetMusicCopyright;
import com.prilabex.libaimusic.pop.PopIssueMusic;
import com.prilabex.libaimusic.ui.BeltaRaAddAuthInfoV2Activity;

import java.util.ArrayList;

public final class j_2 implements Runnable {
    /**
     * Selects the branch in run(): values 7 through 22 each have their own case, and every other
     * value, negatives included, takes the default branch.
     */
    public final int a;
    /**
     * Target of the action, held as Object and cast in run() to the type the chosen kind needs, so
     * its type is checked only at that cast.
     */
    public final Object b;

    /**
     * Stores both values without any check, so a kind that does not match the target's type fails
     * only when run() executes.
     */
    public j_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Every case returns after its one action, so no case falls through into the next.
        switch (a) {
            case 7: {
                VipPayActivity vipPayActivity = (VipPayActivity) b;
                // The getClass() result is discarded; the call throws NullPointerException at once
                // if b is null, before the toast is built.
                vipPayActivity.getClass();
                Toast.makeText(vipPayActivity, "恭喜您已成为尊贵的VIP用户", Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                VipPayV2Activity vipPayV2Activity = (VipPayV2Activity) b;
                // getY() is relative to a view's own parent, so the landing point is the target
                // view's Y added to its parent's Y.
                float srcY = ((ActivityVipPayV2Binding) vipPayV2Activity.binding).targetParent.getY();
                float dstY = ((ActivityVipPayV2Binding) vipPayV2Activity.binding).targetView.getY();
                int targetY = (int) (dstY + srcY);
                int startY = (int) ((ActivityVipPayV2Binding) vipPayV2Activity.binding).flyView.getY();
                ObjectAnimator animatorH = ObjectAnimator.ofFloat(((ActivityVipPayV2Binding) vipPayV2Activity.binding).flyView, "translationX", 0f, -300.0f);
                // The vertical travel covers only part of the gap: with parent Y 100, target Y 500
                // and flyView Y 200, targetY is 600 and the end translation is (600 - 200) / 3.5,
                // about 114.3 pixels; the int casts above drop any fraction before the
                // subtraction.
                ObjectAnimator animatorV = ObjectAnimator.ofFloat(((ActivityVipPayV2Binding) vipPayV2Activity.binding).flyView, "translationY", 0f, (targetY - startY) / 3.5f);
                ObjectAnimator animatorS1 = ObjectAnimator.ofFloat(((ActivityVipPayV2Binding) vipPayV2Activity.binding).flyView, "scaleX", 1.0f, 0.0f);
                ObjectAnimator animatorS2 = ObjectAnimator.ofFloat(((ActivityVipPayV2Binding) vipPayV2Activity.binding).flyView, "scaleY", 1.0f, 0.0f);

                // Each playTogether call adds one animator with no ordering link to the others, so
                // all four start together: the view moves 300 pixels left and shrinks to zero
                // scale on both axes while it travels.
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animatorH);
                set.playTogether(animatorV);
                set.playTogether(animatorS1);
                set.playTogether(animatorS2);
                // setDuration on the set applies 800 ms to every child animator, replacing their
                // own durations.
                set.setDuration(800);
                // The end listener, which holds the activity, is attached before start() so it is
                // registered for the whole run of the set.
                set.addListener(new VipPayForeverAnimEndListener(vipPayV2Activity));
                set.start();
                return;
            }
            case 9: {
                ((BaseBindVmActivity) b).hideLoading();
                return;
            }
            case 10: {
                PersonalCenterFragment personalCenterFragment = (PersonalCenterFragment) b;
                // The VIP display is refreshed first, then the logout toast is shown using the
                // fragment's stored context field.
                personalCenterFragment.updateVipState();
                //退出成功
                Toast.makeText(personalCenterFragment.context, "您已退出登录", Toast.LENGTH_SHORT).show();
                return;
            }
            case 11: {
                CopyrightSaleGuideFragment copyrightSaleGuideFragment = (CopyrightSaleGuideFragment) b;
                copyrightSaleGuideFragment.getClass();
                // A fresh builder is made on each run and given the context, the content layout as
                // target, an alpha step with arguments 200, 1 and 0, and an end listener holding
                // the fragment; playWithDuration(0) is called only after all of these are set.
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                viewAnimatorBuilder.init(copyrightSaleGuideFragment.context);
                viewAnimatorBuilder.target = ((FragmentGuideCopyrightSaleBinding)copyrightSaleGuideFragment.viewBinding).contentLayout;
                viewAnimatorBuilder.addAlpha(200, 1, 0);
                viewAnimatorBuilder.listener = new CopyrightSaleAnimatorListener(copyrightSaleGuideFragment);
                viewAnimatorBuilder.playWithDuration(0);
                return;
            }
            case 12: {
                GuideMusicStyleFragment guideMusicStyleFragment = (GuideMusicStyleFragment) b;
                guideMusicStyleFragment.getClass();
                // Same fade setup as kind 11, applied to this fragment's content layout with its
                // own end listener.
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                viewAnimatorBuilder.init(guideMusicStyleFragment.context);
                viewAnimatorBuilder.target = ((FragmentGuideMusicStyleBinding) guideMusicStyleFragment.viewBinding).contentLayout;
                viewAnimatorBuilder.addAlpha(200, 1, 0);
                viewAnimatorBuilder.listener = new MusicStyleAnimatorEndListener(guideMusicStyleFragment);
                viewAnimatorBuilder.playWithDuration(0);
                return;
            }
            case 13: {
                GuideAutoVideoFragment guideAutoVideoFragment = (GuideAutoVideoFragment) b;
                guideAutoVideoFragment.getClass();
                // Same fade setup, but the builder is initialised with the fragment's
                // fragmentActivity field instead of a context field.
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                viewAnimatorBuilder.init(guideAutoVideoFragment.fragmentActivity);
                viewAnimatorBuilder.target = ((FragmentGuideAutoVideo1v1Binding) guideAutoVideoFragment.viewBinding).contentLayout;
                viewAnimatorBuilder.addAlpha(200, 1, 0);
                viewAnimatorBuilder.listener = new FadeOutEndListener(guideAutoVideoFragment);
                viewAnimatorBuilder.playWithDuration(0);
                return;
            }
            case 14: {
                GuideWelcomeTestBActivity guideWelcomeTestBActivity = (GuideWelcomeTestBActivity) b;
                guideWelcomeTestBActivity.getClass();
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                // The activity itself is passed to init() as the context, and its binding supplies
                // the content layout.
                viewAnimatorBuilder.init(guideWelcomeTestBActivity);
                viewAnimatorBuilder.target = ((ActivityGuideWelcomeTestBBinding) guideWelcomeTestBActivity.binding).contentLayout;
                viewAnimatorBuilder.addAlpha(200, 1, 0);
                viewAnimatorBuilder.listener = new WelcomeTestBAnimEndListener(guideWelcomeTestBActivity);
                viewAnimatorBuilder.playWithDuration(0);
                return;
            }
            case 15: {
                // Switches the agreement screen to its cancel state: textView6 gets the new label,
                // textView5 is shown, and textView8 and textView1 are set to GONE so they take no
                // layout space.
                RenewalCancelFragment renewalCancelFragment = (RenewalCancelFragment) b;
                ((FragmentRenewalCancelAgreementBinding)renewalCancelFragment.binding).textView6.setText("取消自动续费");
                ((FragmentRenewalCancelAgreementBinding)renewalCancelFragment.binding).textView5.setVisibility(View.VISIBLE);
                ((FragmentRenewalCancelAgreementBinding)renewalCancelFragment.binding).textView8.setVisibility(View.GONE);
                ((FragmentRenewalCancelAgreementBinding)renewalCancelFragment.binding).textView1.setVisibility(View.GONE);
                return;
            }
            case 16: {
                TabAnimationEndListener tabAnimationEndListener = (TabAnimationEndListener) b;
                // The first view is hidden and the second shown before the slide is built; the
                // visibility change does not remeasure synchronously, so getMeasuredHeight() below
                // returns the second view's height from the last layout pass.
                tabAnimationEndListener.layout.firstView.setVisibility(View.GONE);
                tabAnimationEndListener.layout.secondView.setVisibility(View.VISIBLE);
                ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
                viewAnimatorBuilder.init(tabAnimationEndListener.layout.context);
                viewAnimatorBuilder.target = tabAnimationEndListener.layout.secondView;
                viewAnimatorBuilder.addTranslationY(200, viewAnimatorBuilder.target.getMeasuredHeight(), 0);
                viewAnimatorBuilder.playWithDuration(0);
                // pending is cleared right after the slide is started, not when it ends, so the
                // flag does not wait for the animation to finish.
                tabAnimationEndListener.layout.animationState.pending = false;
                return;
            }
            case 17: {
                EditText editText = ((PopEditVoiceName) b).nameInput;
                // reading the static field makes sure CommonUtils is initialized
                ArrayList pendingTasks = CommonUtils.pendingTasks;
                // The keyboard is requested only when the popup's input field exists; with a null
                // nameInput the case does nothing beyond the static read.
                if (editText != null) {
                    // The service is looked up from the activity AppBootstrap reports as current,
                    // not from the popup; "input_method" is the Context.INPUT_METHOD_SERVICE name.
                    InputMethodManager imm = (InputMethodManager) AppBootstrap.getCurrentActivity().getSystemService("input_method");
                    if (imm != null) {
                        // SHOW_IMPLICIT marks the request as not made directly by the user, so the
                        // system may choose not to show the keyboard.
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return;
            }
            case 18: {
                ContentCheckCallback contentCheckCallback = (ContentCheckCallback) b;
                // The toast is built on the callback owner's context field.
                Toast.makeText(contentCheckCallback.owner.context, "校验审核失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                BeltaRaWordsStreamCallback beltaRaWordsStreamCallback = (BeltaRaWordsStreamCallback) b;
                // GONE hides the owner's container and also removes it from layout.
                beltaRaWordsStreamCallback.owner.container.setVisibility(View.GONE);
                return;
            }
            case 20: {
                PopGetMusicCopyright popGetMusicCopyright = (PopGetMusicCopyright) b;
                // Hides the popup's loading container so the content beneath it is no longer
                // covered.
                popGetMusicCopyright.loadingContainer.setVisibility(View.GONE);
                return;
            }
            case 21: {
                PopIssueMusic popIssueMusic = (PopIssueMusic) b;
                // Same as kind 20, for the issue popup's loading frame.
                popIssueMusic.loadingFrame.setVisibility(View.GONE);
                return;
            }
            case 22: {
                BeltaRaAddAuthInfoV2Activity beltaRaAddAuthInfoV2Activity = (BeltaRaAddAuthInfoV2Activity) b;
                beltaRaAddAuthInfoV2Activity.getClass();
                // The activity itself is the toast's context; getClass() above throws first if b
                // is null.
                Toast.makeText(beltaRaAddAuthInfoV2Activity, "已存在该认证信息，请更改后再认证", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every kind not matched above ends here, so b must then be a
            // BeltaRaAddAuthInfoV2Activity or the cast throws.
            default: {
                Toast.makeText((BeltaRaAddAuthInfoV2Activity) b, "数据解析失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
