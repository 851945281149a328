/*
 * Holds a flat table of named int values as public static fields, with no methods and no instance
 * state. The fields are not final, so they are not compile-time constants: each read fetches the
 * current value at run time instead of having it inlined where it is used, and any code in the
 * program may reassign one.
 */
package image.effects;

/**
 * Abstract and with no declared constructor, so no instance is created directly; the values are
 * reached through the class name and are shared by every reader.
 */
public abstract class ColorResourceIds
{
    /**
     * Fields appear in name order, and their values strictly rise in that same order, with gaps
     * between some neighbours; nothing in the code enforces this pattern, so a new entry can break
     * it silently.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099655;
    public static int abc_background_cache_hint_selector_material_light = 2131099656;
    public static int abc_btn_colored_borderless_text_material = 2131099657;
    public static int abc_btn_colored_text_material = 2131099658;
    public static int abc_color_highlight_material = 2131099659;
    /**
     * This name has a _light partner whose value is one higher, but it carries no _dark suffix
     * itself.
     */
    public static int abc_decor_view_status_guard = 2131099660;
    public static int abc_decor_view_status_guard_light = 2131099661;
    public static int abc_hint_foreground_material_dark = 2131099662;
    public static int abc_hint_foreground_material_light = 2131099663;
    public static int abc_primary_text_disable_only_material_dark = 2131099664;
    public static int abc_primary_text_disable_only_material_light = 2131099665;
    public static int abc_primary_text_material_dark = 2131099666;
    public static int abc_primary_text_material_light = 2131099667;
    public static int abc_search_url_text = 2131099668;
    public static int abc_search_url_text_normal = 2131099669;
    public static int abc_search_url_text_pressed = 2131099670;
    public static int abc_search_url_text_selected = 2131099671;
    public static int abc_secondary_text_material_dark = 2131099672;
    public static int abc_secondary_text_material_light = 2131099673;
    public static int abc_tint_btn_checkable = 2131099674;
    public static int abc_tint_default = 2131099675;
    public static int abc_tint_edittext = 2131099676;
    public static int abc_tint_seek_thumb = 2131099677;
    public static int abc_tint_spinner = 2131099678;
    public static int abc_tint_switch_track = 2131099679;
    /**
     * Every name ending in _dark has a _light partner whose value is exactly one higher, as with
     * accent_material_dark and accent_material_light here.
     */
    public static int accent_material_dark = 2131099680;
    public static int accent_material_light = 2131099681;
    public static int androidx_core_ripple_material_light = 2131099682;
    public static int androidx_core_secondary_text_default_material_light = 2131099683;
    public static int background_floating_material_dark = 2131099685;
    public static int background_floating_material_light = 2131099686;
    public static int background_material_dark = 2131099687;
    public static int background_material_light = 2131099688;
    public static int bright_foreground_disabled_material_dark = 2131099692;
    public static int bright_foreground_disabled_material_light = 2131099693;
    public static int bright_foreground_inverse_material_dark = 2131099694;
    public static int bright_foreground_inverse_material_light = 2131099695;
    public static int bright_foreground_material_dark = 2131099696;
    public static int bright_foreground_material_light = 2131099697;
    public static int button_material_dark = 2131099698;
    public static int button_material_light = 2131099699;
    public static int default_shadow_color = 2131099803;
    public static int default_shadowback_color = 2131099804;
    public static int default_textColor = 2131099805;
    public static int dim_foreground_disabled_material_dark = 2131099844;
    public static int dim_foreground_disabled_material_light = 2131099845;
    public static int dim_foreground_material_dark = 2131099846;
    public static int dim_foreground_material_light = 2131099847;
    public static int error_color_material_dark = 2131099848;
    public static int error_color_material_light = 2131099849;
    public static int foreground_material_dark = 2131099858;
    public static int foreground_material_light = 2131099859;
    public static int highlighted_text_material_dark = 2131099860;
    public static int highlighted_text_material_light = 2131099861;
    /**
     * The numbered material_ entries sort as text, so material_grey_50 comes after
     * material_grey_300, yet its value still rises with its position.
     */
    public static int material_blue_grey_800 = 2131100197;
    public static int material_blue_grey_900 = 2131100198;
    public static int material_blue_grey_950 = 2131100199;
    public static int material_deep_teal_200 = 2131100201;
    public static int material_deep_teal_500 = 2131100202;
    public static int material_grey_100 = 2131100269;
    public static int material_grey_300 = 2131100270;
    public static int material_grey_50 = 2131100271;
    public static int material_grey_600 = 2131100272;
    public static int material_grey_800 = 2131100273;
    public static int material_grey_850 = 2131100274;
    public static int material_grey_900 = 2131100275;
    public static int notification_action_color_filter = 2131100382;
    public static int notification_icon_bg_color = 2131100383;
    public static int primary_dark_material_dark = 2131100385;
    public static int primary_dark_material_light = 2131100386;
    public static int primary_material_dark = 2131100387;
    public static int primary_material_light = 2131100388;
    public static int primary_text_default_material_dark = 2131100389;
    public static int primary_text_default_material_light = 2131100390;
    public static int primary_text_disabled_material_dark = 2131100391;
    public static int primary_text_disabled_material_light = 2131100392;
    public static int ripple_material_dark = 2131100394;
    public static int ripple_material_light = 2131100395;
    public static int secondary_text_default_material_dark = 2131100396;
    public static int secondary_text_default_material_light = 2131100397;
    public static int secondary_text_disabled_material_dark = 2131100398;
    public static int secondary_text_disabled_material_light = 2131100399;
    public static int switch_thumb_disabled_material_dark = 2131100401;
    public static int switch_thumb_disabled_material_light = 2131100402;
    public static int switch_thumb_material_dark = 2131100403;
    public static int switch_thumb_material_light = 2131100404;
    public static int switch_thumb_normal_material_dark = 2131100405;
    public static int switch_thumb_normal_material_light = 2131100406;
    /**
     * Every value lies below Integer.MAX_VALUE, so the int type holds each entry without overflow.
     */
    public static int tooltip_background_dark = 2131100407;
    public static int tooltip_background_light = 2131100408;
}
