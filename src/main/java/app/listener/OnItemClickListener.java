package app.listener;

/** Marks the screen or popup that a result callback reports back to; the callback casts it to its own type. */
public interface OnItemClickListener {
}
