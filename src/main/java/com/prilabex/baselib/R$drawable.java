package com.prilabex.baselib;

/**
 * Holder of drawable resource IDs for this library. Each int is the value handed to lookups such
 * as getDrawable or setBackgroundResource. Fields are sorted by name, and their values ascend in
 * the same order, so a duplicated or misplaced number stands out.
 */
public final class R$drawable {
  /**
   * Each value packs package, type and entry as 0xPPTTEEEE. For example, 2131230855 is 0x7F080087:
   * package 0x7F, type 0x08, entry 0x87 (135). Every field here shares the 0x7F08 prefix, so a
   * value outside 2131230720..2131296255 is not one of these drawables.
   */
  public static final int crop_frame_background = 2131230855;

  public static final int custom_seekbar_style = 2131230862;

  public static final int gradient_00000000_to_80_000000 = 2131230986;

  public static final int gradient_00000000_to_99000000 = 2131230987;

  public static final int gradient_00000000_to_cc000000_bottom_round6 = 2131230988;

  public static final int gradient_0affe4_to_5b86ff_to_0affe4 = 2131230989;

  public static final int gradient_0e101d_to_3b43f2_round12 = 2131230990;

  public static final int gradient_1a1a17_to_80_1a1a17 = 2131230991;

  public static final int gradient_4038fa_to_02bc92_round12 = 2131230992;

  public static final int gradient_4038fa_to_02bc92_round16 = 2131230993;

  public static final int gradient_4038fa_to_02bc92_round21 = 2131230994;

  public static final int gradient_4038fa_to_02bc92_round6 = 2131230995;

  /**
   * This field has no initializer and is assigned in the static block, so unlike its neighbours it
   * is not a compile-time constant. Other classes read it when this class is loaded instead of
   * inlining the number. It also cannot appear as a switch case label or an annotation argument.
   * The same holds for every other blank final field in this class.
   */
  public static final int gradient_4038fa_to_02bc92_round8;

  public static final int gradient_5b88fe_to_725fff_round12 = 2131230997;

  public static final int gradient_5b88fe_to_735dff_bottom_round12 = 2131230998;

  public static final int gradient_5b88fe_to_735dff_round18 = 2131230999;

  public static final int gradient_5b88fe_to_735dff_round21 = 2131231000;

  public static final int gradient_5b88fe_to_735dff_round_1_5 = 2131231001;

  public static final int gradient_70_1a1a17_to_1a1a17 = 2131231002;

  public static final int gradient_8cf0f2_to_a0ccff_round21 = 2131231003;

  public static final int gradient_ffeadb_to_d8b092_round12 = 2131231004;

  public static final int gradient_step_bottom_line = 2131231005;

  public static final int icon_round_close_30dp = 2131231020;

  public static final int layer_ai_share_bg_music_checked_button = 2131231021;

  public static final int layer_ai_share_lrc_file_checked_button = 2131231022;

  public static final int layer_ai_share_music_checked_button = 2131231023;

  public static final int layer_ai_share_video_checked_button = 2131231024;

  public static final int layer_cb_had_question_list = 2131231025;

  public static final int layer_history_edit_enable_edit_button = 2131231027;

  public static final int layer_input_view_bg = 2131231028;

  /**
   * This is a blank final like gradient_4038fa_to_02bc92_round8. Its value 2131231029 is set in
   * the static block and falls between layer_input_view_bg (2131231028) and
   * layer_rb_protocol_checked_v2 (2131231031).
   */
  public static final int layer_rb_protocol_checked;

  public static final int layer_rb_protocol_checked_11dp;

  public static final int layer_rb_protocol_checked_v2 = 2131231031;

  public static final int layer_video_play_progress_bar = 2131231032;

  /**
   * Values are not consecutive. ps_image_placeholder is 2131231154, while the next field,
   * seekbar_thumb, is 2131231173. No code may treat an ID as its predecessor plus one.
   */
  public static final int ps_image_placeholder;

