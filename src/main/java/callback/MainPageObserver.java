package callback;

import com.prilabex.libaicoversing.pop.PopCoverRename;

/**
 * The rename popup's listener. It only carries the screen that owns the song (kind says which
 * one); the popup reads owner when the new name is confirmed.
 */
public final class MainPageObserver implements PopCoverRename.RenameListener {
    public final int kind;
    public final Object owner;

    public MainPageObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
