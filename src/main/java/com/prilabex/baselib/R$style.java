package com.prilabex.baselib;

/**
 * Style ids use type byte 0x14: BottomSlideAnimation is 0x7F140121, entry 289.
 */
public final class R$style {
    public static final int BottomSlideAnimation = 2132017441;
    public static final int BottomSlideTheme = 2132017442;
    public static final int NormalDialog = 2132017499;
    public static final int TransparentDialog = 2132017944;
    public static final int WebProtocolTextAlignment = 2132017945;
    public static final int WheelDefault = 2132017946;

    private R$style() {
    }
}
