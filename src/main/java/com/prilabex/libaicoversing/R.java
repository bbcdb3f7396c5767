package com.prilabex.libaicoversing;

public final class R {
    private R() {
    }

    /**
     * Holds drawable resource ids. The values must match the packaged resource table.
     */
    public static final class drawable {
      public static final int custom_audio_play_seekbar_style = 2131230860;

      public static final int custom_audio_play_thumb = 2131230861;

      public static final int shape_left_bottom_round6_0dd7c2 = 2131231277;

      public static final int shape_stroke_198bb9_round8 = 2131231310;

      private drawable() {}
    }

    /**
     * Holds view ids used to find views inside inflated layouts. Each value must match the id in the
     * packaged resource table. An edited value makes a lookup return another view or none, and the
     * binding classes report none as a missing required view.
     */
    public static final class id {
      public static final int ai_music_points = 2131361902;

      public static final int ai_song_widget = 2131361917;

      public static final int ai_sound_list_widget = 2131361918;

      public static final int card_disc = 2131362010;

      public static final int card_view = 2131362021;

      public static final int cb_tip = 2131362050;

      public static final int cl_bottom_function = 2131362066;

      public static final int cl_record_tip = 2131362079;

      public static final int cl_sound_region = 2131362081;

      public static final int cl_voice_fail_reason = 2131362085;

      public static final int cover_sing_list_rv = 2131362144;

      public static final int empty_data_hint_view = 2131362204;

      public static final int et_input_name = 2131362222;

      public static final int fail_lottie_robot = 2131362292;

      public static final int fail_view = 2131362293;

      public static final int img_add_voice = 2131362386;

      public static final int img_arrow_s = 2131362392;

      /**
       * The same id appears in several layouts: both activity layouts use img_back, space_view,
       * tv_re_record and view_top_bg. A lookup only means something when made against the root of one
       * inflated layout.
       */
      public static final int img_back = 2131362396;

      public static final int img_chose_item = 2131362406;

      public static final int img_chose_state = 2131362407;

      public static final int img_close = 2131362410;

      public static final int img_contral_play = 2131362412;

      public static final int img_default_disc = 2131362422;

      public static final int img_disc_card = 2131362425;

      public static final int img_fail = 2131362431;

      public static final int img_fail_no_sound = 2131362432;

      public static final int img_header = 2131362445;

      public static final int img_making_icon = 2131362471;

      public static final int img_mine_chose_line = 2131362473;

      public static final int img_play_manager = 2131362497;

      public static final int img_prefabricate_chose_line = 2131362505;

      public static final int img_song_icon = 2131362525;

      public static final int img_song_play_manager = 2131362526;

      public static final int img_voice_icon = 2131362570;

      public static final int ll_end_btn = 2131362659;

      public static final int ll_error_message = 2131362660;

      public static final int ll_mine_sound = 2131362662;

      public static final int ll_no_mine_song_tip = 2131362664;

      public static final int ll_no_warn = 2131362665;

      public static final int ll_prefabricate_sound = 2131362668;

      public static final int ll_record_finish_layout = 2131362669;

      public static final int music_expected_time = 2131362760;

      public static final int music_icon = 2131362761;

      public static final int music_icon_cv = 2131362762;

      public static final int music_making_title = 2131362764;

      public static final int music_marking_cancel = 2131362765;

      public static final int music_name = 2131362766;

      public static final int music_play_control = 2131362767;

      public static final int music_time = 2131362769;

      /**
       * playSeekBar does not follow the snake_case of its neighbours.
       * ActivityRalneRixHandleLayoutBinding looks it up under exactly this constant.
       */
      public static final int playSeekBar = 2131362853;

      public static final int progress_text = 2131362870;

      public static final int rl_del = 2131362931;

      public static final int rv_example_song_list = 2131362961;

      public static final int rv_example_sound_list = 2131362962;

      public static final int rv_mine_song_list = 2131362967;

      public static final int rv_mine_sound_list = 2131362968;

      public static final int seekbar = 2131363007;

      public static final int sel_music = 2131363008;

      public static final int space_view = 2131363039;

      public static final int tv_close_example_songs = 2131363217;

      /**
       * Constants are ordered by name, not by number. tv_condition10 (2131363221) sits between
       * tv_condition1 (2131363220) and tv_condition2 (2131363224), so never derive condition n by
       * adding to tv_condition1.
       */
      public static final int tv_condition1 = 2131363220;

      public static final int tv_condition10 = 2131363221;

      public static final int tv_condition11 = 2131363222;

      public static final int tv_condition12 = 2131363223;

      public static final int tv_condition2 = 2131363224;

      public static final int tv_condition3 = 2131363225;

      public static final int tv_condition4 = 2131363226;

