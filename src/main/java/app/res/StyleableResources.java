package app.res;

public abstract class StyleableResources {
  /**
   * Each array lists the attribute ids of one styleable in ascending order. The int fields below
   * are positions in these arrays, not attribute ids.
   * res/values/public.xml fixes these ids; aapt
   * always gives attr the first type slot (0x7f01).
   */
  public static int[] BottomRoundNavigation = {
    0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086,
    0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a
  };
  public static int[] CommonTabLayout = {
    0x7f01015d, 0x7f01015e, 0x7f01015f, 0x7f010160,
    0x7f010161, 0x7f010162, 0x7f010163, 0x7f010164,
    0x7f010165
  };
  public static int[] CustomTypefaceTextView = {
    0x7f010166, 0x7f010167, 0x7f010168, 0x7f010169
  };
  public static int[] EasyMarqueeView = {
    0x7f0102ff, 0x7f010300, 0x7f010301, 0x7f010302
  };
  /**
   * This array has 19 entries, so valid TitleBar indices run from 0 to 18.
   */
  public static int[] TitleBar = {
    0x7f0104ad, 0x7f0104ae, 0x7f0104af, 0x7f0104b0,
    0x7f0104b1, 0x7f0104b2, 0x7f0104b3, 0x7f0104b4,
    0x7f0104b5, 0x7f0104b6, 0x7f0104b7, 0x7f0104b8,
    0x7f0104b9, 0x7f0104ba, 0x7f0104bb, 0x7f0104bc,
    0x7f0104bd, 0x7f0104be, 0x7f0104bf
  };
  /**
   * This is an index into BottomRoundNavigation: 0 selects 0x7f010083, and brn_tab_height = 7
   * selects the last entry, 0x7f01008a.
   */
  public static int BottomRoundNavigation_brn_background_color = 0;

  public static int BottomRoundNavigation_brn_bezier_height = 1;

  public static int BottomRoundNavigation_brn_bezier_width = 2;

  public static int BottomRoundNavigation_brn_icon_size = 3;

  public static int BottomRoundNavigation_brn_is_linear = 4;

  public static int BottomRoundNavigation_brn_shadow_color = 5;

  public static int BottomRoundNavigation_brn_shadow_radius = 6;

  public static int BottomRoundNavigation_brn_tab_height = 7;

  /**
   * Indices restart at zero for each styleable, so an index only has meaning together with its own
   * array.
   */
  public static int CommonTabLayout_ctl_left_fading_edge_length = 0;

  public static int CommonTabLayout_ctl_margin_end = 1;

  public static int CommonTabLayout_ctl_margin_start = 2;

  public static int CommonTabLayout_ctl_right_fading_edge_length = 3;

  public static int CommonTabLayout_ctl_show_indicator = 4;

  public static int CommonTabLayout_ctl_tab_selected_text_color = 5;

  public static int CommonTabLayout_ctl_tab_selected_text_size = 6;

  public static int CommonTabLayout_ctl_tab_unselected_text_color = 7;

  public static int CommonTabLayout_ctl_tab_unselected_text_size = 8;

  public static int CustomTypefaceTextView_ctv_stroke_color = 0;

  public static int CustomTypefaceTextView_ctv_stroke_width = 1;

  public static int CustomTypefaceTextView_ctv_text_color = 2;

  public static int CustomTypefaceTextView_ctv_typeface_name = 3;

  public static int EasyMarqueeView_marquee_auto_flip = 0;

  public static int EasyMarqueeView_marquee_duration = 1;

  public static int EasyMarqueeView_marquee_flip_interval = 2;

  public static int EasyMarqueeView_marquee_orientation = 3;

  public static int TitleBar_tb_actual_bg_color = 0;

  public static int TitleBar_tb_actual_menu_color = 1;

  public static int TitleBar_tb_actual_title_color = 2;

  public static int TitleBar_tb_bg_color = 3;

  public static int TitleBar_tb_center_layout = 4;

  public static int TitleBar_tb_center_layout_match = 5;

  public static int TitleBar_tb_compose_layout = 6;

  public static int TitleBar_tb_enable_tint = 7;

  public static int TitleBar_tb_immersive_bar_support = 8;

  public static int TitleBar_tb_layout_scrollFlags = 9;

  public static int TitleBar_tb_menu_color = 10;

  public static int TitleBar_tb_nav_icon = 11;

  public static int TitleBar_tb_nav_icon_tint = 12;

  public static int TitleBar_tb_show_center_title = 13;

  public static int TitleBar_tb_show_divider = 14;

  public static int TitleBar_tb_title = 15;

  public static int TitleBar_tb_title_color = 16;

  public static int TitleBar_tb_title_size = 17;

  /**
   * 18 is the last slot of TitleBar and holds 0x7f0104bf; adding an attribute means the array and
   * these indices must be kept aligned.
   */
  public static int TitleBar_tb_toolbar_height = 18;
}
