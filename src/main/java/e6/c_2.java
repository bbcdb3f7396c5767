package e6;

import java.nio.ByteBuffer;

/**
 * An animated GIF as loaded (Glide's GifDrawable): its state holds the frame loader, whose decoder
 * holds the GIF's bytes.
 */
public class c_2 {
    public final State a;

    public c_2(ByteBuffer data) {
        this.a = new State(data);
    }

    public static final class State {
        public final FrameLoader a;

        State(ByteBuffer data) {
            this.a = new FrameLoader(data);
        }
    }

    public static final class FrameLoader {
        public final Decoder a;

        FrameLoader(ByteBuffer data) {
            this.a = new Decoder(data);
        }
    }

    public static final class Decoder {
        private final ByteBuffer data;

        Decoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