      public static final int tv_condition5 = 2131363227;

      public static final int tv_condition6 = 2131363228;

      public static final int tv_condition7 = 2131363229;

      public static final int tv_condition8 = 2131363230;

      public static final int tv_condition9 = 2131363231;

      public static final int tv_cover_tab = 2131363255;

      public static final int tv_create_song = 2131363258;

      public static final int tv_del_item = 2131363265;

      public static final int tv_fail_re_record = 2131363299;

      public static final int tv_fail_reason = 2131363300;

      public static final int tv_manager = 2131363393;

      public static final int tv_mine_sound = 2131363395;

      public static final int tv_music_name = 2131363404;

      public static final int tv_music_type = 2131363411;

      public static final int tv_name_length = 2131363421;

      public static final int tv_prefabricate_sound = 2131363469;

      public static final int tv_re_record = 2131363487;

      public static final int tv_record_sound = 2131363491;

      /**
       * ActivityRalneRixHandleLayoutBinding only checks that tv_record_stander1 to 3 are present.
       * Removing any of them from that layout makes its inflate throw.
       */
      public static final int tv_record_stander1 = 2131363492;

      public static final int tv_record_stander2 = 2131363493;

      public static final int tv_record_stander3 = 2131363494;

      public static final int tv_retry_item = 2131363517;

      public static final int tv_song_name = 2131363540;

      public static final int tv_song_words = 2131363543;

      public static final int tv_songs_more = 2131363544;

      public static final int tv_start_record = 2131363548;

      public static final int tv_step1 = 2131363551;

      public static final int tv_step1_title = 2131363552;

      public static final int tv_step2 = 2131363553;

      public static final int tv_step2_title = 2131363554;

      public static final int tv_stop_record = 2131363556;

      public static final int tv_success = 2131363561;

      public static final int tv_sure = 2131363562;

      public static final int tv_sure_use = 2131363565;

      public static final int tv_title = 2131363574;

      public static final int tv_voice_name = 2131363610;

      public static final int tv_voice_tip = 2131363611;

      public static final int view_bg = 2131363663;

      public static final int view_bottom_bg = 2131363665;

      public static final int view_chose_item = 2131363670;

      public static final int view_chose_state = 2131363671;

      public static final int view_control = 2131363674;

      public static final int view_item_layout = 2131363690;

      public static final int view_layout = 2131363691;

      public static final int view_line = 2131363693;

      public static final int view_top_bg = 2131363715;

      public static final int view_voice_error = 2131363723;

      public static final int view_voice_ok = 2131363724;

      /**
       * Never instantiated; the class only holds constants.
       */
      private id() {}
    }

    /**
     * Holds the layout resource ids that the binding classes pass to LayoutInflater.inflate. Each
     * value must match the packaged resource table.
     */
    public static final class layout {
      /**
       * Each binding inflates exactly one of these and casts its root. The root view type in each
       * layout must stay what its binding expects, which is ConstraintLayout for those shown.
       */
      public static final int activity_ai_cover_handle_layout = 2131558430;

      public static final int activity_ai_cover_record_layout = 2131558432;

      public static final int ai_example_song_list_item = 2131558482;

      public static final int ai_mine_voice_add_layout = 2131558484;

      public static final int ai_mine_voice_fail_layout = 2131558485;

      public static final int ai_mine_voice_list_layout = 2131558486;

      public static final int ai_mine_voice_nosound_layout = 2131558487;

      public static final int ai_perfect_music_widget_layout = 2131558502;

      public static final int ai_sound_record_widget_layout = 2131558504;

      public static final int ai_voice_list_layout = 2131558505;

      public static final int cover_sing_history_detail_failure_item = 2131558513;

      public static final int cover_sing_history_detail_making_item = 2131558514;

      public static final int cover_sing_history_detail_success_item = 2131558515;

      public static final int custom_audio_play_seekbar = 2131558518;

      public static final int fragment_ai_cover_sing = 2131558557;

      public static final int fragment_ai_cover_sing_history = 2131558558;

      public static final int layout_ai_cover_disc = 2131558636;

      public static final int pop_edit_voice_name_layout = 2131558768;

      public static final int pop_record_voice_standard_layout = 2131558805;

      public static final int pop_record_voice_tips_layout = 2131558806;

      private layout() {}
    }

    /**
     * Holds mipmap image resource ids. The values must match the packaged resource table, and the
     * class is never instantiated.
     */
    public static final class mipmap {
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

      private mipmap() {}
    }

    /**
     * Holds style resource ids. The values must match the packaged resource table.
     */
    public static final class style {
      public static final int BottomSlideAnimation = 2132017441;

      public static final int BottomSlideTheme = 2132017442;

      private style() {}
    }
}
