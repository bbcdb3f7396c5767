package app.playback;

import androidx.media3.common.VideoSize;

/** Hands video size changes to a listener on the player's thread (media3's listener dispatcher). */
public final class TextCallbackHolder {

    public interface Listener {
        void onSizeChanged(VideoSize size);
    }

    public static final class Dispatcher {
        public Listener listener;

        public Dispatcher(Listener listener) {
            this.listener = listener;
        }
    }
}
