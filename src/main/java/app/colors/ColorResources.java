/*
 * Holds a flat table of named int identifiers as public static fields, so other code reads a value
 * by naming a field rather than by creating an instance. Every value shares the upper 16 bits
 * 0x7f06, and the lower 16 bits rise strictly in declaration order. Declaration order is also the
 * sorted order of the field names, so all values are distinct and ordered, but the sequence has
 * breaks. Nothing here computes or changes a value, and the fields depend on no call order.
 */
package app.colors;

/**
 * The class is abstract and declares no constructor, so it cannot be instantiated directly and
 * acts only as a holder for static fields. The fields are not final, so they are not constant
 * expressions. They cannot serve as switch case labels or annotation values, the compiler does not
 * inline them into other classes, and an assignment from any code changes the value every later
 * reader sees.
 */
public abstract class ColorResources {
    /**
     * This is the smallest value in the table: 0x7f060000 = 32518 × 65536 = 2131099648. Names that
     * begin with an underscore sort before lowercase letters in ASCII (0x5F before 0x61), which is
     * why this group holds the lowest numbers, running without a break to 0x7f060006.
     */
    public static int _xpopup_content_color = 0x7f060000;

    public static int _xpopup_dark_color = 0x7f060001;

    public static int _xpopup_light_color = 0x7f060002;

    public static int _xpopup_list_dark_divider = 0x7f060003;

    public static int _xpopup_list_divider = 0x7f060004;

    public static int _xpopup_title_color = 0x7f060005;

    public static int _xpopup_white_color = 0x7f060006;

    /**
     * The abc_ entries run with no break from 0x7f060007 to 0x7f06001f, which is 25 values for 25
     * fields. Inside this run, each field is exactly one more than the field above it.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060007;

    public static int abc_background_cache_hint_selector_material_light = 0x7f060008;

    public static int abc_btn_colored_borderless_text_material = 0x7f060009;

    public static int abc_btn_colored_text_material = 0x7f06000a;

    public static int abc_color_highlight_material = 0x7f06000b;

    public static int abc_decor_view_status_guard = 0x7f06000c;

    public static int abc_decor_view_status_guard_light = 0x7f06000d;

    /**
     * Dark and light twins sit side by side, and the light one sorts second, so here light is dark
     * plus one (0x7f06000e, then 0x7f06000f). Every field in the table whose name ends in _dark
     * has a _light twin with the same prefix whose value is one higher.
     */
    public static int abc_hint_foreground_material_dark = 0x7f06000e;

    public static int abc_hint_foreground_material_light = 0x7f06000f;

    public static int abc_primary_text_disable_only_material_dark = 0x7f060010;

    public static int abc_primary_text_disable_only_material_light = 0x7f060011;

    public static int abc_primary_text_material_dark = 0x7f060012;

    public static int abc_primary_text_material_light = 0x7f060013;

    public static int abc_search_url_text = 0x7f060014;

    public static int abc_search_url_text_normal = 0x7f060015;

    public static int abc_search_url_text_pressed = 0x7f060016;

    public static int abc_search_url_text_selected = 0x7f060017;

    public static int abc_secondary_text_material_dark = 0x7f060018;

    public static int abc_secondary_text_material_light = 0x7f060019;

    public static int abc_tint_btn_checkable = 0x7f06001a;

    public static int abc_tint_default = 0x7f06001b;

    public static int abc_tint_edittext = 0x7f06001c;

    public static int abc_tint_seek_thumb = 0x7f06001d;

    public static int abc_tint_spinner = 0x7f06001e;

    public static int abc_tint_switch_track = 0x7f06001f;

    public static int accent_material_dark = 0x7f060020;

    public static int accent_material_light = 0x7f060021;

    /**
     * This field and the next one have a light variant only, so the dark-plus-one pairing above
     * does not apply to them.
     */
    public static int androidx_core_ripple_material_light = 0x7f060022;

    public static int androidx_core_secondary_text_default_material_light = 0x7f060023;

    /**
     * The step from 0x7f060023 on the previous field to 0x7f060025 here skips a value. An id
     * therefore cannot be found by counting fields from the top; refer to each one by its name.
     */
    public static int background_floating_material_dark = 0x7f060025;

    public static int background_floating_material_light = 0x7f060026;

    public static int background_material_dark = 0x7f060027;

    public static int background_material_light = 0x7f060028;

    /**
     * Another break: the value jumps from 0x7f060028 to 0x7f06002c and skips three values,
     * although the dark/light pair still differs by one.
     */
    public static int bright_foreground_disabled_material_dark = 0x7f06002c;

