package i;

/** An ad click id with its nature, the channel it came through and where it came from. */
public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public final b_2 d;

    public a_2(String clickId, String clickIdNature, String humeChannelId, b_2 source) {
        this.a = clickId;
        this.b = clickIdNature;
        this.c = humeChannelId;
        this.d = source;
    }
}
