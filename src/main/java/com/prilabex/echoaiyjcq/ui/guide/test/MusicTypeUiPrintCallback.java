package com.prilabex.echoaiyjcq.ui.guide.test;

import androidx.appcompat.widget.w0_2;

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
        fragment.activity.runOnUiThread(new w0_2(18, this));
    }

    @Override
    public void onCharPrinted() {
    }
}
