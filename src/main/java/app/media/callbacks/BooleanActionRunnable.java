package app.media.callbacks;

import android.view.View;

import app.listeners.PersonalCenterFragment;
import app.songs.EditAction;

/**
 * A UI step that carries a flag, by kind. 2: the Mine page enters (true) or leaves (false) edit
 * mode: the enter/exit buttons swap, the shared edit state (stateA, which the main page's tab bar
 * follows) takes the flag, and the visible history list is told to edit or to cancel editing.
 */
public final class BooleanActionRunnable implements Runnable {
    public final boolean value;
    public final int kind;
    public final Object target;

    public BooleanActionRunnable(boolean value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            PersonalCenterFragment fragment = (PersonalCenterFragment) target;
            if (value) {
                fragment.enterEditButton.setVisibility(View.GONE);
                fragment.exitEditButton.setVisibility(View.VISIBLE);
            } else {
                fragment.exitEditButton.setVisibility(View.GONE);
                fragment.enterEditButton.setVisibility(fragment.editable ? View.VISIBLE : View.GONE);
            }
            fragment.sharedViewModel.stateA.setValue(value);
            fragment.dispatchEvent(value ? EditAction.Edit : EditAction.CancelEdit);
        }
    }
}
