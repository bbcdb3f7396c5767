package fd;

/** A function of two arguments (Kotlin's Function2). */
public interface p_2 {
    Object invoke(Object first, Object second);
}
