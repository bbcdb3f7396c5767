package androidx.media3.common;

/** A media item (media3's MediaItem, as the minified code names it). */
public final class k_2 {
}