  public static final int seekbar_thumb = 2131231173;

  public static final int selector_2b2d3e_262374_checked_8dp = 2131231174;

  public static final int selector_age_cb_checked = 2131231175;

  public static final int selector_born_ppt_enabled_21dp = 2131231178;

  public static final int selector_born_video_3160fa_b140ea_enabled_6dp;

  public static final int selector_born_video_enabled_21dp = 2131231180;

  public static final int selector_born_video_enabled_22dp = 2131231181;

  public static final int selector_born_video_enabled_8dp;

  public static final int selector_born_video_enabled_gold_16dp = 2131231183;

  public static final int selector_font_type_face_checked = 2131231184;

  public static final int selector_goods_checked = 2131231185;

  public static final int selector_goods_checked_test_b = 2131231186;

  public static final int selector_had_question = 2131231187;

  public static final int selector_item_cb_checked = 2131231188;

  public static final int selector_login_btn_enable = 2131231189;

  public static final int selector_music_list_checked;

  public static final int selector_mv_born_enabled = 2131231192;

  public static final int selector_picture_select_checked = 2131231194;

  public static final int selector_record_right_tip = 2131231196;

  public static final int selector_vip_pay_protocol_checked = 2131231199;

  public static final int selector_vip_sub_pay_protocol_checked = 2131231200;

  public static final int shape_1c294c_round14 = 2131231201;

  public static final int shape_1d1d1d_round12 = 2131231202;

  public static final int shape_1d1d1d_round14 = 2131231203;

  public static final int shape_1d1d1d_round8 = 2131231204;

  public static final int shape_city_dialog_bg = 2131231206;

  public static final int shape_city_dialog_bg_v2 = 2131231207;

  public static final int shape_color_11_ffffff_round26 = 2131231208;

  public static final int shape_comment_tag_corner_10dp = 2131231209;

  public static final int shape_comment_tag_corner_10dp_2e2e2e = 2131231210;

  public static final int shape_corner_000000_solid_vertical_16dp = 2131231211;

  public static final int shape_corner_10dp_66000000 = 2131231212;

  public static final int shape_corner_12dp_66000000 = 2131231213;

  public static final int shape_corner_1d1b46_6dp;

  public static final int shape_corner_262374_8dp;

  public static final int shape_corner_2b2d3e_8dp = 2131231217;

  public static final int shape_corner_3160fa_b140ea_black_6dp = 2131231218;

  public static final int shape_corner_515463_8dp = 2131231220;

  public static final int shape_corner_black_22dp = 2131231221;

  public static final int shape_corner_black_8dp = 2131231222;

  public static final int shape_corner_gradient_12dp = 2131231224;

  public static final int shape_corner_gradient_22dp = 2131231225;

  public static final int shape_corner_gradient_26dp = 2131231226;

  public static final int shape_corner_gradient_8dp = 2131231227;

  public static final int shape_corner_gradient_app_enabled_6dp = 2131231228;

  public static final int shape_corner_gradient_blue_12dp = 2131231230;

  public static final int shape_corner_gradient_dark_22dp = 2131231231;

  public static final int shape_corner_gradient_enabled_22dp = 2131231232;

  public static final int shape_corner_gradient_enabled_6dp = 2131231233;

  public static final int shape_corner_gradient_enabled_8dp;

  public static final int shape_corner_gradient_hor_orange_24dp = 2131231236;

  public static final int shape_corner_lr_solid_white_16dp = 2131231237;

  public static final int shape_corner_only_stroke_6dp = 2131231239;

  public static final int shape_corner_solid_0f0f17_16dp = 2131231240;

  public static final int shape_corner_solid_0f0f17_all_16dp = 2131231241;

  public static final int shape_corner_solid_10dp = 2131231242;

  public static final int shape_corner_solid_12dp = 2131231243;

  public static final int shape_corner_solid_16dp = 2131231244;

  public static final int shape_corner_solid_22232a_left_16dp = 2131231245;

