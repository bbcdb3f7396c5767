package n6;

/** Glide's ByteBufferUtil pieces: an unused marker and the array view of a buffer. */
public final class a_2 {
    public static int a;

    private a_2() {
    }

    /** The backing array of a buffer with the range it covers. */
    public static final class b_2 {
        public final int a;
        public final int b;
        public final byte[] c;

        public b_2(byte[] array, int offset, int limit) {
            this.c = array;
            this.a = offset;
            this.b = limit;
        }
    }
}
