package com.prilabex.libaimagicmv;

/**
 * Holder of layout constants, inlined into readers like the id constants.
 */
public final class R$layout {
  public static final int activity_ai_mv_template_video_layout = 2131558441;

  public static final int activity_figure_manage = 2131558448;

  /**
   * Matches ActivityPhotoMvfigureManageBinding by the view binding naming rule.
   */
  public static final int activity_photo_mvfigure_manage = 2131558464;

  public static final int activity_play_mv_video = 2131558465;

  public static final int ai_mv_bottom_widget_layout = 2131558489;

  public static final int ai_mv_chose_photo_list_add_pic_layout = 2131558490;

  public static final int ai_mv_chose_photo_list_layout = 2131558491;

  public static final int ai_mv_chose_photo_list_layout_two_pic = 2131558492;

  public static final int ai_mv_example_song_list_item = 2131558493;

  public static final int ai_mv_history_list_failure_item = 2131558494;

  public static final int ai_mv_history_list_failure_no_try_item = 2131558495;

  public static final int ai_mv_history_list_item = 2131558496;

  public static final int ai_mv_history_list_waiting_item = 2131558497;

  public static final int ai_mv_mine_song_list_item = 2131558498;

  public static final int ai_mv_pre_protaginist_list_layout = 2131558499;

  public static final int ai_mv_template_list_item = 2131558500;

  public static final int ai_mv_top_music_widget_layout = 2131558501;

  public static final int ai_photo_mv_pre_protaginist_list_layout = 2131558503;

  public static final int dialog_figure_prompt_change = 2131558535;

  public static final int fragment_ai_magic_mv = 2131558559;

  public static final int fragment_ai_mv_history = 2131558565;

  public static final int item_figure_pic = 2131558603;

  public static final int pop_ai_mv_protagonist_guide = 2131558746;

  public static final int pop_ai_mv_template_video_layout = 2131558747;

  public static final int pop_del_figure_remind = 2131558765;

  public static final int pop_figure_have_making_remind = 2131558769;

  public static final int pop_figure_remind = 2131558770;

  public static final int pop_figure_save_remind = 2131558771;

  public static final int pop_mv_repairing = 2131558793;

  public static final int pop_photo_mv_figure_violation = 2131558800;

  private R$layout() {
  }
}
