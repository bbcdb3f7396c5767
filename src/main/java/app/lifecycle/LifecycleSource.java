package app.lifecycle;

/** A lifecycle that listeners join and leave (Glide's Lifecycle), and that can be told it stopped. */
public interface LifecycleSource {
    void start(LifecycleCallback listener);

    void stop(LifecycleCallback listener);

    void onStop();
}
