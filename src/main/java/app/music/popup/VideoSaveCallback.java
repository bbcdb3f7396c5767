/*
 * Whatever result code and message arrive, posts a mode-0 SaveResultRunnable to the share window's
 * main handler with this callback as payload. The runnable uses the callback to reach the window's
 * toast and reads the stored flag to choose the current-activity notice instead.
 */
package app.music.popup;

import android.os.Handler;

import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV3;

public final class VideoSaveCallback implements Contact.SaveVideoToLocationCallBack {
    public final PopMusicAboutShareWindowV3 window;
    public final boolean flag;

    public VideoSaveCallback(PopMusicAboutShareWindowV3 window, boolean flag) {
        this.window = window;
        this.flag = flag;
    }

    @Override
    public final void onSaveResult(int i, String str) {
        Handler handler = this.window.mainHandler;
        boolean flag = this.flag;
        handler.post(new SaveResultRunnable(flag, 0, this));
    }
}
