/*
 * Holds int identifiers for color entries as public static final fields that other code reads
 * directly, with no instance needed. Most fields are given a compile-time constant inline, and
 * javac copies that constant into each caller when the caller is compiled. A smaller group are
 * blank finals that get their values in the static initializer at the end, so callers read them at
 * run time after this class is initialized. The values of both groups interleave in one numbering,
 * and no two fields here share a value.
 */
package com.peltafen.bapmlibs;

// Color resource ids.
public final class ColorResources {

	/**
	 * An inline value like this one is a constant expression. A class compiled against it stores
	 * 2131492865 in its own code, so changing the number here has no effect on that class until it
	 * is recompiled as well.
	 */
	public static final int abc_input_method_navigation_guard = 2131492865;

	public static final int abc_search_url_text_normal = 2131492866;

	public static final int abc_search_url_text_pressed = 2131492867;

	public static final int abc_search_url_text_selected = 2131492868;

	public static final int accent_material_dark = 2131492869;

	public static final int accent_material_light = 2131492870;

	public static final int background_floating_material_dark = 2131492871;

	public static final int background_floating_material_light = 2131492872;

	public static final int background_material_dark = 2131492873;

	public static final int background_material_light = 2131492874;

	public static final int black_alpha_help = 2131492875;

	public static final int black_full = 2131492876;

	public static final int bright_foreground_disabled_material_dark = 2131492877;

	public static final int bright_foreground_disabled_material_light = 2131492878;

	public static final int bright_foreground_inverse_material_dark = 2131492879;

	public static final int bright_foreground_inverse_material_light = 2131492880;

	public static final int bright_foreground_material_dark = 2131492881;

	public static final int bright_foreground_material_light = 2131492882;

	public static final int button_material_dark = 2131492883;

	public static final int button_material_light = 2131492884;

	/**
	 * Declared without a value, so the compiler requires exactly one assignment in the static
	 * block below, and leaving it out or assigning it twice fails to compile. Because it is not a
	 * constant expression, it cannot be a switch case label: `case ColorResources.color_main:` is
	 * rejected, while `case ColorResources.button_material_light:` is accepted.
	 */
	public static final int color_main;

	public static final int color_sub;

	public static final int common_google_signin_btn_text_dark_default = 2131492887;

	public static final int common_google_signin_btn_text_dark_disabled = 2131492888;

	public static final int common_google_signin_btn_text_dark_focused = 2131492889;

	public static final int common_google_signin_btn_text_dark_pressed = 2131492890;

	public static final int common_google_signin_btn_text_light_default = 2131492891;

	public static final int common_google_signin_btn_text_light_disabled = 2131492892;

	public static final int common_google_signin_btn_text_light_focused = 2131492893;

	public static final int common_google_signin_btn_text_light_pressed = 2131492894;

	public static final int companies_listview_bkg = 2131492895;

	/**
	 * Its value, set below as 2131492896, fills the gap between companies_listview_bkg
	 * (2131492895) and dim_foreground_disabled_material_dark (2131492897). The blank finals take
	 * numbers inside the same run as the inline constants.
	 */
	public static final int dark_main;

	public static final int dim_foreground_disabled_material_dark = 2131492897;

	public static final int dim_foreground_disabled_material_light = 2131492898;

	public static final int dim_foreground_material_dark = 2131492899;

	public static final int dim_foreground_material_light = 2131492900;

	public static final int divider_color = 2131492901;

	public static final int dtp_ampm_text_color = 2131492902;

	public static final int dtp_blue = 2131492903;

	public static final int dtp_blue_focused = 2131492904;

	public static final int dtp_calendar_header = 2131492905;

	public static final int dtp_calendar_selected_date_text = 2131492906;

	public static final int dtp_circle_background = 2131492907;

	public static final int dtp_dark_gray = 2131492908;

	public static final int dtp_darker_blue = 2131492909;

	public static final int dtp_date_picker_text_disabled = 2131492910;

	public static final int dtp_date_picker_text_normal = 2131492911;

	public static final int dtp_date_picker_view_animator = 2131492912;

	public static final int dtp_done_disabled_dark = 2131492913;

