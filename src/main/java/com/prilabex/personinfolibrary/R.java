package com.prilabex.personinfolibrary;

public final class R {
    private R() {
    }

    /**
     * Each constant is a resource ID, not the colour itself. Resolve it through Resources before using
     * it as a colour value.
     */
    public static final class color {
        public static final int color_222222 = 2131099757;
        public static final int color_2B2D58 = 2131099771;
        public static final int color_333333 = 2131099779;
        public static final int color_434343 = 2131099801;
        public static final int color_515151 = 2131099822;
        public static final int color_656565 = 2131099838;
        public static final int color_7261FF = 2131099857;
        public static final int color_808080 = 2131099876;
        public static final int color_8F8F8F = 2131099895;
        public static final int color_CFCFD8 = 2131099958;
        public static final int color_D01C1C = 2131099959;
        public static final int color_F1F1F1 = 2131099985;
        public static final int color_F6F6F6 = 2131099993;
        public static final int color_FF2626 = 2131100003;

        /**
         * This class only holds constants and is never instantiated.
         */
        private color() {
        }
    }

    /**
     * Drawable resource IDs. Load them through Resources; the ints are not drawable data.
     */
    public static final class drawable {
        public static final int cursor_color = 2131230859;
        public static final int shape_corner_515151_21dp_line = 2131231219;
        public static final int solid_round10_656565 = 2131231329;

        private drawable() {
        }
    }

    /**
     * View ID constants. The binding classes look each one up under the inflated root and throw
     * NullPointerException naming the first ID that is absent, so removing an ID from a layout breaks
     * that layout's inflate.
     */
    public static final class id {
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

        private id() {
        }
    }

    /**
     * Layout resource IDs. Each binding's inflate reads one of these, so renaming a layout file
     * changes the constant its binding depends on.
     */
    public static final class layout {
        public static final int activity_arithmetic_layout = 2131558444;
        public static final int activity_customer_service = 2131558447;
        public static final int activity_person_info = 2131558462;
        public static final int activity_person_info_detail = 2131558463;
        public static final int activity_transfer_vip = 2131558477;
        public static final int person_detail_message_item_layout = 2131558739;
        public static final int person_message_item_layout = 2131558740;
        public static final int pop_cannot_find_order_tip_layout = 2131558753;
        public static final int pop_cannot_transfer_tip_layout = 2131558754;
        public static final int pop_find_order = 2131558772;
        public static final int pop_find_order_by_service_tip_layout = 2131558773;
        public static final int pop_transfer_times_tip_layout = 2131558812;

        private layout() {
        }
    }

    /**
     * Mipmap resource IDs, passed wherever an image resource ID is expected.
     */
    public static final class mipmap {
        public static final int dialog_close_white = 2131755040;
        public static final int dialog_jg_img = 2131755043;
        public static final int music_tz_white = 2131755217;
        public static final int tab_return_btn = 2131755324;

        private mipmap() {
        }
    }

    /**
     * String resource IDs. Resolve them with getString to get the text. The names
     * string_transfert_to_phone and string_transfert_to_total_number must be referenced exactly as
     * spelled.
     */
    public static final class string {
        public static final int personal_detail_content = 2131951959;
        public static final int personal_detail_gather = 2131951960;
        public static final int personal_detail_goal = 2131951961;
        public static final int personal_detail_scene = 2131951962;
        public static final int personal_hint_title = 2131951963;
        public static final int personal_title = 2131951964;
        public static final int string_bind_phone_vip = 2131952075;
        public static final int string_bind_phone_vip_bind_phone_tip = 2131952076;
        public static final int string_bind_phone_vip_input_hint = 2131952077;
        public static final int string_bind_phone_vip_input_order_number = 2131952078;
        public static final int string_bind_phone_vip_teach_find_order = 2131952079;
        public static final int string_bind_phone_vip_tip = 2131952080;
        public static final int string_transfert_to_phone = 2131952174;
        public static final int string_transfert_to_total_number = 2131952175;

        private string() {
        }
    }
}
