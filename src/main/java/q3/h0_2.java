package q3;

/** Parses one value of an animation's JSON (Lottie's ValueParser). */
public interface h0_2 {
    Object b(r3.c_2 reader, float scale);
}
