package f6;

/** Builds a new empty object of one type (Gson's ObjectConstructor). */
public interface d_2 {
    Object g();
}
