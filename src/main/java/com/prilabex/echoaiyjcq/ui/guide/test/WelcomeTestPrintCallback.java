/*
 * Chains the welcome texts: when editText4 finishes, editText2 prints, then editText1. The
 * activity's entry animation sequence starts only after editText1 finishes. Each text prints at an
 * interval of 50.
 */
package com.prilabex.echoaiyjcq.ui.guide.test;

import com.prilabex.baselib.widgets.AiBoxPrinterEditText;

public final class WelcomeTestPrintCallback implements AiBoxPrinterEditText.PrintListener {
    public final GuideWelcomeTestBActivity activity;

    public WelcomeTestPrintCallback(GuideWelcomeTestBActivity activity) {this.activity = activity;}

    @Override
    public final void onCharPrinted() {
    }

    @Override
    public final void onPrintFinished() {
        activity.binding.editText2.setPrintTimeInterval(50);
        // Each listener is set before its own startPrinting call, so the finish of that text
        // starts the next step.
        activity.binding.editText2.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
            @Override
            public void onPrintFinished() {
                activity.binding.editText1.setPrintTimeInterval(50);
                activity.binding.editText1.setOnPrintCallback(new AiBoxPrinterEditText.PrintListener() {
                    @Override
                    public void onPrintFinished() {
                        GuideWelcomeTestBActivity.playEntryAnimation(activity);
                    }

                    @Override
                    public void onCharPrinted() {}
                });
                activity.binding.editText1.startPrinting();
            }

            @Override
            public void onCharPrinted() {}
        });
        activity.binding.editText2.startPrinting();
    }
}
