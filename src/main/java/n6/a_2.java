package n6;

/** Glide's ByteBufferUtil: the array view of a buffer (its private SafeArray, which has no name to use). */
public final class a_2 {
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
