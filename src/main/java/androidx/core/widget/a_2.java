package androidx.core.widget;

import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.prilabex.baselib.ui.VipPayActivity;
import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.widgets.BeltaRaSubGiftAnimWidget;
import com.prilabex.echoaiyjcq.ui.guide.GuideWelcomeActivity;
import com.prilabex.echoaiyjcq.ui.guide.SecondGuideActivity;

import app.guide.WelcomeTypingCallback;
import app.listeners.PersonalCenterFragment;

/**
 * Merged lambdas (the minified name their callers use), picked by kind; each kind's caller names its target.
 * 12: the older VipPayActivity's background music was prepared (MediaPreparedListener 0), 400 ms ago: the
 *     prepared player starts, as on VipPayV2Activity (app.task.DelayedRunnable 13).
 * 16: the gift popup's price roll started 400 ms ago: the "special price" end label fades in and pulses, as
 *     the pay page's label does 400 ms after its own price roll starts (androidx.activity.UiActionRunnable2 16).
 * 17: the Mine page was opened from another page to show a history tab (onResume, on an executor): when the
 *     jump asked for the header to collapse (KEY_COLLAPSE), the page scrolls to its bottom, where the tab
 *     strip and the history list, sized to the screen less the tab strip, fill the screen. It is posted on
 *     the scroll view, so it runs after the tab switch posted before it (x0_2 19).
 * 18: the welcome guide finished typing and its picture faded in: after the callback's delay the next guide
 *     step opens and this page closes, as the test welcome page does (UiActionRunnable2 25).
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                VipPayActivity activity = (VipPayActivity) target;
                if (activity.audioPlayer != null) {
                    activity.audioPlayer.start();
                }
                return;
            }
            case 16: {
                BeltaRaSubGiftAnimWidget widget = (BeltaRaSubGiftAnimWidget) target;
                widget.binding.tvSpecialPriceEnd.setVisibility(View.VISIBLE);
                ViewAnimatorBuilder builder = new ViewAnimatorBuilder();
                builder.init(widget.context);
                builder.target = widget.binding.tvSpecialPriceEnd;
                builder.addAlpha(200, 0.0f, 1.0f);
                builder.addScale(500, 1.0f, 1.1f, 1.1f, 1.0f);
                builder.interpolator = new LinearInterpolator();
                builder.playWithDuration(0);
                return;
            }
            case 17: {
                PersonalCenterFragment fragment = (PersonalCenterFragment) target;
                if (fragment.collapsed) {
                    fragment.scrollView.post(() -> fragment.scrollView.fullScroll(View.FOCUS_DOWN));
                }
                return;
            }
            case 18: {
                GuideWelcomeActivity activity = ((WelcomeTypingCallback) target).activity;
                activity.startActivity(new Intent(activity, SecondGuideActivity.class));
                activity.finish();
                return;
            }
            default:
                break;
        }
    }
}
