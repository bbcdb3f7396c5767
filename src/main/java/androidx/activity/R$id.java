/*
 * Holds generated integer resource ids named report_drawn and
 * view_tree_on_back_pressed_dispatcher_owner, and cannot be instantiated.
 */
package androidx.activity;

public final class R$id {
    public static final int report_drawn = 2131362919;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363719;

    private R$id() {
    }
}
