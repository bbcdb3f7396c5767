/*
 * Dismiss listener for the template popup; it clears the fragment's templatePopup field so that
 * the fragment holds no closed popup.
 */
package com.prilabex.libaimagicmv;

import razerdp.basepopup.BasePopupWindow;

public final class MvTemplateDismissListener extends BasePopupWindow.OnDismissListener {
    public final AiMagicMvFragment fragment;

    public MvTemplateDismissListener(AiMagicMvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.templatePopup = null;
    }
}
