/*
 * Holds the ids of 86 image resources of type 0x0f as public, static, non-final int fields, with
 * no methods. Entry numbers start at 0x0000 and rise by exactly one per field in ASCII name order,
 * so each field's low 16 bits equal its position in the list and no two fields share an id. Being
 * non-final, none of these is a compile-time constant, so none can serve as a switch case label or
 * an annotation value.
 */
package app.res;

public abstract class DrawableResources {
  /**
   * Entry 0x0000 opens the run, and the last field, icon_tab_mine_selected at 0x0055, which is 85,
   * confirms 86 fields with no gap.
   */
  public static int ic_about_us_icon = 0x7f0f0000;
  public static int ic_arrow_anim = 0x7f0f0001;
  public static int ic_arrow_right = 0x7f0f0002;
  public static int ic_arrow_right_small = 0x7f0f0003;
  public static int ic_back_black = 0x7f0f0004;
  public static int ic_bad_icon = 0x7f0f0005;
  public static int ic_bg = 0x7f0f0006;
  public static int ic_checked = 0x7f0f0007;
  /**
   * Sorts right after ic_checked because '1' (0x31) comes before '_' (0x5F) in ASCII, which is why
   * it gets 0x0008, ahead of ic_checked_blue at 0x0009.
   */
  public static int ic_checked1 = 0x7f0f0008;
  public static int ic_checked_blue = 0x7f0f0009;
  public static int ic_checked_green = 0x7f0f000a;
  public static int ic_classroom_icon = 0x7f0f000b;
  public static int ic_classroom_icon1 = 0x7f0f000c;
  public static int ic_classroom_icon2 = 0x7f0f000d;
  public static int ic_classroom_icon3 = 0x7f0f000e;
  public static int ic_classroom_icon4 = 0x7f0f000f;
  public static int ic_classroom_icon5 = 0x7f0f0010;
  public static int ic_close_icon = 0x7f0f0011;
  public static int ic_color_study_icon1 = 0x7f0f0012;
  public static int ic_color_study_icon2 = 0x7f0f0013;
  public static int ic_comment_icon = 0x7f0f0014;
  public static int ic_common_bg1 = 0x7f0f0015;
  public static int ic_course_bg = 0x7f0f0016;
  public static int ic_course_detail_icon = 0x7f0f0017;
  public static int ic_customer_link_transfer_bg = 0x7f0f0018;
  public static int ic_draw_hall_bg = 0x7f0f0019;
  public static int ic_equipment_icon1 = 0x7f0f001a;
  public static int ic_equipment_icon2 = 0x7f0f001b;
  public static int ic_feedback_icon = 0x7f0f001c;
  public static int ic_free_apply_confirm_icon = 0x7f0f001d;
  public static int ic_free_lesson_icon = 0x7f0f001e;
  public static int ic_free_lesson_tag = 0x7f0f001f;
  public static int ic_friend_icon = 0x7f0f0020;
  public static int ic_fullscreen_false = 0x7f0f0021;
  public static int ic_fullscreen_true = 0x7f0f0022;
  public static int ic_happy_icon = 0x7f0f0023;
  public static int ic_head_bg = 0x7f0f0024;
  public static int ic_home_action = 0x7f0f0025;
  public static int ic_home_item_bg = 0x7f0f0026;
  public static int ic_home_play_icon = 0x7f0f0027;
  public static int ic_home_star_icon = 0x7f0f0028;
  public static int ic_hot_train_bg = 0x7f0f0029;
  public static int ic_indicator = 0x7f0f002a;
  public static int ic_landing_page_close = 0x7f0f002b;
  public static int ic_launcher = 0x7f0f002c;
  public static int ic_like_icon = 0x7f0f002d;
  public static int ic_mine_apply_bg = 0x7f0f002e;
  public static int ic_mine_bg = 0x7f0f002f;
  public static int ic_mine_course = 0x7f0f0030;
  public static int ic_mine_course_bg = 0x7f0f0031;
  public static int ic_mine_icon1 = 0x7f0f0032;
  public static int ic_mine_icon2 = 0x7f0f0033;
  public static int ic_mine_icon3 = 0x7f0f0034;
  public static int ic_mine_icon4 = 0x7f0f0035;
  public static int ic_mine_order = 0x7f0f0036;
  public static int ic_mine_study_icon = 0x7f0f0037;
  public static int ic_pause_icon = 0x7f0f0038;
  public static int ic_play_icon = 0x7f0f0039;
  public static int ic_privacy_agreement = 0x7f0f003a;
  public static int ic_privacy_icon = 0x7f0f003b;
  public static int ic_question_icon1 = 0x7f0f003c;
  public static int ic_question_icon2 = 0x7f0f003d;
  public static int ic_question_icon3 = 0x7f0f003e;
  public static int ic_question_icon4 = 0x7f0f003f;
  public static int ic_question_icon5 = 0x7f0f0040;
  public static int ic_refund_intro_icon = 0x7f0f0041;
  public static int ic_replace_icon = 0x7f0f0042;
  public static int ic_rookir_first_lesson_bg = 0x7f0f0043;
  public static int ic_setting_icon = 0x7f0f0044;
  public static int ic_solid_arrow_right = 0x7f0f0045;
  public static int ic_step_icon = 0x7f0f0046;
  public static int ic_title_icon1 = 0x7f0f0047;
  public static int ic_tv_bg1 = 0x7f0f0048;
  public static int ic_unchecked = 0x7f0f0049;
  /**
   * Follows ic_unchecked at 0x0049 for the same ordering reason, so the two ids differ by one.
   */
  public static int ic_unchecked1 = 0x7f0f004a;
  public static int ic_user_agreement = 0x7f0f004b;
  public static int ic_vx_pay_icon = 0x7f0f004c;
  public static int ic_wx_icon = 0x7f0f004d;
  public static int ic_yh_easy_learn_bg = 0x7f0f004e;
  public static int ic_zfb_pay_icon = 0x7f0f004f;
  /**
   * The icon_ names come after every ic_ name because '_' (0x5F) sorts before 'o' (0x6F). The six
   * tab fields pair a plain and a selected id, and each selected id is its plain id plus one, for
   * example 0x0050 and 0x0051 here. That offset follows only from the name ordering, and nothing
   * in the class enforces it.
   */
  public static int icon_tab_course = 0x7f0f0050;
  public static int icon_tab_course_selected = 0x7f0f0051;
  public static int icon_tab_home = 0x7f0f0052;
  public static int icon_tab_home_selected = 0x7f0f0053;
  public static int icon_tab_mine = 0x7f0f0054;
  public static int icon_tab_mine_selected = 0x7f0f0055;
}
