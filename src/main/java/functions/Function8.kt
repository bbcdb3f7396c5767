package functions


/** A function that takes 8 arguments. */
public interface Function8<in P1, in P2, in P3, in P4, in P5, P6, P7, P8, out R> : Function<R>
