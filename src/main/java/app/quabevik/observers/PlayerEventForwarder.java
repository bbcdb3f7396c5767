/*
 * Passes each path from a FileUtils2 path callback straight to the words fragment's
 * wordsBoard.loadFile. It adds no checks, so that fragment's wordsBoard must already be set when
 * the callback fires.
 */
package app.quabevik.observers;

import com.prilabex.baselib.ui.quabeVik.RalneRixPlayWordsFragment;
import com.prilabex.baselib.utils.FileUtils2;

public final class PlayerEventForwarder implements FileUtils2.PathCallback {
    public final RalneRixPlayWordsFragment owner;
    public PlayerEventForwarder(RalneRixPlayWordsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResult(String path) {
        owner.wordsBoard.loadFile(path);
    }
}
