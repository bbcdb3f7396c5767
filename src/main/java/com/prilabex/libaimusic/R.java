package com.prilabex.libaimusic;

public final class R {
    private R() {
    }

    /**
     * Holds color resource IDs. Each value is a packed 0xPPTTEEEE resource identifier, not an ARGB
     * color. For example, 2131099709 is 0x7F06003D: package 0x7F, type 0x06, entry 0x3D. Resolve it
     * through Resources or ContextCompat before painting.
     */
    public static final class color {
        public static final int color_04E8D2color_F6F6F6 = 2131099709;
        public static final int color_060608 = 2131099710;
        public static final int color_0F1016 = 2131099720;
        public static final int color_1A1A21 = 2131099738;
        public static final int color_1F1F27 = 2131099749;
        public static final int color_217BC6 = 2131099756;
        public static final int color_222222 = 2131099757;
        public static final int color_22232A = 2131099758;
        public static final int color_252525 = 2131099761;
        public static final int color_2A2A85 = 2131099767;
        public static final int color_2B2D3E = 2131099770;
        public static final int color_333333 = 2131099779;
        public static final int color_373840 = 2131099784;
        public static final int color_383838 = 2131099786;
        public static final int color_453BE9 = 2131099802;
        public static final int color_4A9D88 = 2131099809;
        public static final int color_4F5CFE = 2131099814;
        public static final int color_5E5E5E = 2131099833;
        public static final int color_73736F = 2131099859;
        public static final int color_747883 = 2131099862;
        public static final int color_767676 = 2131099865;
        public static final int color_767681 = 2131099866;
        public static final int color_828285 = 2131099881;
        public static final int color_82A5FF = 2131099882;
        public static final int color_84949D = 2131099883;
        public static final int color_878598 = 2131099886;
        public static final int color_898989 = 2131099888;
        public static final int color_8B8B8B = 2131099890;
        public static final int color_9392A8 = 2131099899;
        public static final int color_A2A2A2 = 2131099913;
        public static final int color_B10E0E = 2131099927;
        public static final int color_C0C5C7 = 2131099944;
        public static final int color_CA0000 = 2131099948;
        public static final int color_CACACA = 2131099950;
        public static final int color_CCCCCC = 2131099952;
        public static final int color_CECECE = 2131099956;
        public static final int color_F5F0E4 = 2131099990;
        public static final int color_F8D9A7 = 2131099995;
        public static final int color_FFBF00 = 2131100004;
        public static final int color_trans_12_FFBF00 = 2131100060;
        public static final int color_trans_white_20 = 2131100076;

        /**
         * Private so the holder is never instantiated; only its static fields are read.
         */
        private color() {
        }
    }

    /**
     * Drawable resource IDs, type byte 0x08 in this table; for example, 2131231108 is 0x7F080184. Hand
     * them to ContextCompat.getDrawable or setBackgroundResource rather than treating them as
     * drawables.
     */
    public static final class drawable {
        public static final int point_banner_select = 2131231108;
        public static final int point_banner_unselect = 2131231109;
        public static final int ripple_bg = 2131231172;
        public static final int selector_auth_list_checked = 2131231176;
        public static final int selector_auth_list_delete_enabled = 2131231177;
        public static final int selector_song_mode_checked = 2131231198;
        public static final int shape_blr_corner_solid_8dp = 2131231205;
        public static final int shape_corner_lt_rtb_solid_3e396e_6dp = 2131231238;
        public static final int shape_corner_solid_black_8dp = 2131231251;
        public static final int shape_major_tool = 2131231279;
        public static final int shape_music_desc_back = 2131231280;
        public static final int shape_update_vip_correct_bg = 2131231322;
        public static final int shape_update_vip_left_bg = 2131231323;
        public static final int shape_update_vip_right_bg = 2131231324;
        public static final int solid_round4_82a5ff = 2131231340;
        public static final int state_background = 2131231358;

        /**
         * Private so the holder is never instantiated.
         */
        private drawable() {
        }
    }

