/*
 * Defines a flat set of named int constants, each pairing a descriptive name with a fixed integer
 * identifier; there are no methods, no instance state and no logic.
 */
package com.peltafen.bapmlibs;

/**
 * The class is final and every field is static, so it cannot be subclassed, and an instance made
 * through the implicit public no-argument constructor carries nothing. Each field is a public
 * static final int set from a literal, which makes it a compile-time constant. javac copies the
 * value into every class that reads it, so changing a number here has no effect on callers that
 * are already compiled until they are rebuilt. For the same reason, each field can serve as a case
 * label in a switch.
 */
public final class StringResourceIds {
    /**
     * Declaration order does not follow numeric order. title_optional is 2131230995 and
     * title_requirement is 2131230996, yet vehicle, declared between them, is 2131231016. Code
     * must therefore not work out one id from a neighbour's position in this file.
     */
    public static final int title_optional = 2131230995;
    public static final int vehicle = 2131231016;
    public static final int title_requirement = 2131230996;

    /**
     * LOG_FOLDER is the only all-upper-case name, but it is an int like every other field here,
     * with the value 2131230772. Nothing in the class checks any value, so a mistyped number still
     * compiles without complaint.
     */
    public static final int LOG_FOLDER = 2131230772;
    /**
     * The three default-suffixed ids are not consecutive: 2131231001, 2131231004 and 2131231013.
     * Other user_ entries fill the gaps, for example user_login_empty at 2131231002, which is
     * declared much further down.
     */
    public static final int user_email_default = 2131231001;
    public static final int user_name_default = 2131231004;
    public static final int user_refcode_default = 2131231013;
    public static final int alert = 2131230797;
    /**
     * The btn_ ids are spread across the class, yet from btn_accept at 2131230805 to btn_update at
     * 2131230823 they fill that range with no gaps, in name order. So btn_ok at 2131230817 sits
     * between btn_next at 2131230816 and btn_reconnect at 2131230818.
     */
    public static final int btn_ok = 2131230817;
    public static final int no_network = 2131230921;
    public static final int sync_not_network = 2131230984;
    public static final int gps_not_enabled = 2131230869;
    public static final int not_connected_server = 2131230924;
    public static final int force_logout_alert = 2131230866;
    /**
     * This value is one above place_autocomplete_clear_button, which is 2131230767, although the
     * two are declared far apart.
     */
    public static final int place_autocomplete_search_hint = 2131230768;
    public static final int about_rate_app = 2131230786;
    public static final int about_share_app = 2131230787;
    public static final int btn_logout = 2131230815;
    public static final int btn_exit = 2131230812;
    public static final int exit_app_alert = 2131230864;
    public static final int login_remember_password = 2131230906;
    public static final int login_user_name = 2131230907;
    public static final int login_password = 2131230905;
    public static final int accounts_term_of_used = 2131230788;
    public static final int btn_confirm = 2131230808;
    public static final int btn_login = 2131230814;
    public static final int btn_delete = 2131230810;
    public static final int btn_setting = 2131230822;
    public static final int btn_retry = 2131230820;
    public static final int error_alert = 2131230863;
    public static final int btn_restart = 2131230819;
    public static final int btn_reconnect = 2131230818;
    public static final int version_required = 2131231022;
    public static final int btn_update = 2131230823;
    public static final int gps_network_not_enabled = 2131230867;
    public static final int search_google_input = 2131230967;
    public static final int search_google_alert = 2131230966;
    /**
     * manager_selecter_album, declared much further down, is 2131230910, directly below this
     * 2131230911 and manager_selecter_camera at 2131230912. In numeric order the three run album,
     * avatar, camera.
     */
    public static final int manager_selecter_avatar = 2131230911;
    public static final int manager_selecter_camera = 2131230912;
    public static final int home_monitoring_btn = 2131230892;
    public static final int home_title = 2131230895;
    public static final int home_help_btn = 2131230891;
    public static final int home_work_btn = 2131230898;
    public static final int sync_btn = 2131230979;
    public static final int home_report_btn = 2131230893;
    public static final int prefs_theme_key = 2131230931;
    public static final int notification_text = 2131230925;
    public static final int notification_title = 2131230926;
    public static final int profile_title = 2131230935;
    public static final int vehicle_title = 2131231021;
    /**
     * Each help_job header is its body id plus one: five is 2131230872 and five_header is
     * 2131230873. The pairs are numbered in name order, not counting order: five, four, one,
     * three, two, running from 2131230872 to 2131230881. Sorting these ids therefore does not
     * yield steps one to five, and the class itself defines no link between a body and its header.
     */
    public static final int help_job_five = 2131230872;
    public static final int help_job_five_header = 2131230873;
    public static final int help_job_four = 2131230874;
    public static final int help_job_four_header = 2131230875;
    public static final int help_job_one = 2131230876;
    public static final int help_job_one_header = 2131230877;
    public static final int help_job_three = 2131230878;
    public static final int help_job_three_header = 2131230879;
    public static final int help_job_two = 2131230880;
    public static final int help_job_two_header = 2131230881;
    public static final int help_manager_title = 2131230882;
    /**
     * The help_process pairs follow the same scheme as help_job: four is 2131230883 and
     * four_header is 2131230884, then one, three and two, ending at 2131230890. help_manager_title
     * at 2131230882 separates the two groups.
     */
    public static final int help_process_four = 2131230883;
    public static final int help_process_four_header = 2131230884;
    public static final int help_process_one = 2131230885;
    public static final int help_process_one_header = 2131230886;
    public static final int help_process_three = 2131230887;
    public static final int help_process_three_header = 2131230888;
    public static final int help_process_two = 2131230889;
    public static final int help_process_two_header = 2131230890;
    public static final int gps_network_not_get_location = 2131230868;
    public static final int report_title = 2131230948;
    public static final int report_select_time_title = 2131230947;
    public static final int route_empty = 2131230949;
    public static final int route_start_time_title = 2131230959;
    public static final int route_end_time_title = 2131230950;
    /**
     * Numeric order follows the names rather than the periods: one_day is 2131230953, seven_day is
     * 2131230954 and three_day is 2131230955. Sorting these ids therefore does not sort them by
     * length of time.
     */
    public static final int route_history_one_day = 2131230953;
    public static final int route_history_three_day = 2131230955;
    public static final int route_history_seven_day = 2131230954;
    public static final int route_history_customer = 2131230951;
    public static final int dialog_title_moving = 2131230844;

