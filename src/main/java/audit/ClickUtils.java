package audit;

import com.prilabex.baselib.utils.TextAuditUtils;

/**
 * A text-audit callback (TextAuditUtils.sendTextAudit) under the name its callers give it.
 */
public abstract class ClickUtils implements TextAuditUtils.AuditResultCallback {
}
