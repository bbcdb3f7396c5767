package m9;

/** Turns one loaded resource into another (Glide's ResourceTranscoder). */
public interface q_2 {
    t5.v_2 a(t5.v_2 resource, q5.i_2 options);
}
