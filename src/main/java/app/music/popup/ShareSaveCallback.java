/*
 * Receives a file path and first posts a main-thread task that hides the share window's loading
 * frame. It then asks CommonUtils to save the video at that path, handing the window and flag to a
 * VideoSaveCallback for the outcome.
 */
package app.music.popup;

import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;
import com.prilabex.baselib.utils.CommonUtils;

public final class ShareSaveCallback implements com.prilabex.baselib.utils.FileUtils2.PathCallback {
    public final PopMusicAboutShareWindowV3 window;
    public final boolean flag;

    public ShareSaveCallback(PopMusicAboutShareWindowV3 window, boolean flag) {
        this.window = window;
        this.flag = flag;
    }

    @Override
    public final void onResult(String str) {
        this.window.mainHandler.post(new ShareAnimRunnable(this.window, 0));
        PopMusicAboutShareWindowV3 window = this.window;
        boolean flag = this.flag;
        CommonUtils.saveVideoToLocation(str, new VideoSaveCallback(window, flag));
    }
}
