package app.player.events;

/** Receives the format read from a sample stream (media3's FormatHolder). */
public final class FormatInfo {
}
