package viewutils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The child-view lookup of the generated bindings, with the id first: it delegates to
 * {@link ViewBindings#findChildViewById(View, int)}.
 */
public final class BindingViewFinder {
    private BindingViewFinder() {
    }

    public static <T extends View> T find(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