    /**
     * The no_ ids are consecutive in name order: no_address is 2131230920, no_network 2131230921,
     * no_phone_number 2131230922 and this one 2131230923.
     */
    public static final int no_search_result = 2131230923;
    /**
     * route_sync_empty, route_sync_fail and route_sync_not_network take 2131230960, 2131230961 and
     * 2131230962, directly after route_start_time_title at 2131230959.
     */
    public static final int route_sync_empty = 2131230960;
    public static final int route_sync_fail = 2131230961;
    public static final int route_sync_not_network = 2131230962;
    /**
     * The sync_ status ids interleave with ones declared elsewhere. sync_title is 2131230986,
     * sync_waiting_retry 2131230987, sync_waiting_title 2131230988, this one 2131230989 and
     * sync_working_message 2131230990.
     */
    public static final int sync_working = 2131230989;
    public static final int sync_working_message = 2131230990;
    public static final int sync_waiting_retry = 2131230987;
    public static final int server_not_connect_alert = 2131230972;
    public static final int server_waiting_retry = 2131230973;
    public static final int employee_list_search_alert = 2131230861;
    public static final int no_phone_number = 2131230922;
    /**
     * done_label is 2131230846, while dtp_done_label is 2131230758. Fields whose names share a
     * suffix hold different values and cannot stand in for one another.
     */
    public static final int done_label = 2131230846;
    public static final int permission_settings_alert = 2131230930;
    public static final int report_employee_title = 2131230946;
    public static final int report_employee_empty = 2131230945;
    public static final int monitoring_fragment_title = 2131230915;
    public static final int move_fragment_title = 2131230917;
    public static final int move_no_vehicle = 2131230918;
    /**
     * The sync_img family runs sync_img 2131230980, sync_img_3g 2131230981, sync_img_info
     * 2131230982 and sync_img_start 2131230983, even though their declarations are scattered.
     */
    public static final int sync_img_info = 2131230982;
    public static final int sync_img_start = 2131230983;
    public static final int sync_title = 2131230986;
    public static final int move_to_order_pending = 2131230919;
    public static final int working_title = 2131231028;
    /**
     * The a, b and c alerts are consecutive, from 2131230956 to 2131230958. Nothing here ties them
     * together, so code should read each by its own name.
     */
    public static final int route_select_time_alert_a = 2131230956;
    public static final int route_select_time_alert_b = 2131230957;
    public static final int route_select_time_alert_c = 2131230958;
    public static final int btn_cancel = 2131230807;
    public static final int finish_btn = 2131230865;
    public static final int dialog_waiting_title = 2131230845;
    /**
     * The dialog_ ids run cancel_moving 2131230841, end_moving 2131230842, messger_moving
     * 2131230843, title_moving 2131230844 and waiting_title 2131230845.
     */
    public static final int dialog_messger_moving = 2131230843;
    public static final int dialog_end_moving = 2131230842;
    public static final int dialog_cancel_moving = 2131230841;
    public static final int btn_next = 2131230816;
    public static final int sync_img = 2131230980;
    public static final int sync_staff = 2131230985;
    public static final int alert_dialog_title_detail = 2131230799;

