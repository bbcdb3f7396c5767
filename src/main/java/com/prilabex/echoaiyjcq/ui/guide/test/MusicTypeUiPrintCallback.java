package com.prilabex.echoaiyjcq.ui.guide.test;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilabex.baselib.widgets.AiBoxPrinterEditText;

/**
 * When the printer finishes, the follow-up is handed to runOnUiThread on the fragment's activity
 * instead of running inside the print callback.
 */
public final class MusicTypeUiPrintCallback implements AiBoxPrinterEditText.PrintListener {

    public final GuideMusicTypeFragment fragment;

    public MusicTypeUiPrintCallback(GuideMusicTypeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPrintFinished() {
        // As on the other guide steps, the part after the last printed line (here the start and
        // skip buttons) fades in over 1500 ms and keeps its last frame.
        fragment.fragmentActivity.runOnUiThread(() -> {
            LinearLayoutCompat options = fragment.viewBinding.compatLayout;
            options.setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(1500);
            alphaAnimation.setFillAfter(true);
            options.startAnimation(alphaAnimation);
        });
    }

    @Override
    public void onCharPrinted() {
    }
}
