package androidx.media3.common;

/** The size of a rendered video (media3's VideoSize, as the player's minified code names it). */
public final class z_2 {
    public final int width;
    public final int height;

    public z_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
