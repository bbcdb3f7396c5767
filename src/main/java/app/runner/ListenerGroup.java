package app.runner;

/** A set of listeners that events are sent to one by one (media3's ListenerSet). */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    /** An event sent to each listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
