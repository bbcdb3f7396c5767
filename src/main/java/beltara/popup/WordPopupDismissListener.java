/*
 * Supplies a popup dismiss listener whose onDismiss callback does nothing when the popup closes.
 */
package beltara.popup;

import razerdp.basepopup.BasePopupWindow;

public final class WordPopupDismissListener extends BasePopupWindow.OnDismissListener {

    public WordPopupDismissListener() {
        super();
    }

    @Override
    public final void onDismiss() {
    }
}
