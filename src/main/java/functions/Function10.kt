package functions


/** A function that takes 10 arguments. */
public interface Function10<in P1, in P2, in P3, in P4, in P5, P6, P7, P8, P9, P10, out R> : Function<R>
