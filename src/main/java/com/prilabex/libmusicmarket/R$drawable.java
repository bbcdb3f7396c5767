package com.prilabex.libmusicmarket;

/**
 * Drawable ids as compile-time int constants. Callers inline these values.
 */
public final class R$drawable {
    public static final int market_item_buy_bg = 2131231044;
    public static final int market_item_buy_round9_bg = 2131231045;
    public static final int market_item_watch_bg = 2131231046;
    public static final int market_music_details_gradient_bg = 2131231047;

    /**
     * Private, so this holder is never instantiated.
     */
    private R$drawable() {
    }
}
