package com.prilabex.libmusicmarket;

public final class R {
    private R() {
    }

    /**
     * Drawable ids as compile-time int constants. Callers inline these values.
     */
    public static final class drawable {
        public static final int market_item_buy_bg = 2131231044;
        public static final int market_item_buy_round9_bg = 2131231045;
        public static final int market_item_watch_bg = 2131231046;
        public static final int market_music_details_gradient_bg = 2131231047;

        /**
         * Private, so this holder is never instantiated.
         */
        private drawable() {
        }
    }

    /**
     * View ids as static final ints. Java inlines such constants into referencing code, so changing a
     * value here does not change code already built against the old one. All fields must match the ids
     * assigned to the same-named views, or lookups by id find the wrong view or none.
     */
    public static final class id {
        public static final int blur_view_bg = 2131361958;
        public static final int cl_bottom_layout = 2131362067;
        public static final int cl_copyright = 2131362069;
        public static final int cl_edit_layout = 2131362071;
        public static final int cl_interests_layout = 2131362072;
        public static final int img_back = 2131362396;
        public static final int img_blur_bg = 2131362399;
        public static final int img_buy_btn = 2131362401;
        public static final int img_hjcp = 2131362447;
        public static final int img_music_icon = 2131362478;
        public static final int img_music_play_staus = 2131362483;
        public static final int img_packup_btn = 2131362490;
        public static final int img_pop_close = 2131362504;
        public static final int img_qr_code = 2131362510;
        public static final int img_record_icon = 2131362511;
        public static final int img_watch = 2131362571;
        public static final int nest_scrollview = 2131362779;
        public static final int pop_container = 2131362855;
        public static final int rv_hot_songs = 2131362966;
        public static final int rv_songs_list = 2131362978;
        public static final int scroll_music_words = 2131362992;
        public static final int space_view = 2131363039;
        public static final int tv_buy_btn = 2131363199;
        public static final int tv_cancel = 2131363201;
        public static final int tv_change_price = 2131363204;
        public static final int tv_content = 2131363233;
        public static final int tv_correct = 2131363243;
        public static final int tv_dialog_msg = 2131363273;
        public static final int tv_music_description = 2131363403;
        public static final int tv_music_name = 2131363404;
        public static final int tv_music_prive = 2131363405;
        public static final int tv_music_style = 2131363407;
        public static final int tv_music_words = 2131363412;
        public static final int tv_no_words = 2131363427;
        public static final int tv_removed_from_shelves = 2131363502;
        public static final int tv_sell = 2131363531;
        public static final int tv_song_name = 2131363540;
        public static final int tv_song_price = 2131363542;
        public static final int tv_step1 = 2131363551;
        public static final int tv_step2 = 2131363553;
        public static final int tv_sure = 2131363562;
        public static final int tv_title = 2131363574;
        public static final int view_bottom_bg = 2131363665;
        public static final int view_top_bg = 2131363715;

        /**
         * Private constructor: the class only holds constants and has no instances.
         */
        private id() {
        }
    }

    /**
     * Layout ids as static final ints. Referencing code inlines them, so they must stay in step with
     * the layouts of those names.
     */
    public static final class layout {
        public static final int activity_music_store_details_layout = 2131558460;
        public static final int fragment_super_music_market = 2131558589;
        public static final int hot_song_list_item = 2131558592;
        public static final int pop_qr_code_layout = 2131558804;
        public static final int pop_remove_shelves = 2131558807;
        public static final int sale_song_list_item = 2131558838;

        private layout() {
        }
    }
}
