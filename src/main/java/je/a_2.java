package je;

/** Hands out loggers by name (SLF4J's ILoggerFactory). */
public interface a_2 {
    b_2 c(String name);
}
