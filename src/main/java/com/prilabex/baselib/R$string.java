package com.prilabex.baselib;

/**
 * These are string resource ids with prefix 0x7F13, type byte 0x13. Like the other resource
 * classes, the fields are compile-time constants, so callers hold copies of the values. The
 * private constructor below means the class is never instantiated.
 */
public final class R$string {
    /**
     * Worked example: 2131951643 - 2130706432 = 1245211 = 0x13001B, so this id is 0x7F13001B,
     * entry 27 of the string type.
     */
    public static final int acs_app_name = 2131951643;
    /**
     * The indexes jump here: 2131951801 - 2131951643 = 158, so this is entry 185 (0x7F1300B9).
     * Entry numbers follow name order and have gaps, so one string id must never be derived from
     * another.
     */
    public static final int format_android_raw_file_path = 2131951801;
    public static final int format_cheap_num_price = 2131951802;
    public static final int format_count_down_h_m_s = 2131951803;
    public static final int format_current_char_total_video_duration = 2131951805;
    public static final int format_cycle_card_type = 2131951806;
    public static final int format_get_str_points = 2131951808;
    public static final int format_img_translate_result_lang = 2131951809;
    public static final int format_input_num_3000_limit = 2131951810;
    public static final int format_input_num_limit = 2131951811;
    public static final int format_keep_pay_num_yuan_per_week = 2131951812;
    public static final int format_left_count = 2131951813;
    public static final int format_left_price = 2131951814;
    public static final int format_left_str_right = 2131951815;
    public static final int format_limit_cheap_count_down_h_m_s_ms = 2131951816;
    public static final int format_loading_str_engine = 2131951817;
    public static final int format_lottie_name_anim_json = 2131951818;
    public static final int format_lottie_name_images_assets_folder = 2131951819;
    public static final int format_money_num_be_4ever_vip = 2131951820;
    public static final int format_new_user_try_num_week_num = 2131951821;
    public static final int format_num_points = 2131951823;
    public static final int format_num_price_percent = 2131951824;
    public static final int format_num_yuan_per_month = 2131951825;
    public static final int format_num_yuan_per_points = 2131951826;
    public static final int format_o_price_forever = 2131951827;
    public static final int format_pay_num_yuan_be_vip = 2131951829;
    public static final int format_pop_correct_num_pay = 2131951830;
    public static final int format_price_num_per_day = 2131951831;
    public static final int format_price_tag_left_price = 2131951832;
    public static final int format_raw_path = 2131951833;
    public static final int format_rmb_num = 2131951837;
    public static final int format_str_day_str_yuan = 2131951838;
    public static final int format_subscribe_protocol_desc = 2131951842;
    public static final int format_tk_photo_count = 2131951843;
    public static final int format_vip_pay_festival_cheap = 2131951847;
    /**
     * hello_blank_fragment is entry 232 (0x7F1300E8). It sorts after the format_ names and before
     * the string_ names because 'h' falls between 'f' and 's'.
     */
    public static final int hello_blank_fragment = 2131951848;
    /**
     * string_365_rotate_request_comment is the first of the string_ names because in ASCII the
     * digit '3' sorts before every lowercase letter. Its id, 0x7F1301B9 (entry 441), is lower than
     * those of all the string_ entries that follow.
     */
    public static final int string_365_rotate_request_comment = 2131952057;
    public static final int string_active_regular_vip = 2131952058;
    public static final int string_active_vip = 2131952059;
    public static final int string_after_moment = 2131952061;
    public static final int string_agree = 2131952062;
    public static final int string_ai_drawing_content = 2131952063;
    public static final int string_ai_drawing_title = 2131952064;
    public static final int string_ai_make_hint = 2131952065;
    public static final int string_ai_tips = 2131952067;
    public static final int string_album = 2131952068;
    public static final int string_ali_pay = 2131952069;
    public static final int string_auto_check = 2131952073;
    public static final int string_cancel = 2131952081;
    public static final int string_cancel_get_info = 2131952082;
    public static final int string_chat_edit_hint = 2131952083;
    public static final int string_chat_warn = 2131952084;
    public static final int string_chose_drawing_size = 2131952085;
    public static final int string_chose_drawing_style = 2131952086;
    public static final int string_clear_ads = 2131952088;
    public static final int string_clear_all_history = 2131952089;
    public static final int string_comment_receive_for_free = 2131952090;
    public static final int string_continue = 2131952091;
    public static final int string_copy = 2131952092;
    public static final int string_copyright_protocol = 2131952093;
    public static final int string_correct = 2131952094;
    public static final int string_correct_select = 2131952095;
    public static final int string_day_vip = 2131952096;
    public static final int string_delete = 2131952097;
    public static final int string_disagree = 2131952098;
    public static final int string_drawing_edit_hint = 2131952100;
    public static final int string_favor = 2131952101;
    public static final int string_feedback_submit = 2131952102;
    public static final int string_feedback_title = 2131952103;
    public static final int string_finish = 2131952104;
    public static final int string_five_star_for_unlocking_gift = 2131952105;
    public static final int string_forever_vip = 2131952106;
    public static final int string_guide_use_engine = 2131952111;
    public static final int string_half_year_vip = 2131952112;
    public static final int string_history_result = 2131952113;
    /**
     * Names can hold numbers, such as 35 here or 45 and 0_99 further down. These are only part of
     * the resource name; the id value does not encode them.
     */
    public static final int string_huawei_try_vip_num_35_weekly = 2131952114;
    public static final int string_illegal_report_desc = 2131952115;
    public static final int string_input_translate = 2131952117;
    public static final int string_introduce = 2131952119;
    public static final int string_join_vip_need_read_and_agree_protocol_v2 = 2131952120;
    public static final int string_know_that = 2131952121;
    public static final int string_login_read_protocol = 2131952124;
    public static final int string_mobo_after_moment = 2131952128;
    public static final int string_money_tag = 2131952130;
    public static final int string_network_hint = 2131952131;
    public static final int string_not_remind_again = 2131952133;
    public static final int string_one_month_vip = 2131952135;
    public static final int string_one_week_vip = 2131952136;
    public static final int string_one_year_vip = 2131952137;
    public static final int string_own_channel = 2131952138;
    public static final int string_pay_for_it_after = 2131952139;
    public static final int string_personal_center = 2131952140;
    public static final int string_phone_login = 2131952141;
    public static final int string_picture = 2131952142;
    public static final int string_pls_select_picture = 2131952143;
    public static final int string_pressed_speak = 2131952145;
    public static final int string_privacy_protocol_char = 2131952146;
    public static final int string_prompt = 2131952147;
    public static final int string_record_voice = 2131952148;
    public static final int string_regular_vip_num_45_weekly = 2131952149;
    public static final int string_release_cancel = 2131952150;
    public static final int string_release_quiz = 2131952151;
    public static final int string_report = 2131952153;
    public static final int string_request_album_read_permission = 2131952154;
    public static final int string_request_album_video_read_permission = 2131952155;
    public static final int string_retry = 2131952157;
    public static final int string_save = 2131952158;
    public static final int string_share = 2131952161;
    public static final int string_skip = 2131952162;
    public static final int string_subscribe_join_vip = 2131952163;
    public static final int string_subscribe_protocol_char = 2131952164;
    public static final int string_text = 2131952165;
    public static final int string_tip_city = 2131952166;
    public static final int string_tip_province = 2131952167;
    public static final int string_tjyc_correct_select = 2131952168;
    public static final int string_tjyc_huawei_try_vip_num_35_weekly = 2131952169;
    public static final int string_tjyc_pls_select_picture = 2131952170;
    public static final int string_tjyc_regular_vip_num_45_weekly = 2131952171;
    public static final int string_tk_photo = 2131952172;
    public static final int string_tk_photo_translate = 2131952173;
    public static final int string_translate = 2131952176;
    public static final int string_translate_count_over = 2131952177;
    public static final int string_translate_failed_retry = 2131952178;
    public static final int string_try_vip_num_45_weekly = 2131952179;
    public static final int string_try_vip_price_0_99 = 2131952180;
    public static final int string_txt_translate = 2131952181;
    public static final int string_user_protocol_char = 2131952184;
    public static final int string_usual_language = 2131952186;
    public static final int string_video_fail_reason = 2131952188;
    public static final int string_video_script_abbreviation = 2131952189;
    public static final int string_video_script_no_abbreviation = 2131952190;
    public static final int string_vip_page_protocol_content = 2131952191;
    public static final int string_vip_page_protocol_normal_v2_content = 2131952192;
    public static final int string_vip_page_protocol_normal_v3_content = 2131952193;
    public static final int string_vip_page_protocol_normal_v4_content = 2131952194;
    public static final int string_vip_pay_protocol_char = 2131952195;
    public static final int string_vip_protocol_char = 2131952196;
    public static final int string_voice = 2131952197;
    public static final int string_voice_translate = 2131952198;
    public static final int string_wechat_pay = 2131952199;
    public static final int string_yczj_pls_select_picture = 2131952200;
    /**
     * This is the highest index in the class: 2131952201 - 2131951643 = 558, plus 27 gives entry
     * 585, so the id is 0x7F130249.
     */
    public static final int string_zero_sub_pay_desc = 2131952201;

    /**
     * The private constructor keeps the class constant-only, with no instances.
     */
    private R$string() {
    }
}
