/*
 * Fades in the activity's image view once a printer text finishes, then posts follow-up work to
 * the activity handler after the delay given at construction.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import androidx.activity.UiActionRunnable2;

import com.prilabex.baselib.utils.ViewAnimatorBuilder;
import com.prilabex.baselib.widgets.AiBoxPrinterEditText;

public final class FadeInPrintCallback implements AiBoxPrinterEditText.PrintListener {
    public final GuideWelcomeTestBActivity activity;
    public final int delayMillis;

    public FadeInPrintCallback(GuideWelcomeTestBActivity activity, int i) {
        this.activity = activity;
        this.delayMillis = i;
    }

    @Override
    public final void onCharPrinted() {
    }

    @Override
    public final void onPrintFinished() {
        // The builder is initialized with the activity before its target and alpha step are set,
        // then played with a duration of 1500.
        ViewAnimatorBuilder viewAnimatorBuilder = new ViewAnimatorBuilder();
        viewAnimatorBuilder.init(this.activity);
        viewAnimatorBuilder.target = activity.binding.imageView;
        viewAnimatorBuilder.addAlpha(0, 0.0f, 1.0f);
        viewAnimatorBuilder.playWithDuration(1500);
        // The delay counts from the start of the fade, so the follow-up can run while the fade is
        // still playing.
        this.activity.handler.postDelayed(new UiActionRunnable2(25, this), this.delayMillis);
    }

}
