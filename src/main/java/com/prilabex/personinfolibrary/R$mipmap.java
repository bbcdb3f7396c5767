package com.prilabex.personinfolibrary;

/**
 * Mipmap resource IDs, passed wherever an image resource ID is expected.
 */
public final class R$mipmap {
    public static final int dialog_close_white = 2131755040;
    public static final int dialog_jg_img = 2131755043;
    public static final int music_tz_white = 2131755217;
    public static final int tab_return_btn = 2131755324;

    private R$mipmap() {
    }
}
