package com.prilabex.libaimusic;

/**
 * Mipmap resource IDs, type byte 0x10; for example, 2131755011 is 0x7F100003. All density variants
 * of one image share a single ID, and the platform picks the file for the current screen density
 * at load time. Keep the fields final so they stay compile-time constants, as callers rely on them
 * being inlined.
 */
public final class R$mipmap {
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
    private R$mipmap() {
    }
}
