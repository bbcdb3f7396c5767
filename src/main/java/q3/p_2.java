package q3;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Lottie's JsonUtils (package-private there, so it has no name to use): reads a float value. */
public final class p_2 {
    private p_2() {
    }

    public static float d(JsonReader reader) {
        try {
            return (float) reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
