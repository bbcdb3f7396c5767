package com.prilabex.libaimusic;

/**
 * Layout resource IDs, type byte 0x0D; for example, 2131558433 is 0x7F0D0021. They are passed to
 * setContentView or LayoutInflater.inflate. The views in R$id are only reachable after inflating a
 * layout that declares them.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
