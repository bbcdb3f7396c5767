/*
 * Dismissing the popup opens GuideWelcomeTestBActivity from the guide activity and then finishes
 * that guide activity, so each dismissal moves the flow forward.
 */
package app.guide;

import android.content.Intent;

import com.prilabex.echoaiyjcq.ui.guide.GuideActivity;
import com.prilabex.echoaiyjcq.ui.guide.test.GuideWelcomeTestBActivity;

import razerdp.basepopup.BasePopupWindow;

public final class GuideDismissHandler extends BasePopupWindow.OnDismissListener {
    public final GuideActivity activity;

    public GuideDismissHandler(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        GuideActivity guideActivity = activity;
        int           IDLE    = GuideActivity.IDLE;
        guideActivity.startActivity(new Intent(guideActivity, GuideWelcomeTestBActivity.class));
        // Finishing means Back from the next screen does not return to the guide activity.
        activity.finish();
    }
}