    public static int bright_foreground_disabled_material_light = 0x7f06002d;

    public static int bright_foreground_inverse_material_dark = 0x7f06002e;

    public static int bright_foreground_inverse_material_light = 0x7f06002f;

    public static int bright_foreground_material_dark = 0x7f060030;

    public static int bright_foreground_material_light = 0x7f060031;

    public static int button_material_dark = 0x7f060032;

    public static int button_material_light = 0x7f060033;

    public static int cardview_dark_background = 0x7f060034;

    public static int cardview_light_background = 0x7f060035;

    public static int cardview_shadow_end_color = 0x7f060036;

    public static int cardview_shadow_start_color = 0x7f060037;

    /**
     * Between 0x7f060037 above and 0x7f06009e here, the value jumps by 0x67 (103), the widest
     * break so far. Adding offsets to a neighbouring id gives wrong answers across such a break.
     */
    public static int design_bottom_navigation_shadow_color = 0x7f06009e;

    public static int design_box_stroke_color = 0x7f06009f;

    /**
     * The 13 design_dark_default_color_ fields (0x7f0600a0 to 0x7f0600ac) line up, in the same
     * suffix order, with the 13 design_default_color_ fields (0x7f0600ad to 0x7f0600b9). Each dark
     * value plus 13 is therefore its same-suffix counterpart, for example background 0x7f0600a0 +
     * 13 = 0x7f0600ad.
     */
    public static int design_dark_default_color_background = 0x7f0600a0;

    public static int design_dark_default_color_error = 0x7f0600a1;

    public static int design_dark_default_color_on_background = 0x7f0600a2;

    public static int design_dark_default_color_on_error = 0x7f0600a3;

    public static int design_dark_default_color_on_primary = 0x7f0600a4;

    public static int design_dark_default_color_on_secondary = 0x7f0600a5;

    public static int design_dark_default_color_on_surface = 0x7f0600a6;

    public static int design_dark_default_color_primary = 0x7f0600a7;

    public static int design_dark_default_color_primary_dark = 0x7f0600a8;

    public static int design_dark_default_color_primary_variant = 0x7f0600a9;

    public static int design_dark_default_color_secondary = 0x7f0600aa;

    public static int design_dark_default_color_secondary_variant = 0x7f0600ab;

    public static int design_dark_default_color_surface = 0x7f0600ac;

    public static int design_default_color_background = 0x7f0600ad;

    public static int design_default_color_error = 0x7f0600ae;

    public static int design_default_color_on_background = 0x7f0600af;

    public static int design_default_color_on_error = 0x7f0600b0;

    public static int design_default_color_on_primary = 0x7f0600b1;

    public static int design_default_color_on_secondary = 0x7f0600b2;

    public static int design_default_color_on_surface = 0x7f0600b3;

    public static int design_default_color_primary = 0x7f0600b4;

    public static int design_default_color_primary_dark = 0x7f0600b5;

    public static int design_default_color_primary_variant = 0x7f0600b6;

    public static int design_default_color_secondary = 0x7f0600b7;

    public static int design_default_color_secondary_variant = 0x7f0600b8;

    public static int design_default_color_surface = 0x7f0600b9;

    public static int design_error = 0x7f0600ba;

    public static int design_fab_shadow_end_color = 0x7f0600bb;

    public static int design_fab_shadow_mid_color = 0x7f0600bc;

    public static int design_fab_shadow_start_color = 0x7f0600bd;

    public static int design_fab_stroke_end_inner_color = 0x7f0600be;

    public static int design_fab_stroke_end_outer_color = 0x7f0600bf;

    public static int design_fab_stroke_top_inner_color = 0x7f0600c0;

    public static int design_fab_stroke_top_outer_color = 0x7f0600c1;

    public static int design_icon_tint = 0x7f0600c2;

    public static int design_snackbar_background_color = 0x7f0600c3;

    public static int dim_foreground_disabled_material_dark = 0x7f0600c4;

    public static int dim_foreground_disabled_material_light = 0x7f0600c5;

    public static int dim_foreground_material_dark = 0x7f0600c6;

    public static int dim_foreground_material_light = 0x7f0600c7;

    public static int error_color_material_dark = 0x7f0600c8;

    public static int error_color_material_light = 0x7f0600c9;

    /**
     * The value skips from 0x7f0600c9 to 0x7f0600d2, so neither the error pair nor this pair can
     * be found from the other by offset.
     */
    public static int foreground_material_dark = 0x7f0600d2;

    public static int foreground_material_light = 0x7f0600d3;

    public static int highlighted_text_material_dark = 0x7f0600d4;

