package popsupport;

import app.core.AppBootstrap;

import com.prilabex.baselib.utils.TextAuditUtils;
import com.prilabex.libaimagicmv.pop.FigureRemindListener;
import com.prilabex.libaimagicmv.pop.RemindConfirmRunnable;

/**
 * Outcome of the text audit of a free-text figure prompt (PopFigureRemind). On the main thread, a
 * blocked prompt shows the risk words and keeps the dialog; a passed one is sent to be redrawn.
 * dialogHolder holds the prompt dialog and the audited text.
 */
public final class PromptAuditCallback implements TextAuditUtils.AuditResultCallback {
    public final FigureRemindListener dialogHolder;

    public PromptAuditCallback(FigureRemindListener dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onAuditResult(int code, String riskWords, boolean blocked) {
        AppBootstrap.getCurrentActivity().runOnUiThread(new RemindConfirmRunnable(this, blocked, riskWords));
    }
}
