package beltara.ui2;

import com.prilabex.baselib.utils.TextAuditUtils;

import app.stats.constants.ResultCode;
import audit.LongTextAuditCallback;

/**
 * The text audit of the lyrics alone (custom mode with nothing else filled in): records whether
 * they passed, then goes on as ContentCheckCallback does.
 */
public final class ContentRetryCallback implements LongTextAuditCallback {
    public final BeltaRaFragment owner;

    public ContentRetryCallback(BeltaRaFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void reportStatus(String riskWords, boolean checking, int code) {
        if (code == ResultCode.Success.code) {
            TextAuditUtils.auditPassed = !checking;
        }
        owner.fragmentActivity.runOnUiThread(() -> ContentCheckCallback.onAudited(owner, code, riskWords, checking));
    }
}
