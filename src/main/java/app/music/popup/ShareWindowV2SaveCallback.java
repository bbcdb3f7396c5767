/*
 * Holds a PopMusicAboutShareWindowV2 in a final field and implements
 * Contact.SaveVideoToLocationCallBack for it, whose onSaveResult takes a result code and a
 * message.
 */
package app.music.popup;

import com.prilabex.baselib.net.Contact;
import com.prilabex.baselib.pop.PopMusicAboutShareWindowV2;

public final class ShareWindowV2SaveCallback implements Contact.SaveVideoToLocationCallBack {
    public final PopMusicAboutShareWindowV2 window;

    public ShareWindowV2SaveCallback(PopMusicAboutShareWindowV2 window) {
        this.window = window;
    }

    @Override
    public final void onSaveResult(int resultCode, String message) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
