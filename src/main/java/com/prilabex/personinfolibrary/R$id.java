package com.prilabex.personinfolibrary;

/**
 * View ID constants. The binding classes look each one up under the inflated root and throw
 * NullPointerException naming the first ID that is absent, so removing an ID from a layout breaks
 * that layout's inflate.
 */
public final class R$id {
    public static final int activity_feed_back_webview = 2131361882;
    public static final int cl_layout = 2131362073;
    public static final int cl_top_tip = 2131362082;
    public static final int cl_video_layout = 2131362084;
    public static final int et_order_number = 2131362232;
    /**
     * Required by both the person-info and person-info-detail bindings.
     */
    public static final int img_back = 2131362396;
    public static final int img_dismiss = 2131362426;
    public static final int img_finish = 2131362437;
    /**
     * Required by both the arithmetic and customer-service bindings, which also keep it as a
     * field.
     */
    public static final int img_return = 2131362514;
    public static final int img_trumpet = 2131362554;
    public static final int ll_transfer_times = 2131362674;
    public static final int main = 2131362694;
    public static final int rl_detail_content = 2131362932;
    public static final int rl_detail_gather = 2131362933;
    public static final int rl_detail_goal = 2131362934;
    public static final int rl_detail_scene = 2131362935;
    public static final int rl_header_layout = 2131362936;
    /**
     * Checked by the arithmetic and customer-service bindings even though neither keeps the view,
     * so it must still exist in both layouts.
     */
    public static final int rl_top_layout = 2131362942;
    public static final int rv_personal_list = 2131362972;
    /**
     * Required by the person-info-detail binding as its list view.
     */
    public static final int rv_personinfo_detail_list = 2131362973;
    public static final int tv_all_times = 2131363172;
    public static final int tv_arithmetic = 2131363177;
    public static final int tv_arithmetic_name = 2131363178;
    public static final int tv_arithmetic_number = 2131363179;
    public static final int tv_cancel = 2131363201;
    public static final int tv_child_person_gather_reason = 2131363205;
    public static final int tv_child_person_gather_title = 2131363206;
    public static final int tv_child_person_goal_reason = 2131363207;
    public static final int tv_child_person_reason = 2131363208;
    public static final int tv_child_person_scene_reason = 2131363209;
    public static final int tv_child_person_scene_title = 2131363210;
    public static final int tv_child_person_title = 2131363211;
    public static final int tv_child_person_title_goal = 2131363212;
    public static final int tv_confirm = 2131363232;
    public static final int tv_content = 2131363233;
    public static final int tv_content1 = 2131363234;
    public static final int tv_content2 = 2131363235;
    public static final int tv_content3 = 2131363236;
    public static final int tv_customertitle = 2131363262;
    public static final int tv_detail_title = 2131363272;
    public static final int tv_hint = 2131363345;
    public static final int tv_input_tip = 2131363362;
    public static final int tv_moxing_name = 2131363397;
    public static final int tv_moxingbianhao_name = 2131363398;
    public static final int tv_personal_title = 2131363445;
    public static final int tv_sure = 2131363562;
    public static final int tv_sure_bind_phone_number = 2131363563;
    public static final int tv_teach_find_order = 2131363569;
    public static final int tv_title = 2131363574;
    public static final int tv_total_numer = 2131363586;
    public static final int tv_total_times = 2131363589;
    public static final int tv_transfer = 2131363590;
    public static final int tv_wx_order = 2131363622;
    public static final int tv_zfb_order = 2131363626;
    public static final int video_auto_view = 2131363649;
    public static final int view_edit_bg = 2131363678;
    public static final int view_header_view = 2131363681;
    public static final int view_line = 2131363693;
    public static final int view_top_bg = 2131363715;

    private R$id() {
    }
}
