package renewal;

import com.prilabex.echoaiyjcq.pop.PopApplicationReason;

/**
 * PopApplicationReason's callback: it only carries the cancel-renewal page, which receives the
 * picked reason and hosts the confirmation.
 */
public final class ApplicationReasonCallback implements PopApplicationReason.ReasonCallback {
    public final RenewalCancelFragment fragment;

    public ApplicationReasonCallback(RenewalCancelFragment fragment) {
        this.fragment = fragment;
    }
}
