/*
 * Carries a subscribe flag onto the UI thread and passes it to the pay page's protocol view;
 * GoodsListObserver posts it with runOnUiThread once the agreement scan is done.
 */
package app.ui;

import com.prilabex.baselib.ui.VipPayActivity;

public final class SetSubscribeTypeRunnable implements Runnable {

    public final VipPayActivity activity;

    public final boolean subscribeType;

    public SetSubscribeTypeRunnable(VipPayActivity activity, boolean subscribeType) {
        this.activity = activity;
        this.subscribeType = subscribeType;
    }

    @Override
    public final void run() {
        VipPayActivity activity = this.activity;
        boolean subscribeType = this.subscribeType;
        activity.protocolView.setIsSubscribeType(subscribeType);
    }
}
