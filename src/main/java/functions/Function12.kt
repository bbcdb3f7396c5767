package functions


/** A function that takes 12 arguments. */
public interface Function12<
    in P1, in P2, in P3, in P4,
    in P5, P6, P7, P8,
    P9, P10, P11, P12, out R> : Function<R>
