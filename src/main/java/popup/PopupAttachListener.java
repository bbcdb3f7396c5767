/*
 * One-shot attach listener that holds back a call to BasePopupWindow.L until the watched view is
 * attached to a window. On attach it clears popup.f, unregisters itself and posts L with the
 * stored anchor and flag to the view's message queue, so L runs after the current attach pass. On
 * detach it only clears f and unregisters.
 */
package popup;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public final class PopupAttachListener implements View.OnAttachStateChangeListener
{

    public final BasePopupWindow popup;
    public final View anchor;
    public final boolean flag;

    public final void onViewAttachedToWindow(final View v) {
        this.popup.f = false;
        // Removing itself before posting means the listener fires at most once per registration.
        v.removeOnAttachStateChangeListener(this);
        v.post(new Runnable() {
            public final void run() {
                PopupAttachListener listener = PopupAttachListener.this;
                listener.popup.L(listener.anchor, listener.flag);
            }
        });
    }

    public final void onViewDetachedFromWindow(View v) {
        this.popup.f = false;
        v.removeOnAttachStateChangeListener(this);
    }

    public PopupAttachListener(BasePopupWindow popup, View anchor, boolean flag)
    {
        this.popup = popup;
        this.anchor = anchor;
        this.flag = flag;
    }
}
