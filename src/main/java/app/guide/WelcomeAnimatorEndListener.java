/*
 * When the welcome animation ends, hides and cancels the lottie view, then types editText2 at a
 * print interval of 50. A WelcomePrintCallback shows the current page once typing finishes.
 */
package app.guide;

import android.animation.Animator;
import android.view.View;

import callback.AnimatorCallbacks;
import com.prilabex.echoaiyjcq.ui.guide.GuideWelcomeActivity;

public final class WelcomeAnimatorEndListener extends AnimatorCallbacks {

    public final GuideWelcomeActivity activity;

    public WelcomeAnimatorEndListener(GuideWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.activity.binding.lottieView.setVisibility(View.GONE);
        this.activity.binding.lottieView.cancelAnimation();
        GuideWelcomeActivity guideActivity = activity;
        guideActivity.binding.editText2.setPrintTimeInterval(50);
        // The callback is attached before startPrinting so the finish event is not missed.
        guideActivity.binding.editText2.setOnPrintCallback(new WelcomePrintCallback(guideActivity));
        guideActivity.binding.editText2.startPrinting();
    }
}
