/*
 * Popup dismiss listener whose dismissal callback takes no action when the popup closes.
 */
package com.prilabex.libaimusic.ui;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDismissListener extends BasePopupWindow.OnDismissListener {

    public PopupDismissListener() {

    }

    @Override
    public final void onDismiss() {

    }
}