    public static int highlighted_text_material_light = 0x7f0600d5;

    /**
     * This is the largest break in the table: from 0x7f0600d5 to 0x7f060225 is 0x150 (336).
     */
    public static int material_blue_grey_800 = 0x7f060225;

    public static int material_blue_grey_900 = 0x7f060226;

    public static int material_blue_grey_950 = 0x7f060227;

    public static int material_cursor_color = 0x7f060228;

    public static int material_deep_teal_200 = 0x7f060229;

    public static int material_deep_teal_500 = 0x7f06022a;

    /**
     * Shade suffixes sort as text, not as numbers, so 50 (0x7f06026f) falls after 300 (0x7f06026e)
     * and before 600 (0x7f060270). Ids do not rise with shade number. A further break of 0x43 sits
     * between 0x7f06022a and this field.
     */
    public static int material_grey_100 = 0x7f06026d;

    public static int material_grey_300 = 0x7f06026e;

    public static int material_grey_50 = 0x7f06026f;

    public static int material_grey_600 = 0x7f060270;

    public static int material_grey_800 = 0x7f060271;

    public static int material_grey_850 = 0x7f060272;

    public static int material_grey_900 = 0x7f060273;

    /**
     * The on_background, on_primary and on_surface groups each hold disabled, emphasis_high_type
     * and emphasis_medium in that order. Matching entries are therefore three apart: 0x7f060278,
     * 0x7f06027b, 0x7f06027e.
     */
    public static int material_on_background_disabled = 0x7f060278;

    public static int material_on_background_emphasis_high_type = 0x7f060279;

    public static int material_on_background_emphasis_medium = 0x7f06027a;

    public static int material_on_primary_disabled = 0x7f06027b;

    public static int material_on_primary_emphasis_high_type = 0x7f06027c;

    public static int material_on_primary_emphasis_medium = 0x7f06027d;

    public static int material_on_surface_disabled = 0x7f06027e;

    public static int material_on_surface_emphasis_high_type = 0x7f06027f;

    public static int material_on_surface_emphasis_medium = 0x7f060280;

    public static int material_on_surface_stroke = 0x7f060281;

    /**
     * From here to mtrl_scrim_color the values run without a break from 0x7f06029c to 0x7f0602ce.
     * That is 0x33 = 51 values for the 51 fields, so inside this span each field is one more than
     * the one above it.
     */
    public static int material_slider_active_tick_marks_color = 0x7f06029c;

    public static int material_slider_active_track_color = 0x7f06029d;

    public static int material_slider_halo_color = 0x7f06029e;

    public static int material_slider_inactive_tick_marks_color = 0x7f06029f;

    public static int material_slider_inactive_track_color = 0x7f0602a0;

    public static int material_slider_thumb_color = 0x7f0602a1;

    public static int material_timepicker_button_background = 0x7f0602a2;

    public static int material_timepicker_button_stroke = 0x7f0602a3;

    public static int material_timepicker_clock_text_color = 0x7f0602a4;

    public static int material_timepicker_clockface = 0x7f0602a5;

    public static int material_timepicker_modebutton_tint = 0x7f0602a6;

    public static int mtrl_btn_bg_color_selector = 0x7f0602a7;

    public static int mtrl_btn_ripple_color = 0x7f0602a8;

    public static int mtrl_btn_stroke_color_selector = 0x7f0602a9;

    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0602aa;

    public static int mtrl_btn_text_btn_ripple_color = 0x7f0602ab;

    public static int mtrl_btn_text_color_disabled = 0x7f0602ac;

    public static int mtrl_btn_text_color_selector = 0x7f0602ad;

    public static int mtrl_btn_transparent_bg_color = 0x7f0602ae;

    public static int mtrl_calendar_item_stroke_color = 0x7f0602af;

    public static int mtrl_calendar_selected_range = 0x7f0602b0;

    public static int mtrl_card_view_foreground = 0x7f0602b1;

    public static int mtrl_card_view_ripple = 0x7f0602b2;

    public static int mtrl_chip_background_color = 0x7f0602b3;

    public static int mtrl_chip_close_icon_tint = 0x7f0602b4;

    public static int mtrl_chip_surface_color = 0x7f0602b5;

    public static int mtrl_chip_text_color = 0x7f0602b6;

    public static int mtrl_choice_chip_background_color = 0x7f0602b7;

    public static int mtrl_choice_chip_ripple_color = 0x7f0602b8;

    public static int mtrl_choice_chip_text_color = 0x7f0602b9;

    public static int mtrl_error = 0x7f0602ba;

    public static int mtrl_fab_bg_color_selector = 0x7f0602bb;

