/*
 * Relays a text-audit result to BeltaRaWordsDialog. It clears the dialog's requesting flag, then
 * posts an AuditResultRunnable onto the current activity's UI thread.
 */
package beltara.popup;

import android.app.Activity;

import app.core.AppBootstrap;
import com.prilabex.baselib.utils.TextAuditUtils;

public final class AuditCallback implements TextAuditUtils.AuditResultCallback {
    public final BeltaRaWordsDialog owner;

    public AuditCallback(BeltaRaWordsDialog word) {
        this.owner = word;
    }

    @Override
    public final void onAuditResult(int i, String str, boolean topicBlocked) {
        // The flag is cleared before the post, so sendQuestion accepts a new send even before the
        // UI update has run.
        this.owner.requesting = false;
        Activity currentActivity = AppBootstrap.getCurrentActivity();
        currentActivity.runOnUiThread(new AuditResultRunnable(this, str, currentActivity, topicBlocked));
    }
}
