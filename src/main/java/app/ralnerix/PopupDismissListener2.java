/*
 * Clears the voice screen's editNamePopup reference when that popup is dismissed.
 */
package app.ralnerix;

import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDismissListener2 extends BasePopupWindow.OnDismissListener {
    public final RalneRixVoiceHandleActivity activity;

    public PopupDismissListener2(RalneRixVoiceHandleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Dropping the reference lets a later null check treat the popup as closed.
        activity.editNamePopup = null;
    }
}
