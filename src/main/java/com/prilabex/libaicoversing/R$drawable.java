package com.prilabex.libaicoversing;

/**
 * Holds drawable resource ids. The values must match the packaged resource table.
 */
public final class R$drawable {
  public static final int custom_audio_play_seekbar_style = 2131230860;

  public static final int custom_audio_play_thumb = 2131230861;

  public static final int shape_left_bottom_round6_0dd7c2 = 2131231277;

  public static final int shape_stroke_198bb9_round8 = 2131231310;

  private R$drawable() {}
}