  public static final int shape_corner_solid_2b2d3e_8dp = 2131231246;

  public static final int shape_corner_solid_2e2e2e_16dp = 2131231247;

  public static final int shape_corner_solid_2e2e2e_6dp = 2131231248;

  public static final int shape_corner_solid_2e2e2e_8dp = 2131231249;

  public static final int shape_corner_solid_464646_22dp;

  public static final int shape_corner_solid_gradient_gold_16dp = 2131231252;

  public static final int shape_corner_solid_gradient_gold_8dp = 2131231254;

  public static final int shape_corner_solid_gray_16dp = 2131231255;

  public static final int shape_corner_solid_gray_22dp = 2131231256;

  public static final int shape_corner_solid_gray_8dp = 2131231257;

  public static final int shape_corner_solid_gray_stroke_2179c6_6dp = 2131231258;

  public static final int shape_corner_solid_gray_stroke_blue_12dp = 2131231259;

  public static final int shape_corner_solid_stroke_12dp = 2131231260;

  public static final int shape_corner_solid_stroke_18dp = 2131231262;

  public static final int shape_corner_solid_stroke_6dp = 2131231263;

  public static final int shape_corner_solid_stroke_7dp = 2131231264;

  public static final int shape_corner_solid_top_left_right_2e2e2e_16dp = 2131231265;

  public static final int shape_corner_solid_white_8dp = 2131231266;

  public static final int shape_corner_speak_gradient_22dp = 2131231267;

  public static final int shape_corner_stroke_black_12dp = 2131231269;

  public static final int shape_dash_line = 2131231271;

  public static final int shape_edit_corner_solid_16dp = 2131231272;

  public static final int shape_font_size_solid_corner_stroke_12dp = 2131231273;

  public static final int shape_input_indicator = 2131231276;

  public static final int shape_pay_type_bg = 2131231281;

  public static final int shape_solid_0ba898_corner_24dp = 2131231284;

  public static final int shape_solid_10_ffffff_corner_6dp = 2131231285;

  public static final int shape_solid_353434_corner_11dp = 2131231286;

  public static final int shape_solid_black_corner_stroke_6dp = 2131231287;

  public static final int shape_solid_black_vertical_76_0_gradient = 2131231288;

  public static final int shape_solid_corner_4dp = 2131231289;

  public static final int shape_solid_corner_6dp = 2131231290;

  public static final int shape_solid_gray_corner_12dp = 2131231291;

  public static final int shape_solid_gray_corner_20dp = 2131231292;

  public static final int shape_solid_gray_corner_6dp = 2131231293;

  public static final int shape_solid_gray_corner_stroke_12dp = 2131231294;

  public static final int shape_solid_gray_corner_stroke_1d1d1d_12dp = 2131231295;

  public static final int shape_solid_gray_corner_stroke_purple_12dp = 2131231296;

  public static final int shape_solid_gray_horizontal_gradient = 2131231297;

  public static final int shape_solid_purple_corner_stroke_purple_12dp = 2131231298;

  public static final int shape_solid_purple_corner_stroke_purple_14dp = 2131231299;

  public static final int shape_solid_purple_cursor = 2131231300;

  public static final int shape_solid_white_bottom_corner_12dp = 2131231301;

  public static final int shape_solid_white_corner_12dp = 2131231302;

  public static final int shape_solid_white_corner_18dp = 2131231303;

  public static final int shape_solid_white_corner_24dp = 2131231304;

  public static final int shape_solid_white_corner_32dp = 2131231305;

  public static final int shape_solid_white_horizontal_gradient = 2131231306;

  public static final int shape_solid_white_top_corner_12dp = 2131231307;

  public static final int shape_solid_white_vertical_0_255_gradient = 2131231308;

  public static final int shape_solid_white_vertical_gradient = 2131231309;

  public static final int shape_stroke_solid_corner_2b2d3e_6dp = 2131231311;

