package g4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The minified child-view lookup of the generated bindings, with the id first: it delegates to
 * {@link ViewBindings#findChildViewById(View, int)}.
 */
public final class d_2 {
    private d_2() {
    }

    public static <T extends View> T q(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
