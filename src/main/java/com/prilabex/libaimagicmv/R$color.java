package com.prilabex.libaimagicmv;

/**
 * Holder of constants; the private constructor keeps it from being instantiated.
 */
public final class R$color {
  public static final int color_2B2D3E = 2131099770;

  private R$color() {
  }
}
