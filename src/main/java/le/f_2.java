package le;

/** The logger that drops everything (SLF4J's NOP logger). */
public final class f_2 implements je.b_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
