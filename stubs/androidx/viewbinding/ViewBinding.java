/*
 * Stand-in for androidx.databinding:viewbinding, which only Google's Maven repository serves:
 * the interface that generated view bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
