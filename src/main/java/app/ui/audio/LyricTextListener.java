/*
 * Bridges a path callback to the lyrics board: the string delivered by the file utility is passed
 * straight to setLyrics, with no checking or conversion in between.
 */
package app.ui.audio;

import com.prilabex.baselib.utils.FileUtils2;
import com.prilabex.baselib.widgets.BeltaRaWordsBoardView;

// =====================================================================
// ===================== 文件工具回调 FileUtils2.PathCallback =====================
// =====================================================================
public final class LyricTextListener implements FileUtils2.PathCallback {

    public final BeltaRaWordsBoardView view;

    public LyricTextListener(BeltaRaWordsBoardView view) {
        this.view = view;
    }

    @Override
    public final void onResult(String path) {
        view.setLyrics(path);
    }
}
