package renewal;

import com.prilabex.echoaiyjcq.pop.PopFreeUpdateVip;

/**
 * PopFreeUpdateVip's listener: it only carries the cancel-renewal page, whose presenter and host
 * the popup's buttons use.
 */
public final class FreeUpdateVipCallback implements PopFreeUpdateVip.VipUpdateListener {
    public final RenewalCancelFragment fragment;

    public FreeUpdateVipCallback(RenewalCancelFragment fragment) {
        this.fragment = fragment;
    }
}
