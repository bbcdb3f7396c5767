package wc;

/** The context a coroutine runs in (Kotlin's CoroutineContext). */
public interface f_2 {
}