    /**
     * alert is 2131230797, this one 2131230798 and alert_dialog_title_detail 2131230799, so the
     * detail id directly follows the plain title.
     */
    public static final int alert_dialog_title = 2131230798;
    public static final int sync_waiting_title = 2131230988;
    public static final int save_details = 2131230964;
    public static final int deployment_btn = 2131230840;
    public static final int sync_img_3g = 2131230981;
    public static final int working_process = 2131231026;
    public static final int address_loadding = 2131230796;
    public static final int update_google_service = 2131230997;
    /**
     * item_is_selected is 2131230900, while dtp_item_is_selected is 2131230760. The two are
     * distinct numbers despite sharing a suffix.
     */
    public static final int item_is_selected = 2131230900;
    public static final int update_order_fail = 2131230998;
    public static final int btn_finish = 2131230813;
    public static final int can_not_create_order = 2131230824;
    public static final int help_cancel_book = 2131230871;
    public static final int order_detail_title = 2131230928;
    public static final int help_book_taxi = 2131230870;
    public static final int order_code_label = 2131230927;
    public static final int customer_name_label = 2131230836;
    public static final int create_order_title = 2131230835;

    /**
     * This entry holds 2131230720, the smallest value in the class. abc_ entries from here to
     * abc_toolbar_collapse_description at 2131230738 are consecutive.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    /**
     * The abc_font_family entries form a separate run, from 2131230773 to 2131230784, away from
     * the other abc_ ids. For example, abc_capital_on is 2131230729 and abc_search_hint is
     * 2131230730.
     */
    public static final int abc_font_family_body_1_material = 2131230773;
    public static final int abc_font_family_body_2_material = 2131230774;
    public static final int abc_font_family_button_material = 2131230775;
    public static final int abc_font_family_caption_material = 2131230776;
    public static final int abc_font_family_display_1_material = 2131230777;
    public static final int abc_font_family_display_2_material = 2131230778;
    public static final int abc_font_family_display_3_material = 2131230779;
    public static final int abc_font_family_display_4_material = 2131230780;
    public static final int abc_font_family_headline_material = 2131230781;
    public static final int abc_font_family_menu_material = 2131230782;
    public static final int abc_font_family_subhead_material = 2131230783;
    public static final int abc_font_family_title_material = 2131230784;
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    public static final int about_copyright = 2131230785;
    public static final int accounts_term_of_used_link = 2131230789;
    public static final int accounts_user_active_ok = 2131230790;
    public static final int accounts_user_active_try = 2131230791;
    public static final int accounts_user_default = 2131230792;
    public static final int accounts_user_hint_phone = 2131230793;
    public static final int accounts_user_profile = 2131230794;
    public static final int action_settings = 2131230795;
    public static final int app_name = 2131230800;
    public static final int book_date_title = 2131230802;
    public static final int book_datepicker_alert = 2131230803;
    public static final int book_time_title = 2131230804;
    public static final int btn_accept = 2131230805;
    public static final int btn_back = 2131230806;
    public static final int btn_create_order = 2131230809;
    public static final int btn_dismiss = 2131230811;
    public static final int btn_sent = 2131230821;
    public static final int change_password_fail = 2131230825;
    public static final int change_password_new = 2131230826;
    public static final int change_password_new_fail = 2131230827;
    public static final int change_password_new_sub = 2131230828;
    public static final int change_password_old = 2131230829;
    public static final int change_password_old_fail = 2131230830;
    public static final int change_password_succeed = 2131230831;
    public static final int change_password_title = 2131230832;
    /**
     * The common_google_play_services ids continue directly after the abc_ run, at 2131230739
     * through 2131230752. common_open_on_phone at 2131230753 and the two signin ids at 2131230754
     * and 2131230755 follow them.
     */
    public static final int common_google_play_services_enable_button = 2131230739;
    public static final int common_google_play_services_enable_text = 2131230740;
    public static final int common_google_play_services_enable_title = 2131230741;
    public static final int common_google_play_services_install_button = 2131230742;
    public static final int common_google_play_services_install_text = 2131230743;
    public static final int common_google_play_services_install_title = 2131230744;
    public static final int common_google_play_services_notification_ticker = 2131230745;
    public static final int common_google_play_services_unknown_issue = 2131230746;
    public static final int common_google_play_services_unsupported_text = 2131230747;
    public static final int common_google_play_services_update_button = 2131230748;
    public static final int common_google_play_services_update_text = 2131230749;
    public static final int common_google_play_services_update_title = 2131230750;
    public static final int common_google_play_services_updating_text = 2131230751;
    public static final int common_google_play_services_wear_update_text = 2131230752;
    public static final int common_open_on_phone = 2131230753;
    public static final int common_signin_button_text = 2131230754;
    public static final int common_signin_button_text_long = 2131230755;
    public static final int confirm_not_network = 2131230833;
    public static final int create_order_attribute_title = 2131230834;
    /**
     * day_of_week_label_typeface is 2131230837, while dtp_day_of_week_label_typeface is
     * 2131230771.
     */
    public static final int day_of_week_label_typeface = 2131230837;
    public static final int day_picker_description = 2131230838;
    /**
     * deleted_key is 2131230839, while dtp_deleted_key is 2131230757.
     */
    public static final int deleted_key = 2131230839;
    /**
     * The dtp_ ids lie in two separate numeric runs. Most of the first lies from 2131230756 to
     * 2131230766, with the typeface entry at 2131230771. The second runs from 2131230847, this
     * one, to 2131230860.
     */
    public static final int dtp_ampm_circle_radius_multiplier = 2131230847;
    public static final int dtp_circle_radius_multiplier = 2131230848;
    public static final int dtp_circle_radius_multiplier_24HourMode = 2131230849;
    public static final int dtp_day_of_week_label_typeface = 2131230771;
    public static final int dtp_day_picker_description = 2131230756;
    public static final int dtp_deleted_key = 2131230757;
    public static final int dtp_done_label = 2131230758;
    public static final int dtp_hour_picker_description = 2131230759;
    public static final int dtp_item_is_selected = 2131230760;
    public static final int dtp_minute_picker_description = 2131230761;
    public static final int dtp_numbers_radius_multiplier_inner = 2131230850;
    public static final int dtp_numbers_radius_multiplier_normal = 2131230851;
    public static final int dtp_numbers_radius_multiplier_outer = 2131230852;
    public static final int dtp_radial_numbers_typeface = 2131230853;
    public static final int dtp_sans_serif = 2131230854;
    /**
     * The dtp_select_ ids run from 2131230762 to 2131230765 in the order day, hours, minutes,
     * year. The plain select_ ids use the same order from 2131230968 to 2131230971.
     */
    public static final int dtp_select_day = 2131230762;
    public static final int dtp_select_hours = 2131230763;
    public static final int dtp_select_minutes = 2131230764;
    public static final int dtp_select_year = 2131230765;
    public static final int dtp_selection_radius_multiplier = 2131230855;
    public static final int dtp_text_size_multiplier_inner = 2131230856;
    public static final int dtp_text_size_multiplier_normal = 2131230857;
    public static final int dtp_text_size_multiplier_outer = 2131230858;
    public static final int dtp_time_placeholder = 2131230859;
    public static final int dtp_time_separator = 2131230860;
    public static final int dtp_year_picker_description = 2131230766;
    public static final int end_of_moving = 2131230862;
    public static final int home_sync_btn = 2131230894;
    public static final int home_tracking_btn = 2131230896;
    public static final int home_wellcome = 2131230897;
    /**
     * The plain picker descriptions are hour at 2131230899, minute at 2131230914 and year at
     * 2131231029. Their dtp_ counterparts are 2131230759, 2131230761 and 2131230766.
     */
    public static final int hour_picker_description = 2131230899;
    public static final int list_working_title = 2131230903;
    public static final int login_fail = 2131230904;
    public static final int manager_businiss = 2131230908;
    public static final int manager_exchange = 2131230909;
    public static final int manager_selecter_album = 2131230910;
    public static final int manager_technique = 2131230913;
    public static final int minute_picker_description = 2131230914;
    public static final int move_btn = 2131230916;
    public static final int no_address = 2131230920;
    public static final int part_btn = 2131230929;
    public static final int place_autocomplete_clear_button = 2131230767;
    public static final int profile_change_password_btn = 2131230932;
    public static final int profile_pattern_email = 2131230933;
    public static final int profile_pattern_phone = 2131230934;
    public static final int profile_update_empty = 2131230936;
    public static final int profile_update_fail = 2131230937;
    public static final int profile_update_succeed = 2131230938;
    public static final int radial_numbers_typeface = 2131230939;
    public static final int relogin_connect_fail = 2131230940;
    public static final int relogin_connect_finish = 2131230941;
    public static final int relogin_wating_connect = 2131230942;
    public static final int report_detail_info = 2131230943;
    public static final int report_detail_perform = 2131230944;
    public static final int route_history_customer_current_day = 2131230952;
    public static final int sans_serif = 2131230963;
    public static final int search_bar_hit = 2131230965;
    public static final int search_menu_title = 2131230769;
    public static final int select_day = 2131230968;
    public static final int select_hours = 2131230969;
    public static final int select_minutes = 2131230970;
    public static final int select_year = 2131230971;
    /**
     * The staff_ ids run businiss, exchange, technique from 2131230974 to 2131230976. The manager_
     * entries with the same suffixes are 2131230908, 2131230909 and 2131230913, with the three
     * manager_selecter ids between them.
     */
    public static final int staff_businiss = 2131230974;
    public static final int staff_exchange = 2131230975;
    public static final int staff_technique = 2131230976;
    public static final int start_moving_label = 2131230977;
    public static final int status_bar_notification_info_overflow = 2131230770;
    public static final int sync = 2131230978;
    public static final int term_of_used = 2131230991;
    public static final int term_of_user_url = 2131230992;
    public static final int time_placeholder = 2131230993;
    public static final int time_separator = 2131230994;
    public static final int update_order_succeed = 2131230999;
    public static final int update_software = 2131231000;
    public static final int user_login_empty = 2131231002;
    public static final int user_login_title = 2131231003;
    /**
     * The user_profile_ ids run consecutively from user_profile_back at 2131231005 to
     * user_profile_title at 2131231012.
     */
    public static final int user_profile_back = 2131231005;
    public static final int user_profile_info_email = 2131231006;
    public static final int user_profile_info_pass = 2131231007;
    public static final int user_profile_info_phone = 2131231008;
    public static final int user_profile_info_phone_hint = 2131231009;
    public static final int user_profile_manager_hint_email = 2131231010;
    public static final int user_profile_manager_hint_pass = 2131231011;
    public static final int user_profile_title = 2131231012;
    public static final int user_register_phone_empty = 2131231014;
    public static final int user_register_title = 2131231015;
    /**
     * vehicle is 2131231016, the vehicle_detail_ ids take 2131231017 to 2131231020, and
     * vehicle_title is 2131231021.
     */
    public static final int vehicle_detail_address = 2131231017;
    public static final int vehicle_detail_address_empty = 2131231018;
    public static final int vehicle_detail_address_waiting = 2131231019;
    public static final int vehicle_detail_title = 2131231020;
    public static final int waiting_connected_gps = 2131231023;
    public static final int waiting_notification_connected_gps = 2131231024;
    public static final int working_empty_alert = 2131231025;
    public static final int working_process_empty = 2131231027;
    /**
     * This entry holds 2131231029, the largest value in the class. Every value therefore lies
     * between 2131230720 and 2131231029, well within int range.
     */
    public static final int year_picker_description = 2131231029;
}
