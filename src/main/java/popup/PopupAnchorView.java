/*
 * Bare View that PopupContentLayout uses as its full-size background layer, carrying an a_2
 * reference in popup.
 */
package popup;

import android.content.Context;
import android.view.View;

public final class PopupAnchorView extends View
{
    public razerdp.basepopup.a_2 popup;

    public PopupAnchorView(Context context) {
        super(context,null,0);
    }
}
