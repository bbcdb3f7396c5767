/*
 * Subclass of the lazy popup window. Its five overrides that return a View, Animation or Animator
 * all return null, and its onDestroy adds nothing to the base class teardown.
 */
package razerdp.widget;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import razerdp.basepopup.BaseLazyPopupWindow;

public class QuickPopup extends BaseLazyPopupWindow {
    @Override
    public final View l() {
        return null;
    }

    @Override
    public final Animation m() {
        return null;
    }

    @Override
    public final Animator n() {
        return null;
    }

    @Override
    public final Animator p() {
        return null;
    }

    @Override
    public final Animation o() {
        return null;
    }

    @Override
    public final void r(View contentView) {
        throw new NullPointerException();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
