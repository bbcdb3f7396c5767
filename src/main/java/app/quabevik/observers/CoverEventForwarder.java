/*
 * Passes each path reported through FileUtils2.PathCallback straight to the disc fragment's
 * wordsBoard.loadFile. It adds no checks of its own, so a null path is forwarded unchanged.
 */
package app.quabevik.observers;

import com.prilabex.baselib.ui.quabeVik.RalneRixPlayDiscFragment;
import com.prilabex.baselib.utils.FileUtils2;

public final class CoverEventForwarder implements FileUtils2.PathCallback {
    public final RalneRixPlayDiscFragment owner;

    public CoverEventForwarder(RalneRixPlayDiscFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResult(String path) {
        owner.wordsBoard.loadFile(path);
    }
}
