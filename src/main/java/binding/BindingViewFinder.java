package binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The child-view lookup of the generated bindings, with the id first: it delegates to
 * {@link ViewBindings#findChildViewById(View, int)}.
 */
public final class BindingViewFinder {
    private BindingViewFinder() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the other name the bindings use. */
    public static <T extends View> T findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
