package je;

/** A named logger (SLF4J's Logger). */
public interface b_2 {
}
