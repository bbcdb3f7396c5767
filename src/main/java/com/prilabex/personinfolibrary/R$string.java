package com.prilabex.personinfolibrary;

/**
 * String resource IDs. Resolve them with getString to get the text. The names
 * string_transfert_to_phone and string_transfert_to_total_number must be referenced exactly as
 * spelled.
 */
public final class R$string {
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

    private R$string() {
    }
}
