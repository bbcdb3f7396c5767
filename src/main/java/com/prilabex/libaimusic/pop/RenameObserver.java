/*
 * Forwards each value the observed data emits, cast to String, to the rename popup's current
 * listener, and does nothing when no listener is set.
 */
package com.prilabex.libaimusic.pop;

import androidx.lifecycle.Observer;

/**
 * @describe :重命名结果监听器
 */
public final class RenameObserver implements Observer {
    public final PopMusicRename rename;

    public RenameObserver(PopMusicRename rename) {
        this.rename = rename;
    }

    @Override
    public final void onChanged(Object o) {
        String newName = (String) o;
        PopMusicRename.RenameListener listener = rename.renameListener;
        if (listener != null) {
            listener.onRenamed(newName);
        }
    }
}
