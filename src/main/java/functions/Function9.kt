package functions


/** A function that takes 9 arguments. */
public interface Function9<in P1, in P2, in P3, in P4, in P5, P6, P7, P8, P9, out R> : Function<R>
