package com.prilabex.baselib;

/**
 * Raw ids use type byte 0x12: guide_first is 0x7F120000.
 */
public final class R$raw {
    public static final int guide_first = 2131886080;
    public static final int music_ai_born_tag = 2131886081;

    private R$raw() {
    }
}
