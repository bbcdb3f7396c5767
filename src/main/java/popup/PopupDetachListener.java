/*
 * Attach listener that calls onDestroy on a BasePopupWindow when the watched view leaves its
 * window, unregistering itself first so the destroy runs once per registration.
 */
package popup;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public final class PopupDetachListener implements View.OnAttachStateChangeListener
{

    public final BasePopupWindow popup;

    public final void onViewAttachedToWindow(View v)
    {
    }

    public final void onViewDetachedFromWindow(View v)
    {
        v.removeOnAttachStateChangeListener(this);
        popup.onDestroy();
    }

    public PopupDetachListener(BasePopupWindow popup) {
        this.popup = popup;
    }
}