	public static final int dtp_done_text_color_dark_disabled = 2131492914;

	public static final int dtp_done_text_color_dark_normal = 2131492915;

	public static final int dtp_done_text_color_disabled = 2131492916;

	public static final int dtp_done_text_color_normal = 2131492917;

	public static final int dtp_light_gray = 2131492918;

	public static final int dtp_line_background = 2131492919;

	public static final int dtp_line_dark = 2131492920;

	public static final int dtp_neutral_pressed = 2131492921;

	public static final int dtp_numbers_text_color = 2131492922;

	public static final int dtp_red = 2131492923;

	public static final int dtp_red_focused = 2131492924;

	public static final int dtp_transparent_black = 2131492925;

	public static final int dtp_white = 2131492926;

	public static final int error_color = 2131492927;

	public static final int foreground_material_dark = 2131492928;

	public static final int foreground_material_light = 2131492929;

	/**
	 * The first of four consecutive blank finals, assigned 2131492930 to 2131492933 below. The
	 * inline gray_light_alpha_forty continues at 2131492934, so these values still rise in
	 * declaration order.
	 */
	public static final int full_transperent;

	public static final int gray_dark;

	public static final int gray_dark_sub;

	public static final int gray_darkness;

	public static final int gray_light_alpha_forty = 2131492934;

	public static final int gray_main;

	public static final int gray_medium;

	public static final int gray_medium_main = 2131492937;

	public static final int gray_sub;

	public static final int green_main;

	public static final int header_toolbar = 2131492940;

	/**
	 * Reading this field from another class forces ColorResources to be initialized. Unlike the
	 * inline constants, its value is not copied into the reader at compile time.
	 */
	public static final int high_speed_color;

	public static final int highlighted_text_material_dark = 2131492942;

	public static final int highlighted_text_material_light = 2131492943;

	public static final int home_help_btn = 2131492944;

	public static final int home_monitoring_btn = 2131492945;

	public static final int home_report_btn = 2131492946;

	public static final int home_sync_btn = 2131492947;

	public static final int home_tracking_btn = 2131492948;

	public static final int login_icon_bkg = 2131492949;

	public static final int material_blue_grey_800 = 2131492950;

	public static final int material_blue_grey_900 = 2131492951;

	public static final int material_blue_grey_950 = 2131492952;

	public static final int material_deep_teal_200 = 2131492953;

	public static final int material_deep_teal_500 = 2131492954;

	public static final int material_grey_100 = 2131492955;

	public static final int material_grey_300 = 2131492956;

	public static final int material_grey_50 = 2131492957;

	public static final int material_grey_600 = 2131492958;

	public static final int material_grey_800 = 2131492959;

	public static final int material_grey_850 = 2131492960;

	public static final int material_grey_900 = 2131492961;

	/**
	 * normal_color and nosignal_color get 2131492962 and 2131492963 in the static block. These
	 * fall between material_grey_900 (2131492961) and notification_icon_bg_color (2131492964).
	 */
	public static final int normal_color;

	public static final int nosignal_color;

	/**
	 * At 2131492864 this is the lowest value in the class, although it is declared mid-list.
	 * Declaration order sets no value; each number is written out explicitly.
	 */
	public static final int notification_action_color_filter = 2131492864;

	public static final int notification_icon_bg_color = 2131492964;

	public static final int notification_material_background_media_default_color = 2131492965;

	public static final int orange_main = 2131492966;

	public static final int place_autocomplete_prediction_primary_text = 2131492967;

	public static final int place_autocomplete_prediction_primary_text_highlight = 2131492968;

	public static final int place_autocomplete_prediction_secondary_text = 2131492969;

	public static final int place_autocomplete_search_hint = 2131492970;

	public static final int place_autocomplete_search_text = 2131492971;

	public static final int place_autocomplete_separator = 2131492972;

	public static final int primary_dark_material_dark = 2131492973;

	public static final int primary_dark_material_light = 2131492974;

	public static final int primary_material_dark = 2131492975;

	public static final int primary_material_light = 2131492976;

	public static final int primary_text_default_material_dark = 2131492977;

	public static final int primary_text_default_material_light = 2131492978;

	public static final int primary_text_disabled_material_dark = 2131492979;