    public static int mtrl_fab_icon_text_color_selector = 0x7f0602bc;

    public static int mtrl_fab_ripple_color = 0x7f0602bd;

    public static int mtrl_filled_background_color = 0x7f0602be;

    public static int mtrl_filled_icon_tint = 0x7f0602bf;

    public static int mtrl_filled_stroke_color = 0x7f0602c0;

    public static int mtrl_indicator_text_color = 0x7f0602c1;

    public static int mtrl_navigation_bar_colored_item_tint = 0x7f0602c2;

    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f0602c3;

    public static int mtrl_navigation_bar_item_tint = 0x7f0602c4;

    public static int mtrl_navigation_bar_ripple_color = 0x7f0602c5;

    public static int mtrl_navigation_item_background_color = 0x7f0602c6;

    public static int mtrl_navigation_item_icon_tint = 0x7f0602c7;

    public static int mtrl_navigation_item_text_color = 0x7f0602c8;

    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0602c9;

    public static int mtrl_on_surface_ripple_color = 0x7f0602ca;

    public static int mtrl_outlined_icon_tint = 0x7f0602cb;

    public static int mtrl_outlined_stroke_color = 0x7f0602cc;

    public static int mtrl_popupmenu_overlay_color = 0x7f0602cd;

    public static int mtrl_scrim_color = 0x7f0602ce;

    /**
     * Four values are skipped after 0x7f0602ce. The tabs, text button and textinput entries then
     * run without a break to 0x7f0602dd, 11 values for 11 fields.
     */
    public static int mtrl_tabs_colored_ripple_color = 0x7f0602d3;

    public static int mtrl_tabs_icon_color_selector = 0x7f0602d4;

    public static int mtrl_tabs_icon_color_selector_colored = 0x7f0602d5;

    public static int mtrl_tabs_legacy_text_color_selector = 0x7f0602d6;

    public static int mtrl_tabs_ripple_color = 0x7f0602d7;

    public static int mtrl_text_btn_text_color_selector = 0x7f0602d8;

    public static int mtrl_textinput_default_box_stroke_color = 0x7f0602d9;

    public static int mtrl_textinput_disabled_color = 0x7f0602da;

    public static int mtrl_textinput_filled_box_default_background_color = 0x7f0602db;

    public static int mtrl_textinput_focused_box_stroke_color = 0x7f0602dc;

    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0602dd;

    /**
     * These two continue directly from 0x7f0602dd, and a single value is skipped before the
     * primary entries at 0x7f0602e1.
     */
    public static int notification_action_color_filter = 0x7f0602de;

    public static int notification_icon_bg_color = 0x7f0602df;

    public static int primary_dark_material_dark = 0x7f0602e1;

    public static int primary_dark_material_light = 0x7f0602e2;

    public static int primary_material_dark = 0x7f0602e3;

    public static int primary_material_light = 0x7f0602e4;

    public static int primary_text_default_material_dark = 0x7f0602e5;

    public static int primary_text_default_material_light = 0x7f0602e6;

    public static int primary_text_disabled_material_dark = 0x7f0602e7;

    public static int primary_text_disabled_material_light = 0x7f0602e8;

    /**
     * One value is skipped here (0x7f0602e9), so the ripple pair starts at 0x7f0602ea.
     */
    public static int ripple_material_dark = 0x7f0602ea;

    public static int ripple_material_light = 0x7f0602eb;

    public static int secondary_text_default_material_dark = 0x7f0602ec;

    public static int secondary_text_default_material_light = 0x7f0602ed;

    public static int secondary_text_disabled_material_dark = 0x7f0602ee;

    public static int secondary_text_disabled_material_light = 0x7f0602ef;

    /**
     * A single skipped value (0x7f0602f0) comes before the switch thumb entries, which then run
     * without a break through the tooltip pair.
     */
    public static int switch_thumb_disabled_material_dark = 0x7f0602f1;

    public static int switch_thumb_disabled_material_light = 0x7f0602f2;

    public static int switch_thumb_material_dark = 0x7f0602f3;

    public static int switch_thumb_material_light = 0x7f0602f4;

    public static int switch_thumb_normal_material_dark = 0x7f0602f5;

    public static int switch_thumb_normal_material_light = 0x7f0602f6;

    public static int tooltip_background_dark = 0x7f0602f7;

    /**
     * This is the last and largest value: 0x7f0602f8 = 2131099648 + 760 = 2131100408. It stays
     * below Integer.MAX_VALUE (2147483647), so every value in the table is a positive int and none
     * wraps negative.
     */
    public static int tooltip_background_light = 0x7f0602f8;
}
