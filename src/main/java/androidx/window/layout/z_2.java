package androidx.window.layout;

/** The window's current layout, such as folds (WindowLayoutInfo, as the minified code names it). */
public final class z_2 {
}
