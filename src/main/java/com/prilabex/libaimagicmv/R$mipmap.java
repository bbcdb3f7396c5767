package com.prilabex.libaimagicmv;

/**
 * Holder of constants. The values are inlined into readers, and the private constructor blocks
 * instantiation.
 */
public final class R$mipmap {
  public static final int dialog_close_gray = 2131755039;

  public static final int dialog_jg_img = 2131755043;

  public static final int dialog_sb_img = 2131755045;

  public static final int edit_mezj = 2131755052;

  public static final int guide_robot = 2131755081;

  public static final int img_ai_ps_right = 2131755142;

  public static final int img_ai_ps_wrong1 = 2131755143;

  public static final int img_ai_ps_wrong2 = 2131755144;

  public static final int img_ai_ps_wrong3 = 2131755145;

  public static final int img_ai_ps_wrong4 = 2131755146;

  public static final int lz_pictrue = 2131755168;

  public static final int movin_del = 2131755192;

  public static final int movin_prefabricated = 2131755193;

  public static final int splg_img_1 = 2131755313;

  public static final int zzz_loading = 2131755369;

  private R$mipmap() {
  }
}