    /**
     * View IDs, type byte 0x0A; for example, 2131361894 is 0x7F0A0066. The fields are static final, so
     * javac copies the numbers into every class that reads them, and a changed value only reaches
     * callers recompiled with this class. Resource IDs are assigned per build and can shift when
     * resources are added, so never persist one to disk or preferences; store a stable key instead.
     */
    public static final class id {
        /**
         * Values rise with name order: ai_copyright_control is entry 0x66 and ai_et_printer is 0x67.
         * The value, not the field's place in this file, identifies the view. findViewById returns
         * null when the inflated tree holds no view with this ID, so an ID is only usable against
         * layouts that declare it.
         */
        public static final int ai_copyright_control = 2131361894;
        public static final int ai_et_printer = 2131361895;
        public static final int ai_music_control = 2131361899;
        public static final int ai_music_disc = 2131361900;
        public static final int ai_music_play_seek_bar = 2131361901;
        public static final int ai_pay_type = 2131361905;
        public static final int ai_protocol = 2131361910;
        public static final int ai_scroll_info = 2131361913;
        public static final int ai_scroll_music_type = 2131361914;
        public static final int ai_share_view = 2131361916;
        public static final int ai_user_id_upload = 2131361919;
        public static final int ai_words_board = 2131361920;
        public static final int banner_introduce = 2131361946;
        public static final int c_bg = 2131361988;
        public static final int c_create_new_dialog = 2131361990;
        public static final int c_edit_view = 2131361994;
        public static final int c_song_words = 2131362001;
        public static final int c_words_analysis_view = 2131362003;
        public static final int card_disc = 2131362010;
        public static final int card_idea_mode = 2131362012;
        public static final int card_major_mode = 2131362014;
        public static final int card_music_cover = 2131362015;
        /**
         * Being compile-time constants, these IDs can serve as case labels in a switch over
         * View.getId().
         */
        public static final int cb_check = 2131362031;
        public static final int cb_name_bg = 2131362038;
        public static final int cb_protocol = 2131362041;
        public static final int cb_select_check = 2131362043;
        public static final int cb_song_mode_switch = 2131362049;
        public static final int container_born = 2131362105;
        public static final int container_config = 2131362107;
        public static final int container_control = 2131362108;
        public static final int container_data = 2131362109;
        public static final int container_failed = 2131362112;
        public static final int container_hs_music_desc = 2131362116;
        public static final int container_input_view = 2131362117;
        public static final int container_loading = 2131362120;
        public static final int container_music_desc = 2131362122;
        public static final int container_power = 2131362124;
        public static final int container_song_desc = 2131362130;
        public static final int container_state = 2131362131;
        /**
         * One ID may appear in several layouts without conflict, because lookups run inside a single
         * view tree. If two views in the same tree share it, findViewById reaches only one of them.
         */
        public static final int drawer_layout = 2131362194;
        public static final int empty_data_hint_view = 2131362204;
        /**
         * Android keys a view's saved instance state by its ID. A view without an ID keeps no state
         * across recreation, and two stateful views with the same ID in one tree overwrite each
         * other's saved state.
         */
        public static final int et_cn_auth = 2131362211;
        public static final int et_cn_singer = 2131362212;
        public static final int et_email = 2131362213;
        public static final int et_en_auth = 2131362214;
        public static final int et_en_singer = 2131362215;
        public static final int et_id = 2131362217;
        public static final int et_input_desc = 2131362218;
        public static final int et_input_idea = 2131362220;
        public static final int et_input_linggan = 2131362221;
        public static final int et_input_rename = 2131362225;
        public static final int et_music_cn_auth = 2131362229;
        public static final int et_music_desc = 2131362230;
        public static final int et_music_en_auth = 2131362231;
        public static final int et_phone = 2131362234;
        public static final int et_real_name = 2131362235;
        public static final int et_song_name = 2131362236;
        public static final int fail_lottie_robot = 2131362292;
        public static final int fail_view = 2131362293;
        public static final int frame_get_copyright = 2131362321;
        public static final int frame_idea = 2131362322;
        public static final int frame_loading = 2131362323;
        public static final int group_add_auth = 2131362336;
        public static final int group_add_new = 2131362337;
        public static final int group_auth_result = 2131362338;
        public static final int group_check = 2131362341;
        public static final int group_data = 2131362343;
        public static final int group_empty = 2131362345;
        public static final int group_input = 2131362350;
        public static final int group_input_desc = 2131362351;
        public static final int group_music_mode = 2131362352;
        public static final int group_pay = 2131362354;
        public static final int group_selected = 2131362358;
        public static final int group_uploaded = 2131362359;
        public static final int idea_input = 2131362378;
        public static final int idea_input_control = 2131362379;
        public static final int img_add = 2131362385;
        public static final int img_ai_music_bg = 2131362387;
        public static final int img_arrow_s = 2131362392;
        public static final int img_auth_result = 2131362394;
        public static final int img_back = 2131362396;
        public static final int img_bgm_load = 2131362398;
        public static final int img_blur_bg = 2131362399;
        public static final int img_born = 2131362400;
        public static final int img_cancel = 2131362402;
        public static final int img_change_tag = 2131362404;
        public static final int img_clear_desc = 2131362408;
        public static final int img_clear_input = 2131362409;
        public static final int img_close = 2131362410;
        public static final int img_copyright = 2131362414;
        public static final int img_copyright_introduce = 2131362416;
        public static final int img_copyright_preview = 2131362417;
        public static final int img_copyright_remind = 2131362418;
        public static final int img_cp_bg = 2131362420;
        public static final int img_default_disc = 2131362422;
        public static final int img_disc_card = 2131362425;
        public static final int img_get_copyright = 2131362439;
        public static final int img_inline = 2131362449;
        public static final int img_lookout = 2131362469;
        public static final int img_music_cover = 2131362477;
        public static final int img_music_play = 2131362481;
        public static final int img_name_copy = 2131362485;
        public static final int img_name_tag = 2131362486;
        public static final int img_new_chat = 2131362487;
        public static final int img_next_music = 2131362488;
        public static final int img_page_close = 2131362492;
        public static final int img_param_copy = 2131362493;
        public static final int img_picture_delete = 2131362495;
        public static final int img_pop_close = 2131362504;
        public static final int img_previous_music = 2131362506;
        public static final int img_publish = 2131362509;
        public static final int img_sell = 2131362521;
        public static final int img_send_linggan = 2131362522;
        public static final int img_step1 = 2131362530;
        public static final int img_step1_tag = 2131362531;
        public static final int img_step2 = 2131362532;
        public static final int img_step2_tag = 2131362533;
        public static final int img_tab_tag = 2131362534;
        public static final int img_tool_bg = 2131362544;
        public static final int img_tool_more = 2131362545;
        public static final int img_trans_1 = 2131362551;
        public static final int img_trans_2 = 2131362552;
        public static final int img_trans_3 = 2131362553;
        public static final int img_uploaded_picture = 2131362559;
        public static final int img_words_copy = 2131362572;
        public static final int include_use_line = 2131362577;
        public static final int linear_add_picture = 2131362616;
        public static final int linear_ai_words = 2131362617;
        public static final int linear_arrange = 2131362619;
        public static final int linear_control = 2131362620;
        public static final int linear_desc = 2131362625;
        public static final int linear_indicator = 2131362630;
        public static final int linear_music_auth = 2131362634;
        public static final int linear_nav = 2131362635;
        public static final int linear_play_container = 2131362637;
        public static final int linear_singer = 2131362645;
        public static final int linear_view = 2131362648;
        public static final int linear_word_auth = 2131362652;
        public static final int ll_audio_track = 2131362657;
        public static final int ll_audio_track_born = 2131362658;
        public static final int ll_music_item = 2131362663;
        public static final int ll_song = 2131362670;
        public static final int ll_song_certificate = 2131362671;
        public static final int ll_song_words = 2131362672;
        public static final int ll_top_function = 2131362673;
        public static final int load_arrange = 2131362675;
        public static final int lottie_loading = 2131362687;
        public static final int major_input = 2131362695;
        public static final int music_icon = 2131362761;
        public static final int music_icon_cv = 2131362762;
        public static final int music_list_rv = 2131362763;
        public static final int music_name = 2131362766;
        public static final int music_play_control = 2131362767;
        public static final int music_time = 2131362769;
        public static final int music_type = 2131362770;
        public static final int nest_song_desc = 2131362780;
        public static final int nested_words_scroll_view = 2131362783;
        public static final int nsv_words_content = 2131362799;
        public static final int r_input_m = 2131362888;
        public static final int recycler_view_auth_info = 2131362907;
        public static final int recycler_view_hs_music_desc = 2131362909;
        public static final int recycler_view_idea = 2131362910;
        public static final int recycler_view_music_desc = 2131362911;
        public static final int recycler_view_selected = 2131362915;
        public static final int recycler_view_type = 2131362916;
        public static final int root_dialog_view = 2131362947;
        public static final int rv_c_list = 2131362956;
        public static final int rv_chat_detail = 2131362957;
        public static final int rv_child_list = 2131362958;
        public static final int rv_command = 2131362959;
        public static final int rv_history = 2131362964;
        public static final int rv_words_content = 2131362980;
        public static final int scroll_input = 2131362990;
        public static final int scroll_music_type = 2131362991;
        /**
         * A field named sel_music also exists in R$mipmap with a different value (2131755286). The two
         * belong to different resource types, so pass each only to the API for its own type.
         */
        public static final int sel_music = 2131363008;
        public static final int spaceView = 2131363035;
        public static final int status_bar = 2131363061;
        public static final int sv_main_view = 2131363075;
        public static final int tab_layout = 2131363080;
        public static final int tv_add_new = 2131363158;
        public static final int tv_ai_arrange = 2131363162;
        public static final int tv_ai_born_words = 2131363163;
        public static final int tv_ai_music_name = 2131363166;
        public static final int tv_ai_restore = 2131363169;
        public static final int tv_ai_tag = 2131363170;
        public static final int tv_audit_failed = 2131363182;
        public static final int tv_auth = 2131363183;
        public static final int tv_auth_result = 2131363184;
        public static final int tv_authentication = 2131363185;
        public static final int tv_bgm_load = 2131363189;
        public static final int tv_born_song = 2131363196;
        public static final int tv_cancel = 2131363201;
        public static final int tv_cancel_born = 2131363202;
        public static final int tv_china_auth = 2131363213;
        public static final int tv_click_check = 2131363215;
        public static final int tv_content = 2131363233;
        public static final int tv_copyright_getting = 2131363238;
        public static final int tv_copyright_info = 2131363239;
        public static final int tv_copyright_now = 2131363240;
        public static final int tv_copyright_title = 2131363242;
        public static final int tv_correct = 2131363243;
        public static final int tv_correct_auth = 2131363244;
        public static final int tv_correct_delete = 2131363245;
        public static final int tv_correct_pay = 2131363246;
        public static final int tv_correct_select = 2131363248;
        public static final int tv_delete = 2131363266;
        public static final int tv_desc = 2131363267;
        public static final int tv_desc_input_limit = 2131363268;
        public static final int tv_desc_limit = 2131363269;
        public static final int tv_download_audio_track = 2131363278;
        public static final int tv_download_certificate = 2131363280;
        public static final int tv_download_song = 2131363282;
        public static final int tv_download_words = 2131363284;
        public static final int tv_email = 2131363288;
        public static final int tv_empty = 2131363293;
        public static final int tv_empty_hint = 2131363294;
        public static final int tv_en_auth = 2131363295;
        public static final int tv_failed_reason = 2131363306;
        public static final int tv_get_copyright = 2131363319;
        public static final int tv_get_right_now = 2131363320;
        public static final int tv_go_auth = 2131363321;
        public static final int tv_go_make_music = 2131363323;
        public static final int tv_go_publish = 2131363324;
        public static final int tv_go_sale = 2131363325;
        public static final int tv_go_server = 2131363326;
        public static final int tv_hint_detail = 2131363348;
        public static final int tv_id = 2131363351;
        public static final int tv_id_tag = 2131363352;
        public static final int tv_idea_content = 2131363353;
        public static final int tv_illegal_remind = 2131363356;
        public static final int tv_input = 2131363359;
        public static final int tv_input_hint = 2131363360;
        public static final int tv_input_limit = 2131363361;
        public static final int tv_introduce = 2131363363;
        public static final int tv_issue_tip = 2131363365;
        public static final int tv_left_title = 2131363374;
        public static final int tv_main_type = 2131363387;
        public static final int tv_make_music_time_tip = 2131363389;
        public static final int tv_make_same = 2131363390;
        public static final int tv_manage = 2131363392;
        public static final int tv_music_born_msg = 2131363401;
        public static final int tv_music_desc = 2131363402;
        public static final int tv_music_name = 2131363404;
        public static final int tv_music_style = 2131363407;
        public static final int tv_music_tag = 2131363408;
        public static final int tv_music_time = 2131363409;
        public static final int tv_music_type = 2131363411;
        public static final int tv_must_use = 2131363413;
        public static final int tv_name = 2131363419;
        public static final int tv_name_hint = 2131363420;
        public static final int tv_name_tag = 2131363422;
        public static final int tv_name_title = 2131363423;
        public static final int tv_new_dialog_hint = 2131363424;
        public static final int tv_p = 2131363434;
        public static final int tv_param = 2131363436;
        public static final int tv_param_hint = 2131363437;
        public static final int tv_phone = 2131363446;
        public static final int tv_play_copyright = 2131363452;
        public static final int tv_power_content = 2131363467;
        public static final int tv_power_title = 2131363468;
        public static final int tv_print = 2131363476;
        public static final int tv_protocol = 2131363480;
        public static final int tv_publish_now = 2131363484;
        public static final int tv_real_name = 2131363488;
        public static final int tv_real_name_tag = 2131363489;
        public static final int tv_redraw = 2131363495;
        public static final int tv_remind = 2131363496;
        public static final int tv_remind_cancel = 2131363497;
        public static final int tv_remind_correct = 2131363498;
        public static final int tv_remind_msg = 2131363499;
        public static final int tv_rename = 2131363503;
        public static final int tv_rename_correct = 2131363504;
        public static final int tv_rename_limit = 2131363505;
        public static final int tv_report = 2131363509;
        public static final int tv_retry = 2131363516;
        public static final int tv_right_title = 2131363520;
        public static final int tv_sale_audit = 2131363523;
        public static final int tv_sale_price = 2131363524;
        public static final int tv_save = 2131363527;
        public static final int tv_select_desc = 2131363528;
        public static final int tv_selected = 2131363530;
        public static final int tv_share = 2131363537;
        public static final int tv_song_desc = 2131363539;
        public static final int tv_song_name_limit = 2131363541;
        public static final int tv_song_words = 2131363543;
        public static final int tv_start_auth = 2131363547;
        public static final int tv_step1 = 2131363551;
        public static final int tv_step2 = 2131363553;
        public static final int tv_sure_btn = 2131363564;
        public static final int tv_tab_name = 2131363566;
        public static final int tv_title = 2131363574;
        public static final int tv_to_cover = 2131363575;
        public static final int tv_to_mv = 2131363576;
        public static final int tv_toast_str = 2131363577;
        public static final int tv_tool_delete = 2131363580;
        public static final int tv_type_tag = 2131363591;
        public static final int tv_word_num = 2131363615;
        public static final int tv_words = 2131363616;
        public static final int tv_words_hint = 2131363617;
        public static final int tv_words_history = 2131363618;
        public static final int tv_y = 2131363624;
        public static final int tv_z = 2131363625;
        public static final int v_bottom = 2131363640;
        public static final int v_keyboard_bottom = 2131363641;
        public static final int v_new_dialog_bg = 2131363642;
        public static final int v_top = 2131363643;
        public static final int view_add_new_auth = 2131363658;
        public static final int view_bg = 2131363663;
        public static final int view_bottom_bg = 2131363665;
        public static final int view_bottom_space = 2131363666;
        public static final int view_check = 2131363667;
        public static final int view_desc_line = 2131363675;
        public static final int view_email = 2131363679;
        public static final int view_hs_line = 2131363684;
        public static final int view_id = 2131363685;
        public static final int view_idea_mode = 2131363686;
        public static final int view_input_bg = 2131363688;
        public static final int view_item_bg = 2131363689;
        public static final int view_left_bg = 2131363692;
        public static final int view_line = 2131363693;
        public static final int view_major_mode = 2131363696;
        public static final int view_mask = 2131363697;
        public static final int view_music_info = 2131363698;
        public static final int view_music_switch = 2131363699;
        public static final int view_pager_disc_words = 2131363701;
        public static final int view_phone = 2131363703;
        public static final int view_pop_bg = 2131363705;
        public static final int view_real_name = 2131363707;
        public static final int view_right_bg = 2131363710;
        public static final int view_select_check = 2131363711;
        public static final int view_top_bg = 2131363715;
        public static final int view_vp_selected = 2131363725;
        public static final int view_vp_unselected = 2131363726;

