package com.prilabex.libaimagicmv;

public final class R {
    private R() {
    }

    /**
     * Holder of constants; the private constructor keeps it from being instantiated.
     */
    public static final class color {
      public static final int color_2B2D3E = 2131099770;

      private color() {
      }
    }

    /**
     * Each value is a static final int compile-time constant, so it is inlined into every class that
     * reads it. Changing a value here does not reach code already built against the old one.
     */
    public static final class id {
      public static final int ai_music_points = 2131361902;

      public static final int ai_mv_top_widget = 2131361904;

      public static final int ai_robot_anim = 2131361911;

      public static final int ai_song_widget = 2131361917;

      public static final int bottom_view = 2131361966;

      public static final int c_figure = 2131361995;

      public static final int c_input = 2131361996;

      public static final int card_data = 2131362009;

      public static final int card_right_face = 2131362018;

      public static final int card_view = 2131362021;

      public static final int card_view_layout = 2131362022;

      public static final int card_view_photo_list = 2131362023;

      public static final int card_wrong_1 = 2131362024;

      public static final int card_wrong_2 = 2131362025;

      public static final int card_wrong_3 = 2131362026;

      public static final int card_wrong_4 = 2131362027;

      public static final int cb_not_remind = 2131362039;

      public static final int cl_magic_layout = 2131362074;

      public static final int cl_magic_protagonist = 2131362075;

      public static final int cl_network_layout = 2131362076;

      public static final int cl_photo_layout = 2131362077;

      public static final int cl_photo_protagonist = 2131362078;

      public static final int cl_sound_region = 2131362081;

      public static final int cl_uploaded_view = 2131362083;

      public static final int container_data = 2131362109;

      public static final int container_failed = 2131362112;

      public static final int container_loading = 2131362120;

      public static final int container_making = 2131362121;

      public static final int empty_data_hint_view = 2131362204;

      public static final int et_input_prompt = 2131362224;

      public static final int group_not_remind = 2131362353;

      public static final int img_back = 2131362396;

      public static final int img_card_view = 2131362403;

      public static final int img_check_icon = 2131362405;

      public static final int img_chose_item = 2131362406;

      public static final int img_chose_state = 2131362407;

      public static final int img_close = 2131362410;

      public static final int img_del_magic_pic = 2131362423;

      public static final int img_del_photo = 2131362424;

      public static final int img_faile_icon = 2131362433;

      public static final int img_failed = 2131362434;

      public static final int img_figure = 2131362436;

      public static final int img_loading = 2131362463;

      public static final int img_loading_icon = 2131362464;

      public static final int img_magic = 2131362470;

      public static final int img_movin_del = 2131362474;

      public static final int img_movin_prefabricated = 2131362475;

      public static final int img_mv_cover = 2131362484;

      public static final int img_normal_pic = 2131362489;

      /**
       * Reached through view binding as binding.imgPageClose, the close button that prompts to save
       * when there are changes.
       */
      public static final int img_page_close = 2131362492;

      public static final int img_pic = 2131362494;

      public static final int img_play_icon = 2131362496;

      public static final int img_pop_close = 2131362504;

      public static final int img_return = 2131362514;

      public static final int img_select_state = 2131362520;

      public static final int img_song_icon = 2131362525;

      public static final int img_song_play_manager = 2131362526;

      public static final int img_template_icon = 2131362543;

      public static final int img_top_robot = 2131362548;

      public static final int img_video_manager = 2131362563;

      public static final int img_voice_icon = 2131362570;

      public static final int linear_right = 2131362640;

      public static final int ll_magic_mv = 2131362661;

      public static final int ll_no_mine_song_tip = 2131362664;

      public static final int ll_photo_mv = 2131362666;

      public static final int lottie_loading = 2131362687;

      public static final int music_list_rv = 2131362763;

      public static final int ns_crol = 2131362798;

      public static final int retry_network = 2131362921;

      public static final int rl_crop_pic = 2131362930;

      public static final int rl_not_standardized = 2131362939;

      public static final int rv_example_song_list = 2131362961;

      /**
       * Reached through view binding as binding.rvFigure, the two-column figure grid that supports
       * dragging.
       */
      public static final int rv_figure = 2131362963;

      public static final int rv_mine_song_list = 2131362967;

      public static final int rv_mv_template_list = 2131362971;

      public static final int rv_photo_chose_list = 2131362974;

      public static final int rv_photo_prefabricate_list = 2131362975;

      public static final int rv_prefabricate_list = 2131362977;

      public static final int seekBar = 2131363006;

      public static final int space_view = 2131363039;

      public static final int string_network_hint = 2131363068;

      public static final int tv_ai_tag = 2131363170;

      public static final int tv_born_mv = 2131363195;

      public static final int tv_btn = 2131363198;

      public static final int tv_close_example_songs = 2131363217;

      public static final int tv_create = 2131363257;

      public static final int tv_create_song = 2131363258;

      public static final int tv_download = 2131363277;

      public static final int tv_eidt_figure = 2131363287;

      public static final int tv_faile_example = 2131363301;

      public static final int tv_faile_re_make = 2131363302;

      public static final int tv_faile_reason = 2131363303;

      public static final int tv_faile_title = 2131363304;

      public static final int tv_failed = 2131363305;

      public static final int tv_figure_prompt = 2131363309;

      public static final int tv_head_title = 2131363340;

      public static final int tv_i_know = 2131363350;

      public static final int tv_illegal = 2131363354;

      public static final int tv_is_continue = 2131363364;

      public static final int tv_loacal_time = 2131363375;

      public static final int tv_magic_bold_title = 2131363384;

