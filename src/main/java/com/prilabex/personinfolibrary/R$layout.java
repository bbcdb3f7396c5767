package com.prilabex.personinfolibrary;

/**
 * Layout resource IDs. Each binding's inflate reads one of these, so renaming a layout file
 * changes the constant its binding depends on.
 */
public final class R$layout {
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

    private R$layout() {
    }
}