        /**
         * Private so the holder is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Layout resource IDs, type byte 0x0D; for example, 2131558433 is 0x7F0D0021. They are passed to
     * setContentView or LayoutInflater.inflate. The views in R$id are only reachable after inflating a
     * layout that declares them.
     */
    public static final class layout {
        public static final int activity_ai_music_add_auth_info = 2131558433;
        /**
         * The _v2 layout is a separate resource with its own ID (2131558434, against 2131558433 for
         * the plain one). Code switching between the two finds only the R$id views the inflated one
         * declares, and the rest come back null.
         */
        public static final int activity_ai_music_add_auth_info_v2 = 2131558434;
        public static final int activity_ai_music_auth_user_info = 2131558435;
        public static final int activity_ai_music_authentication = 2131558436;
        public static final int activity_ai_music_copyright_detail = 2131558437;
        public static final int activity_ai_music_copyright_preview = 2131558438;
        public static final int activity_ai_music_play = 2131558439;
        public static final int activity_ai_music_publish_detail = 2131558440;
        public static final int ai_chat_toast_custom = 2131558480;
        public static final int fragment_ai_music = 2131558560;
        public static final int fragment_ai_music_history = 2131558561;
        public static final int fragment_ai_music_play_disc = 2131558562;
        public static final int fragment_ai_music_play_words = 2131558563;
        public static final int fragment_ai_music_play_words_v2 = 2131558564;
        public static final int guide_select_changable_idea = 2131558591;
        public static final int item_ai_chat_history = 2131558595;
        public static final int item_ai_music_desc_layout = 2131558596;
        public static final int item_ai_music_page_desc_layout = 2131558597;
        public static final int item_authentication_info_layout = 2131558599;
        public static final int item_chat_detail = 2131558600;
        public static final int item_choice_prompt_view = 2131558601;
        public static final int item_music_idea_content_layout = 2131558610;
        public static final int item_music_idea_content_layout_v2 = 2131558611;
        public static final int item_music_idea_layout = 2131558612;
        public static final int item_my_sale_shelves_layout = 2131558613;
        public static final int item_prompt_child_type = 2131558619;
        public static final int item_prompt_cue_word = 2131558620;
        public static final int item_selected_desc_layout = 2131558623;
        public static final int item_song_words_detail = 2131558624;
        public static final int layout_ai_copyright_control_view = 2131558634;
        public static final int layout_ai_music_control = 2131558641;
        public static final int layout_ai_music_copyright_user_id_upload = 2131558642;
        public static final int layout_ai_music_disc = 2131558643;
        public static final int layout_ai_music_idea_input_view = 2131558645;
        public static final int layout_ai_music_idea_input_view_v2 = 2131558646;
        public static final int layout_ai_music_idea_major_contol = 2131558647;
        public static final int layout_ai_music_major_input_view = 2131558649;
        public static final int layout_copyright_banner_introduce = 2131558658;
        public static final int layout_major_music_mode_tag = 2131558666;
        public static final int layout_music_use_line = 2131558668;
        public static final int music_history_detail_item = 2131558721;
        public static final int pop_ai_born_song_words = 2131558744;
        public static final int pop_chat_context_tool = 2131558755;
        public static final int pop_copyright_info = 2131558758;
        public static final int pop_del_reminder = 2131558766;
        public static final int pop_get_music_copyright = 2131558776;
        public static final int pop_hs_music_description = 2131558777;
        public static final int pop_issue_music = 2131558779;
        public static final int pop_music_description = 2131558787;
        public static final int pop_music_play_one_tool_more = 2131558789;
        public static final int pop_music_play_tool_more = 2131558790;
        public static final int pop_music_rename = 2131558791;
        public static final int pop_prompt_cue_choice = 2131558802;
        public static final int pop_sale_audit_remind = 2131558808;
        public static final int pop_update_vip_copyright = 2131558813;
        public static final int tab_item_idea_type_layout = 2131558843;
        public static final int widget_layout_copyright_protocol = 2131558846;

