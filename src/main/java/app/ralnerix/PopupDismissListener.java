/*
 * Clears the fragment's moreSongsPopup reference and pauses its player when the popup closes, so
 * later resets no longer touch a dismissed popup.
 */
package app.ralnerix;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final RalneRixSingFragment fragment;

    public PopupDismissListener(RalneRixSingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        RalneRixSingFragment fragment = this.fragment;
        fragment.moreSongsPopup = null;
        fragment.stopSoundPlayer();
    }
}
