/*
 * Stand-in for Material's SearchView, which the Material version here (1.4.0) does not have: only
 * the inset handling that a window-insets listener forwards to.
 */
package com.google.android.material.search;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class SearchView extends FrameLayout {
    public SearchView(Context context) {
        super(context);
    }

    /** Applies the window insets to the search view's status bar spacer; here nothing is laid out. */
    public static void e(SearchView view, WindowInsetsCompat insets) {
    }
}
