package com.prilabex.libaicoversing;

/**
 * Holds style resource ids. The values must match the packaged resource table.
 */
public final class R$style {
  public static final int BottomSlideAnimation = 2132017441;

  public static final int BottomSlideTheme = 2132017442;

  private R$style() {}
}
