package com.prilabex.libaicoversing;

/**
 * Holds the layout resource ids that the binding classes pass to LayoutInflater.inflate. Each
 * value must match the packaged resource table.
 */
public final class R$layout {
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

  private R$layout() {}
}
