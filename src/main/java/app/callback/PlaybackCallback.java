package app.callback;

/** A listener of player events, told through a ListenerGroup (media3's Player.Listener / AnalyticsListener). */
public interface PlaybackCallback {
}
