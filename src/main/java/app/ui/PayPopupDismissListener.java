/*
 * Forwards the dismissal of a BasePopupWindow to the pay activity's onPopupDismissed, so the
 * activity can react whenever the popup closes.
 */
package app.ui;

import com.prilabex.baselib.ui.VipPayActivity;

import razerdp.basepopup.BasePopupWindow;

public final class PayPopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final VipPayActivity activity;

    public PayPopupDismissListener(VipPayActivity vipPayActivity) {
        this.activity = vipPayActivity;
    }

    @Override
    public final void onDismiss() {
        this.activity.onPopupDismissed();
    }
}
