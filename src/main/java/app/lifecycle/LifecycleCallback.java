package app.lifecycle;

/** Told when the lifecycle it listens to starts (Glide's LifecycleListener). */
public interface LifecycleCallback {
    void onStart();
}
