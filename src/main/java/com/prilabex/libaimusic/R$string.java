package com.prilabex.libaimusic;

/**
 * String IDs, type 0x13; for example, 2131951839 is 0x7F1300DF. Resolve them with getString.
 */
public final class R$string {
    public static final int format_submit_copyright_request = 2131951839;
    public static final int string_download = 2131952099;
    public static final int string_make_same = 2131952126;
    public static final int string_rename = 2131952152;

    private R$string() {
    }
}
