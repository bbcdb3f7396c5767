package fd;

/** A function of one argument (Kotlin's Function1). */
public interface l_2 {
    Object invoke(Object argument);
}
