package com.prilabex.libaimusic;

/**
 * Drawable resource IDs, type byte 0x08 in this table; for example, 2131231108 is 0x7F080184. Hand
 * them to ContextCompat.getDrawable or setBackgroundResource rather than treating them as
 * drawables.
 */
public final class R$drawable {
    public static final int point_banner_select = 2131231108;
    public static final int point_banner_unselect = 2131231109;
    public static final int ripple_bg = 2131231172;
    public static final int selector_auth_list_checked = 2131231176;
    public static final int selector_auth_list_delete_enabled = 2131231177;
    public static final int selector_song_mode_checked = 2131231198;
    public static final int shape_blr_corner_solid_8dp = 2131231205;
    public static final int shape_corner_lt_rtb_solid_3e396e_6dp = 2131231238;
    public static final int shape_corner_solid_black_8dp = 2131231251;
    public static final int shape_major_tool = 2131231279;
    public static final int shape_music_desc_back = 2131231280;
    public static final int shape_update_vip_correct_bg = 2131231322;
    public static final int shape_update_vip_left_bg = 2131231323;
    public static final int shape_update_vip_right_bg = 2131231324;
    public static final int solid_round4_82a5ff = 2131231340;
    public static final int state_background = 2131231358;

    /**
     * Private so the holder is never instantiated.
     */
    private R$drawable() {
    }
}
