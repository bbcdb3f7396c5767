/*
 * Runnable that calls the popup's w and then s with the same two offsets. The constructor sets
 * both offsets to 0 and keeps token alongside them.
 */
package popup;

import razerdp.basepopup.BasePopupWindow;

public final class PopupPositionTask implements Runnable
{
    public final int offsetX;
    public final int offsetY;
    public final Object token;
    public final BasePopupWindow popup;

    public PopupPositionTask(BasePopupWindow popup, Object token) {
        this.popup = popup;
        this.token = token;
        this.offsetX = 0;
        this.offsetY = 0;
    }

    public final void run() {
        BasePopupWindow popup = this.popup;

        popup.w(offsetX, offsetY);
        popup.s(offsetX, offsetY);
    }
}
