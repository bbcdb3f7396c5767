/*
 * Layout-change listener that forwards each rectangle and open flag to its a_2 popup through a.
 */
package popup;

import android.graphics.Rect;
import android.view.View;

import logging.PopupLog;
import util.GlobalLayoutWatcher;
import util.LayoutMonitor;

public final class PopupLayoutListener implements LayoutMonitor.OnChangeListener
{
    public final razerdp.basepopup.a_2 popup;

    public PopupLayoutListener(razerdp.basepopup.a_2 pp)
    {
        this.popup = pp;
    }

    @Override
    public final void onChange(Rect rect, boolean isOpen)
    {
        razerdp.basepopup.a_2 pp = popup;
        pp.a(rect, isOpen);
        // When pp.a.t() is false after that call, the popup's F listener is removed from the decor
        // view of pp.a.d's window. Any exception is logged under the BasePopup tag instead of
        // escaping the change callback.
        if (!pp.a.t()) {
            View contentView = pp.a.d.getWindow().getDecorView();
            GlobalLayoutWatcher mWindowOnGlobalListener = popup.F;
            try {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(mWindowOnGlobalListener);
            } catch (Exception e) {
                PopupLog.error("BasePopup", e);
            }
        }
    }

}
