package t5;

/** A loaded resource (Glide's Resource). */
public interface v_2 {
    Object get();
}
