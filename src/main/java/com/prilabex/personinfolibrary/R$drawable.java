package com.prilabex.personinfolibrary;

/**
 * Drawable resource IDs. Load them through Resources; the ints are not drawable data.
 */
public final class R$drawable {
    public static final int cursor_color = 2131230859;
    public static final int shape_corner_515151_21dp_line = 2131231219;
    public static final int solid_round10_656565 = 2131231329;

    private R$drawable() {
    }
}
