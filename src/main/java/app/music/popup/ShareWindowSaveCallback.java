/*
 * Holds a PopMusicAboutShareWindow in a final field and implements
 * Contact.SaveVideoToLocationCallBack for it, whose onSaveResult takes a result code and a
 * message.
 */
package app.music.popup;

import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.pop.PopMusicAboutShareWindow;

public final class ShareWindowSaveCallback implements Contact.SaveVideoToLocationCallBack {
    public final PopMusicAboutShareWindow window;

    public ShareWindowSaveCallback(PopMusicAboutShareWindow window) {
        this.window = window;
    }

    @Override
    public final void onSaveResult(int resultCode, String message) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
