package q3;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** Parses one value of an animation's JSON (Lottie's ValueParser, package-private there, so it has no name to use). */
public interface h0_2 {
    Object b(JsonReader reader, float scale);
}
