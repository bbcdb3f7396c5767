package app.media.text;

/** Takes text the player produced. */
public interface TextCallbackHolder {
    void dispatchText(String text);

    /** Hands text to the holder. */
    final class Callback {
        public final TextCallbackHolder listener;

        public Callback(TextCallbackHolder listener) {
            this.listener = listener;
        }
    }
}
