package wc;

/** The empty coroutine context (Kotlin's EmptyCoroutineContext). */
public final class g_2 implements f_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
