/*
 * Forwards a popup window's dismissal to the V2 pay page's onPopupDismiss and does nothing else.
 */
package app.ui;

import com.prilabex.baselib.ui.VipPayV2Activity;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDismissListener extends BasePopupWindow.OnDismissListener {

    public final VipPayV2Activity activity;

    public PopupDismissListener(VipPayV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        this.activity.onPopupDismiss();
    }
}
