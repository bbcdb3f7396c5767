package callback;

import com.prilabex.libaicoversing.pop.PopCoverDelReminder;

/**
 * The delete popup's listener. It only carries the screen that owns the song (kind says which
 * one); the popup reads owner when the delete is confirmed.
 */
public final class DeleteCallback implements PopCoverDelReminder.DeleteListener {
    public final int kind;
    public final Object owner;

    public DeleteCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
