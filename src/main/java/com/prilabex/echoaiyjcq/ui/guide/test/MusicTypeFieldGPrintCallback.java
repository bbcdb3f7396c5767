/*
 * One link in GuideMusicTypeFragment's print chain: when the line it is attached to finishes,
 * thirdPrinterText starts printing. Per-character events are ignored.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import com.prilabex.baselib.widgets.AiBoxPrinterEditText;

public final class MusicTypeFieldGPrintCallback implements AiBoxPrinterEditText.PrintListener {

    public final GuideMusicTypeFragment fragment;

    public MusicTypeFieldGPrintCallback(GuideMusicTypeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPrintFinished() {
        fragment.thirdPrinterText.startPrinting();
    }

    @Override
    public void onCharPrinted() {
    }
}
