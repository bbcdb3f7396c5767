package com.prilabex.libmusicmarket;

/**
 * Layout ids as static final ints. Referencing code inlines them, so they must stay in step with
 * the layouts of those names.
 */
public final class R$layout {
    public static final int activity_music_store_details_layout = 2131558460;
    public static final int fragment_super_music_market = 2131558589;
    public static final int hot_song_list_item = 2131558592;
    public static final int pop_qr_code_layout = 2131558804;
    public static final int pop_remove_shelves = 2131558807;
    public static final int sale_song_list_item = 2131558838;

    private R$layout() {
    }
}
