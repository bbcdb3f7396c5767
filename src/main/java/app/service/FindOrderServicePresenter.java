package app.service;

import com.prilabex.personinfolibrary.TransferVipActivity;
import com.prilabex.personinfolibrary.pop.PopFindOrderByServiceTip;

/**
 * The find-order-by-service popup's listener: remembers the transfer page, whose loading the
 * popup shows while it opens customer service.
 */
public final class FindOrderServicePresenter implements PopFindOrderByServiceTip.ServiceOrderListener {
    public final TransferVipActivity activity;

    public FindOrderServicePresenter(TransferVipActivity activity) {
        this.activity = activity;
    }
}
