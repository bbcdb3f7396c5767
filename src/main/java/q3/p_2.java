package q3;

import java.io.IOException;

/** Lottie's JsonUtils: reads a float value. */
public final class p_2 {
    private p_2() {
    }

    public static float d(r3.c_2 reader) {
        try {
            return (float) reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
