/*
 * When typing finishes, fades the activity's image view from alpha 0 to 1 over 1500 ms through a
 * ViewAnimatorBuilder. It then posts an a_2 task built with 18 and this callback, delayed by the
 * delay given at construction.
 */
package app.guide;

import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.ui.guide.GuideWelcomeActivity;

public final class WelcomeTypingCallback implements AiBoxPrinterEditText.PrintListener {

    public final GuideWelcomeActivity activity;
    /**
     * Delay passed to postDelayed, in milliseconds.
     */
    public final int delay;

    public WelcomeTypingCallback(GuideWelcomeActivity activity, int delay) {
        this.activity = activity;
        this.delay = delay;
    }

    @Override
    public void onCharPrinted() {

    }

    @Override
    public final void onPrintFinished() {
        ViewAnimatorBuilder animatorBuilder = new ViewAnimatorBuilder();
        animatorBuilder.apply(this.activity);
        animatorBuilder.target = this.activity.binding.imageView;
        animatorBuilder.addAlpha(0, 0.0f, 1.0f);
        animatorBuilder.playWithDuration(1500);
        this.activity.handler.postDelayed(new androidx.core.widget.a_2(18, this), this.delay);
    }
}
