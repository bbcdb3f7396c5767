/*
 * Clears the history fragment's finishPop field when that popup is dismissed, so that the fragment
 * keeps no reference to a closed popup.
 */
package com.prilabex.libaimagicmv;

import razerdp.basepopup.BasePopupWindow;

public final class PopupReleaseListener extends BasePopupWindow.OnDismissListener {
    public final AiMvHistoryFragment owner;

    public PopupReleaseListener(AiMvHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.finishPop = null;
    }
}