      public static final int tv_magic_describe_title = 2131363385;

      public static final int tv_magic_illegal = 2131363386;

      public static final int tv_make_figure = 2131363388;

      public static final int tv_making = 2131363391;

      public static final int tv_mv_name = 2131363415;

      public static final int tv_mv_time = 2131363416;

      public static final int tv_not_remind = 2131363428;

      public static final int tv_order_num = 2131363433;

      public static final int tv_photo_bold_title = 2131363447;

      public static final int tv_photo_describe_title = 2131363448;

      public static final int tv_photo_eidt_figure = 2131363449;

      public static final int tv_photo_list_clear = 2131363450;

      public static final int tv_photo_prefabricate_title = 2131363451;

      public static final int tv_pop_subtitle = 2131363465;

      public static final int tv_pop_title = 2131363466;

      public static final int tv_prefabricate_title = 2131363470;

      public static final int tv_rand_prompt = 2131363486;

      public static final int tv_record_sound = 2131363491;

      public static final int tv_remind_cancel = 2131363497;

      public static final int tv_remind_correct = 2131363498;

      public static final int tv_remind_title = 2131363500;

      public static final int tv_remind_word = 2131363501;

      public static final int tv_repair_msg = 2131363508;

      public static final int tv_right_preview = 2131363519;

      /**
       * Reached through view binding as binding.tvSave, the check mark that runs commitEdits.
       */
      public static final int tv_save = 2131363527;

      public static final int tv_share = 2131363537;

      public static final int tv_song_name = 2131363540;

      public static final int tv_songs_more = 2131363544;

      public static final int tv_start_upload = 2131363549;

      public static final int tv_step = 2131363550;

      public static final int tv_step2 = 2131363553;

      public static final int tv_step2_title = 2131363554;

      public static final int tv_step_photo = 2131363555;

      public static final int tv_template_name = 2131363570;

      public static final int tv_title = 2131363574;

      public static final int tv_total_time = 2131363588;

      public static final int tv_upload_pic_magic = 2131363594;

      public static final int tv_upload_pic_photo = 2131363595;

      public static final int tv_upload_pic_photo_v2 = 2131363596;

      public static final int tv_voice_name = 2131363610;

      public static final int tv_wait_time = 2131363612;

      public static final int tv_watch_video = 2131363613;

      public static final int tv_wrong = 2131363619;

      public static final int tv_wrong_preview = 2131363620;

      public static final int v_keyboard_bottom = 2131363641;

      public static final int videoView = 2131363647;

      public static final int video_area = 2131363648;

      public static final int view_bottom_bar = 2131363664;

      public static final int view_bottom_bg = 2131363665;

      public static final int view_check_bg = 2131363668;

      public static final int view_chose_item = 2131363670;

      public static final int view_chose_state = 2131363671;

      public static final int view_click_add_picture = 2131363672;

      public static final int view_line = 2131363693;

      public static final int view_parent = 2131363702;

      public static final int view_step_photo = 2131363714;

      public static final int view_top_bg = 2131363715;

      public static final int view_transparency = 2131363717;

      public static final int view_video_center = 2131363722;

      /**
       * Only constants live here; the private constructor keeps the class from being instantiated.
       */
      private id() {
      }
    }

    /**
     * Holder of layout constants, inlined into readers like the id constants.
     */
    public static final class layout {
      public static final int activity_ai_mv_template_video_layout = 2131558441;

      public static final int activity_figure_manage = 2131558448;

      /**
       * Matches ActivityPhotoMvfigureManageBinding by the view binding naming rule.
       */
      public static final int activity_photo_mvfigure_manage = 2131558464;

      public static final int activity_play_mv_video = 2131558465;

      public static final int ai_mv_bottom_widget_layout = 2131558489;

      public static final int ai_mv_chose_photo_list_add_pic_layout = 2131558490;

      public static final int ai_mv_chose_photo_list_layout = 2131558491;

      public static final int ai_mv_chose_photo_list_layout_two_pic = 2131558492;

      public static final int ai_mv_example_song_list_item = 2131558493;

      public static final int ai_mv_history_list_failure_item = 2131558494;

      public static final int ai_mv_history_list_failure_no_try_item = 2131558495;

      public static final int ai_mv_history_list_item = 2131558496;

      public static final int ai_mv_history_list_waiting_item = 2131558497;

      public static final int ai_mv_mine_song_list_item = 2131558498;

      public static final int ai_mv_pre_protaginist_list_layout = 2131558499;

      public static final int ai_mv_template_list_item = 2131558500;

      public static final int ai_mv_top_music_widget_layout = 2131558501;

      public static final int ai_photo_mv_pre_protaginist_list_layout = 2131558503;

      public static final int dialog_figure_prompt_change = 2131558535;

      public static final int fragment_ai_magic_mv = 2131558559;

      public static final int fragment_ai_mv_history = 2131558565;

      public static final int item_figure_pic = 2131558603;

      public static final int pop_ai_mv_protagonist_guide = 2131558746;

      public static final int pop_ai_mv_template_video_layout = 2131558747;

      public static final int pop_del_figure_remind = 2131558765;

      public static final int pop_figure_have_making_remind = 2131558769;

      public static final int pop_figure_remind = 2131558770;

      public static final int pop_figure_save_remind = 2131558771;

      public static final int pop_mv_repairing = 2131558793;

      public static final int pop_photo_mv_figure_violation = 2131558800;

      private layout() {
      }
    }

    /**
     * Holder of constants. The values are inlined into readers, and the private constructor blocks
     * instantiation.
     */
    public static final class mipmap {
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

      private mipmap() {
      }
    }
}
