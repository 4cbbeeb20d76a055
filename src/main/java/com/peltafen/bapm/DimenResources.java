/*
 * Maps dimension names to fixed int identifiers, one public static final int per name, with no
 * methods, state or logic; callers read a field by name and pass the number on. Its 231 values
 * cover every integer from 2131296256 to 2131296486 exactly once. The listing does not follow
 * numeric order: a long stretch sorted by name mixes several numeric runs, and a short trailing
 * group holds the lowest values. The whole range lies below the 2131492864 to 2131493030 range of
 * ColorResources, so the two classes never share a value, even where they share a field name.
 */
package com.peltafen.bapm;

/**
 * Declared final and without a declared constructor, so Java supplies a public no-argument one,
 * but instances carry no state. Every field is a compile-time constant that the classes reading it
 * inline, so a changed value reaches those callers only once they are recompiled.
 */
public final class DimenResources {

    /**
     * The listing opens with 2131296280 to 2131296283. These continue the trailing group's run,
     * which ends at 2131296279 on dtp_time_label_size. The next field jumps to 2131296306.
     */
    public static final int abc_action_bar_content_inset_material = 2131296280;
    public static final int abc_action_bar_content_inset_with_nav = 2131296281;
    public static final int abc_action_bar_default_padding_end_material = 2131296282;
    public static final int abc_action_bar_default_padding_start_material = 2131296283;
    /**
     * From here the values rise by one per field to 2131296398 on drawer_layout_width, leaving out
     * the dtp_ names further down, which take numbers from other runs. For example,
     * abc_text_size_body_1_material is the 42nd entry of this run, giving 2131296306 + 41 =
     * 2131296347.
     */
    public static final int abc_action_bar_elevation_material = 2131296306;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296307;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296308;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296309;
    public static final int abc_action_bar_stacked_max_height = 2131296310;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296311;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296312;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296313;
    public static final int abc_action_button_min_height_material = 2131296314;
    public static final int abc_action_button_min_width_material = 2131296315;
    public static final int abc_action_button_min_width_overflow_material = 2131296316;
    public static final int abc_button_inset_horizontal_material = 2131296317;
    public static final int abc_button_inset_vertical_material = 2131296318;
    public static final int abc_button_padding_horizontal_material = 2131296319;
    public static final int abc_button_padding_vertical_material = 2131296320;
    public static final int abc_cascading_menus_min_smallest_width = 2131296321;
    public static final int abc_control_corner_material = 2131296322;
    public static final int abc_control_inset_material = 2131296323;
    public static final int abc_control_padding_material = 2131296324;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131296325;
    public static final int abc_dialog_list_padding_top_no_title = 2131296326;
    public static final int abc_dialog_padding_material = 2131296327;
    public static final int abc_dialog_padding_top_material = 2131296328;
    public static final int abc_dialog_title_divider_material = 2131296329;
    /**
     * abc_disabled_alpha_material_dark and _light are separate from disabled_alpha_material_dark
     * and _light at 2131296374 and 2131296375. The shared tail of the names links none of these
     * values.
     */
    public static final int abc_disabled_alpha_material_dark = 2131296330;
    public static final int abc_disabled_alpha_material_light = 2131296331;
    public static final int abc_dropdownitem_icon_width = 2131296332;
    public static final int abc_dropdownitem_text_padding_left = 2131296333;
    public static final int abc_dropdownitem_text_padding_right = 2131296334;
    public static final int abc_edit_text_inset_bottom_material = 2131296335;
    public static final int abc_edit_text_inset_horizontal_material = 2131296336;
    public static final int abc_edit_text_inset_top_material = 2131296337;
    public static final int abc_floating_window_z = 2131296338;
    public static final int abc_list_item_padding_horizontal_material = 2131296339;
    public static final int abc_panel_menu_list_width = 2131296340;
    public static final int abc_progress_bar_height_material = 2131296341;
    public static final int abc_search_view_preferred_height = 2131296342;
    public static final int abc_search_view_preferred_width = 2131296343;
    public static final int abc_seekbar_track_background_height_material = 2131296344;
    public static final int abc_seekbar_track_progress_height_material = 2131296345;
    public static final int abc_select_dialog_padding_start_material = 2131296346;
    public static final int abc_text_size_body_1_material = 2131296347;
    public static final int abc_text_size_body_2_material = 2131296348;
    public static final int abc_text_size_button_material = 2131296349;
    public static final int abc_text_size_caption_material = 2131296350;
    public static final int abc_text_size_display_1_material = 2131296351;
    public static final int abc_text_size_display_2_material = 2131296352;
    public static final int abc_text_size_display_3_material = 2131296353;
    public static final int abc_text_size_display_4_material = 2131296354;
    public static final int abc_text_size_headline_material = 2131296355;
    public static final int abc_text_size_large_material = 2131296356;
    public static final int abc_text_size_medium_material = 2131296357;
    public static final int abc_text_size_menu_header_material = 2131296358;
    public static final int abc_text_size_menu_material = 2131296359;
    public static final int abc_text_size_small_material = 2131296360;
    public static final int abc_text_size_subhead_material = 2131296361;
    public static final int abc_text_size_title_material = 2131296362;
    public static final int address_height = 2131296363;
    public static final int address_icon_width = 2131296364;
    public static final int address_show_on_map_height = 2131296365;
    public static final int btn_oval_size = 2131296366;
    public static final int button_height = 2131296367;
    public static final int button_height_large = 2131296368;
    public static final int button_width = 2131296369;
    public static final int button_width_large = 2131296370;
    public static final int button_width_max = 2131296371;
    public static final int button_width_small = 2131296372;
    public static final int button_width_sub = 2131296373;
    public static final int disabled_alpha_material_dark = 2131296374;
    public static final int disabled_alpha_material_light = 2131296375;
    /**
     * The distance_ values follow name order, not the number word in each name. distance_eight_dp
     * is 2131296376, while distance_two_dp, last of the group, is 2131296394, so comparing these
     * numbers reflects only position in the listing.
     */
    public static final int distance_eight_dp = 2131296376;
    public static final int distance_eighteen_dp = 2131296377;
    public static final int distance_fifty_six_dp = 2131296378;
    public static final int distance_five_dp = 2131296379;
    public static final int distance_forty_dp = 2131296380;
    public static final int distance_forty_eight_dp = 2131296381;
    public static final int distance_four_dp = 2131296382;
    public static final int distance_max = 2131296383;
    public static final int distance_six_dp = 2131296384;
    public static final int distance_sixteen_dp = 2131296385;
    public static final int distance_sixty_four = 2131296386;
    public static final int distance_ten_dp = 2131296387;
    public static final int distance_thirty_six_dp = 2131296388;
    public static final int distance_thirty_two_dp = 2131296389;
    public static final int distance_three_dp = 2131296390;
    public static final int distance_twelve_dp = 2131296391;
    public static final int distance_twenty_dp = 2131296392;
    public static final int distance_twenty_four_dp = 2131296393;
    public static final int distance_two_dp = 2131296394;
    public static final int divider_height = 2131296395;
    public static final int drawer_footer_height = 2131296396;
    public static final int drawer_header_height = 2131296397;
    public static final int drawer_layout_width = 2131296398;
    /**
     * Entries prefixed dtp_ keep their place by name but take numbers from a separate run,
     * 2131296284 to 2131296300 in listing order. Three of them continue the main run instead.
     */
    public static final int dtp_date_picker_component_width = 2131296284;
    public static final int dtp_date_picker_header_text_size = 2131296285;
    /**
     * dtp_date_picker_landscape_date_view_width takes 2131296399, the value right after
     * drawer_layout_width, rather than the next number of the dtp_ run.
     */
    public static final int dtp_date_picker_landscape_date_view_width = 2131296399;
    public static final int dtp_date_picker_view_animator_height = 2131296286;
    public static final int dtp_day_number_select_circle_radius = 2131296287;
    public static final int dtp_day_number_size = 2131296288;
    /**
     * dtp_done_button_height and dtp_done_label_size likewise take 2131296400 and 2131296401 from
     * the main run. The neighbours that follow resume the dtp_ run at 2131296289.
     */
    public static final int dtp_done_button_height = 2131296400;
    public static final int dtp_done_label_size = 2131296401;
    public static final int dtp_extra_time_label_margin = 2131296289;
    public static final int dtp_minimum_margin_sides = 2131296290;
    public static final int dtp_minimum_margin_top_bottom = 2131296291;
    public static final int dtp_month_day_label_text_size = 2131296292;
    public static final int dtp_month_label_size = 2131296293;
    public static final int dtp_month_list_item_header_height = 2131296294;
    public static final int dtp_month_select_circle_radius = 2131296295;
    public static final int dtp_picker_dimen = 2131296296;
    public static final int dtp_selected_calendar_layout_height = 2131296297;
    public static final int dtp_time_picker_radial_picker_layout_height = 2131296298;
    public static final int dtp_year_label_height = 2131296299;
    public static final int dtp_year_label_text_size = 2131296300;
    /**
     * The main run resumes at 2131296402 and rises by one per field to 2131296486 on
     * tool_bar_top_padding. For example, font_title, the tenth entry of this stretch, is
     * 2131296402 + 9 = 2131296411.
     */
    public static final int font_app_name = 2131296402;
    public static final int font_body_one = 2131296403;
    public static final int font_body_three = 2131296404;
    public static final int font_body_two = 2131296405;
    public static final int font_body_two_plus = 2131296406;
    public static final int font_button = 2131296407;
    public static final int font_caption = 2131296408;
    public static final int font_headline = 2131296409;
    public static final int font_subhead = 2131296410;
    public static final int font_title = 2131296411;
    public static final int footer_height = 2131296412;
    public static final int header_height = 2131296413;
    public static final int height_dialog = 2131296414;
    public static final int height_dialog_top = 2131296415;
    public static final int height_icon_user = 2131296416;
    public static final int highlight_alpha_material_colored = 2131296417;
    public static final int highlight_alpha_material_dark = 2131296418;
    public static final int highlight_alpha_material_light = 2131296419;
    public static final int hint_alpha_material_dark = 2131296420;
    public static final int hint_alpha_material_light = 2131296421;
    public static final int hint_pressed_alpha_material_dark = 2131296422;
    public static final int hint_pressed_alpha_material_light = 2131296423;
    /**
     * The ic_ entries run from 2131296424 to 2131296441. ic_size and its _button, _large, _max,
     * _medium, _progess, _seekbar and _small variants are eight distinct values, 2131296433 to
     * 2131296440, none of them derived from ic_size.
     */
    public static final int ic_flag_language = 2131296424;
    public static final int ic_header_size = 2131296425;
    public static final int ic_logo_app = 2131296426;
    public static final int ic_logo_app_w = 2131296427;
    public static final int ic_logo_center_size = 2131296428;
    public static final int ic_logo_center_size_sub = 2131296429;
    public static final int ic_over_control = 2131296430;
    public static final int ic_over_control_layout = 2131296431;
    public static final int ic_person_waiting = 2131296432;
    public static final int ic_size = 2131296433;
    public static final int ic_size_button = 2131296434;
    public static final int ic_size_large = 2131296435;
    public static final int ic_size_max = 2131296436;
    public static final int ic_size_medium = 2131296437;
    public static final int ic_size_progess = 2131296438;
    public static final int ic_size_seekbar = 2131296439;
    public static final int ic_size_small = 2131296440;
    public static final int ic_time_out = 2131296441;
    public static final int item_height_default = 2131296442;
    public static final int item_height_large = 2131296443;
    public static final int item_height_max = 2131296444;
    public static final int item_height_small = 2131296445;
    public static final int item_navigation_drawer = 2131296446;
    public static final int layout_center_status_width = 2131296447;
    public static final int logo_about_size = 2131296448;
    public static final int logo_circle_size = 2131296449;
    public static final int logo_circle_size_bkg = 2131296450;
    public static final int map_directions_width = 2131296451;
    public static final int navigation_item_divider_height = 2131296452;
    public static final int navigation_item_margin_left_size = 2131296453;
    /**
     * The notification_ entries here sit at 2131296454 to 2131296464. Four more notification_
     * names appear at the end of the class, with the values 2131296301 and 2131296303 to
     * 2131296305.
     */
    public static final int notification_action_icon_size = 2131296454;
    public static final int notification_action_text_size = 2131296455;
    public static final int notification_big_circle_margin = 2131296456;
    public static final int notification_large_icon_height = 2131296457;
    public static final int notification_large_icon_width = 2131296458;
    public static final int notification_right_icon_size = 2131296459;
    public static final int notification_small_icon_background_padding = 2131296460;
    public static final int notification_small_icon_size_as_large = 2131296461;
    public static final int notification_subtext_size = 2131296462;
    public static final int notification_top_pad = 2131296463;
    public static final int notification_top_pad_large_text = 2131296464;
    public static final int overlay_button_size = 2131296465;
    /**
     * The padding_ group spans 2131296466 to 2131296473. padding_map_default and padding_on_map
     * are separate values, as are padding_zoom_map and padding_on_map_zoom; similar names give no
     * shared number.
     */
    public static final int padding_bottom_on_map = 2131296466;
    public static final int padding_map_default = 2131296467;
    public static final int padding_on_map = 2131296468;
    public static final int padding_on_map_large = 2131296469;
    public static final int padding_on_map_zoom = 2131296470;
    public static final int padding_zoom_map = 2131296471;
    public static final int padding_zoom_map_default = 2131296472;
    public static final int padding_zoom_map_large = 2131296473;
    public static final int place_autocomplete_button_padding = 2131296474;
    public static final int place_autocomplete_powered_by_google_height = 2131296475;
    public static final int place_autocomplete_powered_by_google_start = 2131296476;
    public static final int place_autocomplete_prediction_height = 2131296477;
    public static final int place_autocomplete_prediction_horizontal_margin = 2131296478;
    /**
     * These two names also belong to fields of ColorResources, which hold 2131492967 and
     * 2131492969. Only the class qualifier separates them, and static-importing the name from both
     * classes leaves the bare name ambiguous.
     */
    public static final int place_autocomplete_prediction_primary_text = 2131296479;
    public static final int place_autocomplete_prediction_secondary_text = 2131296480;
    public static final int place_autocomplete_progress_horizontal_margin = 2131296481;
    public static final int place_autocomplete_progress_size = 2131296482;
    public static final int place_autocomplete_separator_start = 2131296483;
    public static final int sub_header_height = 2131296484;
    public static final int text_view_height = 2131296485;
    public static final int tool_bar_top_padding = 2131296486;
    /**
     * The trailing group holds the lowest values, rising from 2131296256 by one per field to
     * 2131296279 on dtp_time_label_size. Unlike the stretch above, it is not sorted by name.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_progress_bar_size = 2131296258;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
    public static final int abc_text_size_title_material_toolbar = 2131296260;
    public static final int dtp_dialog_height = 2131296261;
    public static final int dtp_left_side_width = 2131296262;
    public static final int dtp_selected_date_day_size = 2131296263;
    public static final int dtp_selected_date_month_size = 2131296264;
    public static final int dtp_selected_date_year_size = 2131296265;
    public static final int abc_config_prefDialogWidth = 2131296266;
    public static final int abc_dialog_fixed_height_major = 2131296267;
    public static final int abc_dialog_fixed_height_minor = 2131296268;
    public static final int abc_dialog_fixed_width_major = 2131296269;
    public static final int abc_dialog_fixed_width_minor = 2131296270;
    public static final int abc_dialog_min_width_major = 2131296271;
    public static final int abc_dialog_min_width_minor = 2131296272;
    public static final int dtp_ampm_label_size = 2131296273;
    public static final int dtp_ampm_left_padding = 2131296274;
    public static final int dtp_date_picker_header_height = 2131296275;
    public static final int dtp_footer_height = 2131296276;
    public static final int dtp_header_height = 2131296277;
    public static final int dtp_separator_padding = 2131296278;
    public static final int dtp_time_label_size = 2131296279;
    /**
     * abc_switch_padding and the two notification_ fields after it take 2131296302 to 2131296305,
     * the values just below the main run's start at 2131296306.
     */
    public static final int abc_switch_padding = 2131296302;
    public static final int notification_content_margin_start = 2131296303;
    public static final int notification_main_column_padding_top = 2131296304;
    public static final int notification_media_narrow_margin = 2131296305;
    /**
     * notification_right_side_padding_top takes 2131296301, the one value no other field uses.
     * With it, every integer from 2131296256 to 2131296486 appears once, 231 values for 231
     * fields, so any new entry needs a number outside that range to avoid a repeat.
     */
    public static final int notification_right_side_padding_top = 2131296301;
}
