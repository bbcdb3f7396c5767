package app.music.popup;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.utils.ShareUtils;

/**
 * Path callback that hands the file at the given path to the platform share flow, using the
 * window's context.
 */
public final class ShareVideoCallback implements com.prilabex.baselib.utils.FileUtils2.PathCallback {
    public final PopMusicAboutShareWindowV3 window;

    public ShareVideoCallback(PopMusicAboutShareWindowV3 window) {
        this.window = window;
    }

    @Override
    public final void onResult(String str) {
        ShareUtils.shareFile(this.window.context, str, "video/*");
    }
}
