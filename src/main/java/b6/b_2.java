package b6;

/** A resource holding bytes (Glide's BytesResource). */
public final class b_2 implements t5.v_2 {
    private final byte[] bytes;

    public b_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