  public static final int shape_stroke_solid_corner_6dp = 2131231312;

  public static final int shape_tlr_corner_solid_12dp = 2131231313;

  public static final int shape_tlr_corner_solid_14dp = 2131231314;

  public static final int shape_tlr_corner_solid_15dp = 2131231315;

  public static final int shape_tlr_corner_solid_16dp = 2131231316;

  public static final int shape_top_round14_0f0f17 = 2131231317;

  public static final int shape_top_round14_ffffff = 2131231318;

  public static final int shape_top_round18_2179c6 = 2131231319;

  public static final int shape_top_round18_888888 = 2131231320;

  public static final int shape_tran_0_item_translate = 2131231321;

  public static final int shape_vertical_gradient = 2131231325;

  public static final int solid_bottom_round8_a02517 = 2131231326;

  public static final int solid_bottom_round8_b3000000 = 2131231327;

  public static final int solid_img_contrast_line = 2131231328;

  public static final int solid_round17_15_9ec5ff = 2131231330;

  public static final int solid_round20_087e75 = 2131231331;

  public static final int solid_round20_2e3ed0 = 2131231332;

  public static final int solid_round21_272727 = 2131231333;

  public static final int solid_round21_5b88fe = 2131231334;

  public static final int solid_round21_725fff = 2131231335;

  public static final int solid_round22_484848 = 2131231336;

  public static final int solid_round22_999999 = 2131231337;

  public static final int solid_round2_80000000 = 2131231338;

  public static final int solid_round4_067360 = 2131231339;

  public static final int solid_round6_0f0f17 = 2131231341;

  public static final int solid_round6_20_96baf0;

  public static final int solid_round6_222222 = 2131231343;

  public static final int solid_round6_2f2f2f = 2131231344;

  public static final int solid_round7_80_ff0000 = 2131231345;

  public static final int solid_round7_ffffff = 2131231346;

  public static final int solid_round8_0f1016 = 2131231347;

  public static final int solid_round8_10_d8d8d8 = 2131231348;

  public static final int solid_round8_15_9ec5ff = 2131231349;

  public static final int solid_round8_20_96baf0;

  public static final int solid_round8_2d2d2d = 2131231351;

  public static final int solid_round8_30_000000 = 2131231352;

  public static final int solid_round8_484848;

  public static final int solid_round8_50_9ec5ff;

  public static final int solid_round8_5e5e5e;

  public static final int solid_round8_b3000000 = 2131231356;

  public static final int solid_round_979797 = 2131231357;

  public static final int stroke_1_709dff_solid_f6f8ff_round21 = 2131231359;

  /**
   * The private constructor keeps the class from being instantiated; it only carries static IDs.
   */
  private R$drawable() {
  }

  static {
    // Each blank final field above must be assigned exactly once here, or the class does not
    // compile. The values keep the same ascending sequence. For example, 2131230996 fills the slot
    // between gradient_4038fa_to_02bc92_round6 (2131230995) and gradient_5b88fe_to_725fff_round12
    // (2131230997).
    gradient_4038fa_to_02bc92_round8 = 2131230996;
    layer_rb_protocol_checked = 2131231029;
    layer_rb_protocol_checked_11dp = 2131231030;
    ps_image_placeholder = 2131231154;
    selector_born_video_3160fa_b140ea_enabled_6dp = 2131231179;
    selector_born_video_enabled_8dp = 2131231182;
    selector_music_list_checked = 2131231191;
    shape_corner_1d1b46_6dp = 2131231214;
    shape_corner_262374_8dp = 2131231215;
    shape_corner_gradient_enabled_8dp = 2131231234;
    shape_corner_solid_464646_22dp = 2131231250;
    solid_round6_20_96baf0 = 2131231342;
    solid_round8_20_96baf0 = 2131231350;
    solid_round8_484848 = 2131231353;
    solid_round8_50_9ec5ff = 2131231354;
    solid_round8_5e5e5e = 2131231355;
  }
}
