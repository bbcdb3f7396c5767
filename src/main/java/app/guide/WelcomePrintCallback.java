/*
 * Typing listener for the welcome text that ignores each printed character and, once the whole
 * text is printed, asks the activity to show its current page.
 */
package app.guide;

import com.prilabex.baselib.widgets.AiBoxPrinterEditText;
import com.prilabex.echoaiyjcq.ui.guide.GuideWelcomeActivity;

public final class WelcomePrintCallback implements AiBoxPrinterEditText.PrintListener {

    public final GuideWelcomeActivity activity;

    public WelcomePrintCallback(GuideWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCharPrinted() {

    }

    @Override
    public final void onPrintFinished() {
        GuideWelcomeActivity.showCurrentPage(this.activity);
    }
}
