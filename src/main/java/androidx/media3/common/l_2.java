package androidx.media3.common;

/** A media item's metadata (media3's MediaMetadata, as the minified code names it). */
public final class l_2 {
}
