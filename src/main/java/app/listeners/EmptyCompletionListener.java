/*
 * A completion listener that does nothing when playback finishes.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class EmptyCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mp) {

    }
}
