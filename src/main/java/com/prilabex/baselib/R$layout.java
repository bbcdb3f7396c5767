package com.prilabex.baselib;

/**
 * Holder of layout resource IDs for this library, used with inflate or setContentView. Unlike
 * R$drawable, every field here has an initializer, so all of them are compile-time constants.
 * Callers may inline them and use them as switch case labels.
 */
public final class R$layout {
  /**
   * Uses the same 0xPPTTEEEE packing with type 0x0D. For example, 2131558431 is 0x7F0D001F, entry
   * 31. Values ascend with the names but skip numbers, as in 2131558431 followed by 2131558442.
   */
  public static final int activity_ai_cover_play_layout = 2131558431;

  public static final int activity_ai_pic_sing_pic_restore = 2131558442;

  public static final int activity_crop_pic = 2131558445;

  public static final int activity_crop_pic2 = 2131558446;

  public static final int activity_multiple_crop_pic = 2131558459;

  public static final int activity_protocol_web = 2131558466;

  public static final int activity_select_picture = 2131558471;

  public static final int activity_select_video = 2131558472;

  public static final int activity_vip_pay = 2131558478;

  public static final int activity_vip_pay_v2 = 2131558479;

  public static final int ai_mine_song_list_item = 2131558483;

  public static final int ai_music_bottom_player_manager_widget = 2131558488;

  public static final int corp_bottom_list_layout = 2131558512;

  public static final int fragment_ai_cover_play_disc = 2131558555;

  public static final int fragment_ai_cover_play_words = 2131558556;

  public static final int fragment_m_v_ai_cover = 2131558586;

  public static final int fragment_m_v_ai_songs = 2131558587;

  public static final int item_ai_box_barrage_layout = 2131558594;

  public static final int item_cover_debug_result_layout = 2131558602;

  public static final int item_goods_normal = 2131558604;

  public static final int item_goods_subscribe_vip = 2131558605;

  public static final int item_normal_goods_test_b_layout = 2131558614;

  public static final int item_photo_figure_pic = 2131558617;

  public static final int item_points_main_goods_layout = 2131558618;

  public static final int item_select_picture = 2131558622;

  public static final int item_video_tab_layout = 2131558628;

  public static final int item_words_board_layout = 2131558629;

  public static final int layout_ai_born_text_view = 2131558630;

  public static final int layout_ai_box_ab_test_gift_anim_widget = 2131558631;

  public static final int layout_ai_camera_video_view = 2131558633;

  public static final int layout_ai_cover_control = 2131558635;

  public static final int layout_ai_cover_schedule_view = 2131558637;

  public static final int layout_ai_img_video_tab_outer_item = 2131558639;

  public static final int layout_ai_music_forever_goods_view = 2131558644;

  public static final int layout_ai_music_main_top_bar = 2131558648;

  public static final int layout_ai_music_points_view = 2131558650;

  public static final int layout_ai_music_scroll_music_desc = 2131558652;

  public static final int layout_ai_music_share_view = 2131558654;

  public static final int layout_ai_music_words_board_view = 2131558655;

  public static final int layout_ai_scroll_info_remind_view = 2131558656;

  public static final int layout_empty_state = 2131558659;

  public static final int layout_final_twenty_pop = 2131558660;

  public static final int layout_goods_widget = 2131558661;

  public static final int layout_goods_widget_v2 = 2131558662;

  public static final int layout_loading_pop_tv_view = 2131558663;

  public static final int layout_loading_pop_view = 2131558664;

  public static final int material_video_play = 2131558688;

  public static final int network_error = 2131558722;

  public static final int permission_layout = 2131558738;

  public static final int pop_agree_cancel = 2131558743;

  public static final int pop_audio_born_remind = 2131558751;

  public static final int pop_born_cover_debug = 2131558752;

  public static final int pop_comment_reminder = 2131558756;

  public static final int pop_comment_star_reminder = 2131558757;

  public static final int pop_count_limit_remind = 2131558760;

  public static final int pop_cover_del_reminder = 2131558761;

  public static final int pop_cover_mv_make_finish = 2131558762;

  public static final int pop_cover_play_tool_more = 2131558763;

  public static final int pop_cover_rename = 2131558764;

  public static final int pop_delete_remind = 2131558767;

  public static final int pop_func_use_perm = 2131558775;

  public static final int pop_input_illegal_reminder = 2131558778;

  public static final int pop_kf_teach = 2131558780;

  public static final int pop_layout_reminder = 2131558781;

  public static final int pop_more_mine_mv_songs_layout = 2131558782;

  public static final int pop_more_mine_songs_layout = 2131558783;

  public static final int pop_music_about_share_window = 2131558784;

  public static final int pop_music_about_share_window_v2 = 2131558785;

  public static final int pop_music_about_share_window_v3 = 2131558786;

  public static final int pop_music_make_finish = 2131558788;

  public static final int pop_music_video_born_finish = 2131558792;

  public static final int pop_oppo_comment_reminder = 2131558794;

  public static final int pop_pay_correct = 2131558795;

  public static final int pop_pay_error = 2131558796;

  public static final int pop_pay_subscribe_vip = 2131558797;

  public static final int pop_pay_vip_count_down = 2131558798;

  public static final int pop_permission_set_reminder = 2131558799;

  public static final int pop_points_over_pay = 2131558801;

  public static final int pop_protocol = 2131558803;

  public static final int pop_sell_confiremation_music = 2131558809;

  public static final int pop_sell_music = 2131558810;

  public static final int pop_sub_gift_animation = 2131558811;

  public static final int pop_video_illegal_report = 2131558814;

  public static final int view_toast_custom = 2131558844;

  public static final int widget_layout_inter_base_tool_bar = 2131558847;

  public static final int widget_layout_pay_type_container = 2131558848;

  public static final int widget_layout_protocol = 2131558849;

  /**
   * The private constructor prevents instances; the class only exposes static IDs.
   */
  private R$layout() {
  }
}