	public static final int primary_text_disabled_material_light = 2131492980;

	public static final int rada_color = 2131492981;

	public static final int red_main;

	public static final int rippel_color = 2131492983;

	public static final int ripple_material_dark = 2131492984;

	public static final int ripple_material_light = 2131492985;

	public static final int secondary_text_default_material_dark = 2131492986;

	public static final int secondary_text_default_material_light = 2131492987;

	public static final int secondary_text_disabled_material_dark = 2131492988;

	public static final int secondary_text_disabled_material_light = 2131492989;

	/**
	 * Paired with stop_color below, which the static block assigns 2131492990 and 2131492991,
	 * directly after secondary_text_disabled_material_light (2131492989).
	 */
	public static final int speeding_color;

	public static final int stop_color;

	public static final int switch_thumb_disabled_material_dark = 2131492992;

	public static final int switch_thumb_disabled_material_light = 2131492993;

	public static final int switch_thumb_normal_material_dark = 2131492994;

	public static final int switch_thumb_normal_material_light = 2131492995;

	public static final int white_alpha_forty = 2131492996;

	public static final int white_alpha_on_map = 2131492997;

	public static final int white_full;

	public static final int white_medium = 2131492999;

	public static final int yellow_main = 2131493000;

	/**
	 * From here to the end, the inline values rise by one per field from 2131493001, continuing
	 * past yellow_main's 2131493000 and ending at 2131493030.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 2131493001;

	public static final int abc_background_cache_hint_selector_material_light = 2131493002;

	public static final int abc_btn_colored_borderless_text_material = 2131493003;

	public static final int abc_btn_colored_text_material = 2131493004;

	public static final int abc_color_highlight_material = 2131493005;

	public static final int abc_hint_foreground_material_dark = 2131493006;

	public static final int abc_hint_foreground_material_light = 2131493007;

	public static final int abc_primary_text_disable_only_material_dark = 2131493008;

	public static final int abc_primary_text_disable_only_material_light = 2131493009;

	public static final int abc_primary_text_material_dark = 2131493010;

	public static final int abc_primary_text_material_light = 2131493011;

	public static final int abc_search_url_text = 2131493012;

	public static final int abc_secondary_text_material_dark = 2131493013;

	public static final int abc_secondary_text_material_light = 2131493014;

	public static final int abc_tint_btn_checkable = 2131493015;

	public static final int abc_tint_default = 2131493016;

	public static final int abc_tint_edittext = 2131493017;

	public static final int abc_tint_seek_thumb = 2131493018;

	public static final int abc_tint_spinner = 2131493019;

	public static final int abc_tint_switch_thumb = 2131493020;

	public static final int abc_tint_switch_track = 2131493021;

	public static final int common_google_signin_btn_text_dark = 2131493022;

	public static final int common_google_signin_btn_text_light = 2131493023;

	public static final int common_google_signin_btn_tint = 2131493024;

	public static final int dtp_date_picker_selector = 2131493025;

	public static final int dtp_date_picker_year_selector = 2131493026;

	public static final int dtp_done_text_color = 2131493027;

	public static final int dtp_done_text_color_dark = 2131493028;

	public static final int switch_thumb_material_dark = 2131493029;

	public static final int switch_thumb_material_light = 2131493030;

	static {
		// Runs once, when the class is initialized, and no code can observe these fields before
		// then. None of the assignments reads another field, so their order within the block does
		// not change any value.
		color_main = 2131492885;
		color_sub = 2131492886;
		dark_main = 2131492896;
		full_transperent = 2131492930;
		gray_dark = 2131492931;
		gray_dark_sub = 2131492932;
		gray_darkness = 2131492933;
		gray_main = 2131492935;
		gray_medium = 2131492936;
		gray_sub = 2131492938;
		green_main = 2131492939;
		high_speed_color = 2131492941;
		normal_color = 2131492962;
		nosignal_color = 2131492963;
		red_main = 2131492982;
		speeding_color = 2131492990;
		stop_color = 2131492991;
		// Last assignment in the block. Each blank final above has exactly one line here, as the
		// compiler demands before the initializer completes.
		white_full = 2131492998;
	}
}
