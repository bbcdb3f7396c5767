package com.prilabex.libaimusic;

/**
 * Holds color resource IDs. Each value is a packed 0xPPTTEEEE resource identifier, not an ARGB
 * color. For example, 2131099709 is 0x7F06003D: package 0x7F, type 0x06, entry 0x3D. Resolve it
 * through Resources or ContextCompat before painting.
 */
public final class R$color {
    public static final int color_04E8D2color_F6F6F6 = 2131099709;
    public static final int color_060608 = 2131099710;
    public static final int color_0F1016 = 2131099720;
    public static final int color_1A1A21 = 2131099738;
    public static final int color_1F1F27 = 2131099749;
    public static final int color_217BC6 = 2131099756;
    public static final int color_222222 = 2131099757;
    public static final int color_22232A = 2131099758;
    public static final int color_252525 = 2131099761;
    public static final int color_2A2A85 = 2131099767;
    public static final int color_2B2D3E = 2131099770;
    public static final int color_333333 = 2131099779;
    public static final int color_373840 = 2131099784;
    public static final int color_383838 = 2131099786;
    public static final int color_453BE9 = 2131099802;
    public static final int color_4A9D88 = 2131099809;
    public static final int color_4F5CFE = 2131099814;
    public static final int color_5E5E5E = 2131099833;
    public static final int color_73736F = 2131099859;
    public static final int color_747883 = 2131099862;
    public static final int color_767676 = 2131099865;
    public static final int color_767681 = 2131099866;
    public static final int color_828285 = 2131099881;
    public static final int color_82A5FF = 2131099882;
    public static final int color_84949D = 2131099883;
    public static final int color_878598 = 2131099886;
    public static final int color_898989 = 2131099888;
    public static final int color_8B8B8B = 2131099890;
    public static final int color_9392A8 = 2131099899;
    public static final int color_A2A2A2 = 2131099913;
    public static final int color_B10E0E = 2131099927;
    public static final int color_C0C5C7 = 2131099944;
    public static final int color_CA0000 = 2131099948;
    public static final int color_CACACA = 2131099950;
    public static final int color_CCCCCC = 2131099952;
    public static final int color_CECECE = 2131099956;
    public static final int color_F5F0E4 = 2131099990;
    public static final int color_F8D9A7 = 2131099995;
    public static final int color_FFBF00 = 2131100004;
    public static final int color_trans_12_FFBF00 = 2131100060;
    public static final int color_trans_white_20 = 2131100076;

    /**
     * Private so the holder is never instantiated; only its static fields are read.
     */
    private R$color() {
    }
}
