package com.prilabex.baselib;

/**
 * Every field is an Android resource id laid out as 0xPPTTEEEE: one package byte, one type byte,
 * then a 16-bit entry index. All mipmap ids here share the prefix 0x7F10, so only the low 16 bits
 * tell them apart. Code that stores or compares these ids must keep the whole int and not cut it
 * to a shorter type.
 */
public final class R$mipmap {
  /**
   * Worked example: 2131755008 - 2130706432 (0x7F000000) = 1048576 = 0x100000, so this id is
   * 0x7F100000, entry 0 of type 0x10. add_photo_img below is 0x7F100001, entry 1.
   */
  public static final int add_description=2131755008;
  public static final int add_photo_img=2131755009;
  public static final int add_picture=2131755010;
  /**
   * Entry indexes rise in the alphabetical order of the names but are not consecutive. add_picture
   * is entry 2 and ai_fc is entry 5. Always look an id up by its name. Never work it out from a
   * neighbouring id plus an offset, because the gaps can move when resources are added or removed.
   */
  public static final int ai_fc=2131755013;
  public static final int ai_mfmv=2131755014;
  public static final int ai_ycgq=2131755015;
  public static final int audio_track_file=2131755016;
  public static final int bzhq_failed=2131755028;
  public static final int close_white=2131755029;
  public static final int copyright_certificate=2131755032;
  public static final int correct_img=2131755033;
  public static final int correct_img_error=2131755034;
  public static final int customized_image=2131755035;
  public static final int cyy_icon=2131755036;
  public static final int del_bold=2131755037;
  public static final int dialog_close_btn=2131755038;
  public static final int dialog_close_gray=2131755039;
  public static final int dialog_close_white=2131755040;
  public static final int dialog_close_white_light=2131755041;
  public static final int dialog_jg_img=2131755043;
  public static final int dialog_lookout=2131755044;
  public static final int dialog_sb_img=2131755045;
  public static final int error_img=2131755053;
  public static final int fc_tips=2131755055;
  public static final int fcscsb_img=2131755056;
  public static final int figure_close_white=2131755057;
  public static final int fivestar_request_comment=2131755058;
  public static final int font_input_del=2131755059;
  /**
   * Names that differ only by a numeric or letter suffix are separate resources with unrelated
   * ids. Nothing links guide_abtest1 to guide_abtest2 except their sort order.
   */
  public static final int guide_abtest1=2131755065;
  public static final int guide_abtest2=2131755066;
  public static final int guide_abtest3=2131755067;
  public static final int guide_dian_img=2131755069;
  public static final int guide_head=2131755070;
  public static final int guide_kf_head=2131755075;
  public static final int guide_loading_green=2131755076;
  public static final int guide_robot=2131755081;
  public static final int guide_s_test=2131755082;
  public static final int guide_s_test_n=2131755083;
  public static final int guide_s_white=2131755084;
  public static final int guide_s_white_n=2131755085;
  public static final int hjcp_img=2131755088;
  public static final int hjcp_img_small=2131755089;
  public static final int hjcp_img_white_border=2131755090;
  public static final int home_ralnerix=2131755091;
  public static final int home_ralnerix_s=2131755092;
  public static final int home_aime=2131755093;
  public static final int home_aime_s=2131755094;
  public static final int home_beltara=2131755095;
  public static final int home_beltara_s=2131755096;
  public static final int home_aimv=2131755097;
  public static final int home_aimv_s=2131755098;
  public static final int home_bg_1=2131755099;
  public static final int home_bg_2=2131755100;
  public static final int home_bg_3=2131755101;
  public static final int home_edit_note=2131755102;
  public static final int home_left_font=2131755109;
  public static final int home_pay_vip=2131755113;
  public static final int home_report=2131755115;
  public static final int home_ts_icon=2131755119;
  public static final int home_yysc=2131755120;
  public static final int home_yysc_s=2131755121;
  public static final int hy_banner_bg_pop1=2131755131;
  public static final int ic_launcher_round=2131755136;
  public static final int ic_music_launcher=2131755137;
  public static final int icon_download_hifi=2131755138;
  public static final int icon_hifi_retry=2131755139;
  public static final int kym_icon=2131755152;
  public static final int kym_robot_img=2131755153;
  public static final int lb_icon_gd=2131755154;
  public static final int listen_play=2131755155;
  public static final int listen_timeout=2131755156;
  public static final int loading_history=2131755158;
  public static final int login_n=2131755160;
  public static final int login_s=2131755161;
  public static final int looklook_loading=2131755162;
  public static final int looklook_loading_big=2131755163;
  public static final int looklook_loading_white=2131755164;
  public static final int lyrics_generation=2131755165;
  public static final int lyrics_text=2131755166;
  public static final int market_music_detail_play_b=2131755173;
  public static final int market_music_detail_play_p=2131755174;
  public static final int master_mode=2131755175;
  public static final int me_voice_ave=2131755180;
  public static final int members_unlock_allfeatures=2131755183;
  public static final int memusic_bg=2131755185;
  public static final int memusic_bg_s=2131755186;
  public static final int memusic_pause_btn=2131755187;
  public static final int memusic_play_btn=2131755188;
  public static final int mfcsyw_icon=2131755189;
  public static final int movin_corner_mark=2131755191;
  public static final int movin_replay_b=2131755195;
  public static final int movin_replay_b_dark=2131755196;
  public static final int movin_replay_m_sc=2131755197;
  public static final int movin_replay_p=2131755198;
  public static final int movin_replay_p_dark=2131755199;
  public static final int movin_replay_sc=2131755200;
  public static final int movin_replay_white_play=2131755201;
  public static final int movin_replay_white_stop=2131755202;
  public static final int multitrack_files=2131755203;
  public static final int multitrack_files_gold=2131755204;
  public static final int music_bf_icon=2131755205;
  public static final int music_engine=2131755207;
  public static final int music_kym=2131755208;
  public static final int music_refuse=2131755214;
  public static final int music_same_icon=2131755215;
  public static final int music_sys_icon=2131755216;
  public static final int music_xys_icon=2131755218;
  public static final int music_zt_icon=2131755221;
  public static final int myself_mv=2131755222;
  public static final int new_vip_sel_n=2131755225;
  public static final int new_vip_sel_s=2131755226;
  public static final int one_click_songcreation=2131755227;
  public static final int other_commitments=2131755228;
  public static final int paid_animation_brand=2131755229;
  public static final int paid_animation_dialog=2131755230;
  public static final int paid_animation_dialog_btn_ljsx=2131755231;
  public static final int paid_animation_dialog_card=2131755232;
  public static final int paid_animation_dialog_font1=2131755233;
  public static final int paid_animation_dialog_img1=2131755234;
  public static final int paid_animation_dialog_img2=2131755235;
  public static final int paid_animation_dialog_tit1=2131755236;
  public static final int paid_animation_dialog_tit2=2131755237;
  public static final int paid_animation_dialog_tit3=2131755238;
  public static final int paid_animation_dialog_vip_bg=2131755239;
  public static final int paid_animation_dialog_vip_bg_big=2131755240;
  public static final int paid_animation_dialog_vip_bg_yellow=2131755241;
  public static final int paid_animation_dialog_vip_close=2131755242;
  public static final int paid_animation_dialog_vip_tips=2131755243;
  public static final int paid_animation_dialog_vip_top=2131755244;
  public static final int paid_animation_dialog_vip_ture=2131755245;
  public static final int paid_animation_gift_bottom=2131755246;
  public static final int paid_animation_gift_top=2131755247;
  public static final int paid_animation_light=2131755248;
  public static final int paid_animation_new_dialog_vip_bg_big=2131755249;
  public static final int paid_animation_star=2131755250;
  public static final int paid_animation_zxj=2131755251;
  public static final int pay_5_tips=2131755252;
  public static final int pay_audio=2131755253;
  public static final int pay_audio_close=2131755254;
  public static final int pay_close=2131755255;
  public static final int pay_sel_n=2131755256;
  public static final int pay_sel_s=2131755257;
  public static final int pay_small_banner=2131755258;
  public static final int pay_xd_tips=2131755259;
  public static final int pay_xrzx_tips=2131755260;
  public static final int pay_zdrgm_heng_bg=2131755261;
  public static final int pay_zdrgm_tips=2131755262;
  public static final int picture_n=2131755264;
  public static final int picture_s=2131755265;
  public static final int points_imgs=2131755267;
  public static final int points_imgs_big=2131755268;
  public static final int points_imgs_black=2131755269;
  public static final int pop_dialog_music=2131755271;
  public static final int pop_music_kym=2131755274;
  public static final int qzz_arrow_blue=2131755277;
  public static final int request_comment=2131755280;
  public static final int rw_line_img_1=2131755283;
  public static final int sale_price=2131755284;
  public static final int sample_music_img=2131755285;
  public static final int sel_music_d=2131755287;
  public static final int sel_pic=2131755288;
  public static final int select_addimg_btn_gray=2131755289;
  public static final int select_album_tab=2131755290;
  public static final int seleted_double=2131755291;
  public static final int seleted_double_s=2131755292;
  public static final int self_covering=2131755293;
  public static final int share_bz_file=2131755294;
  public static final int share_bz_file_s=2131755295;
  public static final int share_copy=2131755296;
  public static final int share_download=2131755297;
  public static final int share_download_picture=2131755298;
  public static final int share_download_v2=2131755299;
  public static final int share_icon=2131755300;
  public static final int share_icon2=2131755301;
  public static final int share_loading=2131755302;
  public static final int share_lyrics_file=2131755303;
  public static final int share_lyrics_file_s=2131755304;
  public static final int share_movin=2131755305;
  public static final int share_movin_s=2131755306;
  public static final int share_music=2131755307;
  public static final int share_music_s=2131755308;
  public static final int share_sharemusic=2131755309;
  public static final int slyy_bg=2131755310;
  public static final int song_source_file=2131755311;
  public static final int sphq_failed=2131755312;
  public static final int st_chut=2131755314;
  public static final int suspension_nextsong=2131755319;
  public static final int suspension_pause=2131755320;
  public static final int suspension_play=2131755321;
  public static final int tab_packup_btn=2131755322;
  public static final int tab_point_more=2131755323;
  public static final int tab_return_btn=2131755324;
  public static final int takepictures_retreat=2131755327;
  public static final int tit_guide_bg=2131755330;
  public static final int tit_guide_bg_n=2131755331;
  public static final int tk_icon=2131755332;
  public static final int trademark_music=2131755333;
  public static final int triangle_red=2131755335;
  public static final int ts_icon_gd=2131755336;
  public static final int vioce_arrow_s=2131755337;
  public static final int vioce_sel_s=2131755338;
  public static final int vip_goldframe_btn=2131755339;
  public static final int vip_img=2131755341;
  public static final int vip_img_n=2131755343;
  public static final int vip_img_video=2131755344;
  public static final int vip_pay_bg=2131755345;
  public static final int voice_training=2131755348;
  public static final int work_certificate=2131755349;
  public static final int work_certificate_gold=2131755350;
  public static final int work_tool_gold=2131755351;
  public static final int wx_icon=2131755352;
  public static final int xb_nan=2131755354;
  public static final int xb_nv=2131755355;
  public static final int xsfl_img_banner=2131755358;
  public static final int xxgl_cut=2131755360;
  public static final int xz_icon=2131755361;
  public static final int xzmb_jr=2131755362;
  public static final int yhfk_close_black=2131755364;
  public static final int zfb_icon=2131755365;
  public static final int ztk_return=2131755366;
  public static final int zzyy_close_img=2131755367;
  public static final int zzyy_wc_img=2131755368;
  public static final int zzz_loading=2131755369;
  /**
   * This is the highest index in the class: 2131755370 - 2131755008 = 362, so the id is
   * 0x7F10016A. The entry field is 16 bits wide, so indexes of one type can never reach 0x10000.
   */
  public static final int zzz_queueup=2131755370;

  /**
   * The private constructor stops instances from being created, so the class serves only as a
   * holder of constants. Each field is a static final int set from a literal, which makes it a
   * compile-time constant. javac therefore copies the value into every class that reads it, and
   * such constants can also be used as switch case labels. If an id changes here, classes compiled
   * against the old value keep the old number until they are compiled again.
   */
  private R$mipmap() {}
}
