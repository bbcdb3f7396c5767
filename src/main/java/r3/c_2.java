package r3;

import java.io.IOException;

/** Reads the numbers of an animation's JSON (Lottie's JsonReader). */
public abstract class c_2 {
    public abstract double nextDouble() throws IOException;
}