        /**
         * Private so the holder is never instantiated.
         */
        private layout() {
        }
    }

    /**
     * Mipmap resource IDs, type byte 0x10; for example, 2131755011 is 0x7F100003. All density variants
     * of one image share a single ID, and the platform picks the file for the current screen density
     * at load time. Keep the fields final so they stay compile-time constants, as callers rely on them
     * being inlined.
     */
    public static final class mipmap {
        public static final int add_rs_icon = 2131755011;
        public static final int add_sfz = 2131755012;
        public static final int authentication_failed = 2131755017;
        public static final int authentication_successful = 2131755018;
        public static final int copy_template = 2131755030;
        public static final int dialog_close_white = 2131755040;
        public static final int dialog_close_white_v2 = 2131755042;
        public static final int dianziwuqu = 2131755047;
        public static final int disike = 2131755048;
        public static final int edit_60_n = 2131755049;
        public static final int edit_60_s = 2131755050;
        public static final int edit_mezj = 2131755052;
        public static final int fangke = 2131755054;
        public static final int font_input_delete = 2131755060;
        public static final int function_available = 2131755061;
        public static final int gqms_bg = 2131755063;
        public static final int guangbopeiyin = 2131755064;
        public static final int hqbq_banner1 = 2131755122;
        public static final int hqbq_banner2 = 2131755123;
        public static final int hqbq_step1 = 2131755124;
        public static final int hqbq_step1_tag = 2131755125;
        public static final int hqbq_step2 = 2131755126;
        public static final int hqbq_step2_tag = 2131755127;
        public static final int huodongbg = 2131755128;
        /**
         * This field sits out of name order in the file, but its value 2131755104 still comes before
         * hqbq_banner1's 2131755122. At runtime only the value matters.
         */
        public static final int home_history_note = 2131755104;
        public static final int home_hqbq_icon = 2131755105;
        public static final int home_hqbq_icon_ck = 2131755106;
        public static final int home_hqbq_icon_failer = 2131755107;
        public static final int home_hqbq_icon_jxz = 2131755108;
        public static final int home_obtaincopyright = 2131755110;
        public static final int home_oneclicksongcreation = 2131755111;
        public static final int home_oneclicksongcreation_halo = 2131755112;
        public static final int home_platformrelease = 2131755114;
        public static final int home_sellworks = 2131755116;
        public static final int home_send = 2131755117;
        public static final int home_through_btn = 2131755118;
        public static final int hy_zs_img_white = 2131755134;
        public static final int hy_zs_img_white_big = 2131755135;
        public static final int images_download = 2131755140;
        public static final int images_share = 2131755141;
        public static final int liuxing = 2131755157;
        public static final int movin = 2131755190;
        public static final int music_close = 2131755206;
        public static final int music_lan = 2131755209;
        public static final int music_lan_s = 2131755210;
        public static final int music_open = 2131755211;
        public static final int music_pause = 2131755212;
        public static final int music_play = 2131755213;
        public static final int music_zan = 2131755219;
        public static final int music_zan_s = 2131755220;
        public static final int new_certification = 2131755223;
        public static final int new_dialogue_btn = 2131755224;
        public static final int permitted_sale = 2131755263;
        public static final int platform_distribution = 2131755266;
        public static final int pop_dialog = 2131755270;
        public static final int pop_dialog_music_1 = 2131755272;
        public static final int pop_dialog_picture = 2131755273;
        public static final int pop_toast_img = 2131755275;
        public static final int ptfx_img = 2131755276;
        public static final int rb = 2131755278;
        public static final int real_name_verification = 2131755279;
        /**
         * This shares its name with R$id.sel_music but has a different value, because the two IDs
         * belong to separate resource types.
         */
        public static final int sel_music = 2131755286;
        public static final int share_icon = 2131755300;
        public static final int studyxuexi = 2131755315;
        public static final int super_vip_img = 2131755316;
        public static final int super_vip_tips_img_no_tip = 2131755318;
        public static final int tab_return_btn = 2131755324;
        public static final int tab_return_btn_right_small = 2131755325;
        public static final int through_process = 2131755328;
        public static final int through_process_s = 2131755329;
        public static final int tk_icon = 2131755332;
        public static final int trademark_music_failed = 2131755334;
        public static final int vip_img_gray = 2131755342;
        public static final int vlog = 2131755346;
        public static final int work_certificate = 2131755349;
        public static final int xiha = 2131755356;
        public static final int xjj_gzr = 2131755357;
        public static final int xuanchuanpian = 2131755359;
        public static final int xz_icon = 2131755361;
        public static final int yaogun = 2131755363;

        /**
         * Private so the holder is never instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * String IDs, type 0x13; for example, 2131951839 is 0x7F1300DF. Resolve them with getString.
     */
    public static final class string {
        public static final int format_submit_copyright_request = 2131951839;
        public static final int string_download = 2131952099;
        public static final int string_make_same = 2131952126;
        public static final int string_rename = 2131952152;

        private string() {
        }
    }
}
