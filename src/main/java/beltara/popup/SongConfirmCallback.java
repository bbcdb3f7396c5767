/*
 * Confirm handler that passes its stored entity to BeltaRaWordsDialog.submitSong; declining does
 * nothing.
 */
package beltara.popup;

import com.prilabex.baselib.entities.beltara.BeltaRaWordsEntity;
import com.prilabex.baselib.utils.ReminderDialogs;

public final class SongConfirmCallback implements ReminderDialogs.ConfirmCallback {
    public final BeltaRaWordsDialog owner;
    public final BeltaRaWordsEntity entity;

    public SongConfirmCallback(BeltaRaWordsDialog word, BeltaRaWordsEntity entity) {
        this.owner = word;
        this.entity = entity;
    }

    @Override
    public final void onConfirm(boolean isConfirm) {
        // The entity captured when this was built is submitted, even if the dialog has since
        // replaced its current one.
        if (isConfirm) {
            this.owner.submitSong(this.entity);
        }
    }
}
