package com.prilabex.libaicoversing;

/**
 * Holds mipmap image resource ids. The values must match the packaged resource table, and the
 * class is never instantiated.
 */
public final class R$mipmap {
  public static final int dian_img = 2131755046;

  public static final int home_edit_note_gray = 2131755103;

  public static final int lz_music = 2131755167;

  public static final int lz_voice_cl = 2131755169;

  public static final int lz_voice_replay = 2131755170;

  public static final int lz_voice_success = 2131755171;

  public static final int lz_voice_voice = 2131755172;

  public static final int me_voice_ave_round = 2131755181;

  public static final int movin_replay = 2131755194;

  public static final int movin_replay_b = 2131755195;

  public static final int voice_syyd_bg = 2131755347;

  private R$mipmap() {}
}
