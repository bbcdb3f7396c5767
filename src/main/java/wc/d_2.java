package wc;

/** A suspended computation's continuation (Kotlin's Continuation). */
public interface d_2 {
    f_2 getContext();
}
