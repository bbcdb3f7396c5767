package com.prilabex.personinfolibrary;

/**
 * Each constant is a resource ID, not the colour itself. Resolve it through Resources before using
 * it as a colour value.
 */
public final class R$color {
    public static final int color_222222 = 2131099757;
    public static final int color_2B2D58 = 2131099771;
    public static final int color_333333 = 2131099779;
    public static final int color_434343 = 2131099801;
    public static final int color_515151 = 2131099822;
    public static final int color_656565 = 2131099838;
    public static final int color_7261FF = 2131099857;
    public static final int color_808080 = 2131099876;
    public static final int color_8F8F8F = 2131099895;
    public static final int color_CFCFD8 = 2131099958;
    public static final int color_D01C1C = 2131099959;
    public static final int color_F1F1F1 = 2131099985;
    public static final int color_F6F6F6 = 2131099993;
    public static final int color_FF2626 = 2131100003;

    /**
     * This class only holds constants and is never instantiated.
     */
    private R$color() {
    }
}
