/*
 * Declares a flat table of public static final int fields, one per named string entry, with no
 * methods and no state beyond these values. Each initializer is a literal, so every field is a
 * compile-time constant: javac copies the number into any class that reads it, and such classes
 * must be recompiled when a value here changes. The values run from 0x7f080000 up to 0x7f080135,
 * but declaration order does not follow numeric order, so a field's value cannot be inferred from
 * its neighbours. Every value here begins with 0x7f08, which keeps each one apart from
 * NavigationResources.navigation at 0x7f060000.
 */
package com.peltafen.bapm;

/** 
 * Resources string resource support
 */
public final class StringResources {
    /**
     * The first ten fields take 0x7f080000 through 0x7f080009 in steps of one; the count then
     * resumes at abc_search_hint, not at the next declared field.
     */
    public final static int abc_action_bar_home_description = 0x7f080000;
    public final static int abc_action_bar_home_description_format = 0x7f080001;
    public final static int abc_action_bar_home_subtitle_description_format = 0x7f080002;
    public final static int abc_action_bar_up_description = 0x7f080003;
    public final static int abc_action_menu_overflow_description = 0x7f080004;
    public final static int abc_action_mode_done = 0x7f080005;
    public final static int abc_activity_chooser_view_see_all = 0x7f080006;
    public final static int abc_activitychooserview_choose_application = 0x7f080007;
    public final static int abc_capital_off = 0x7f080008;
    public final static int abc_capital_on = 0x7f080009;
    /**
     * The abc_font_family fields jump to 0x7f080035 and run through 0x7f080040; the values
     * 0x7f08000a to 0x7f080032 that lie in between belong to the fields declared after this block.
     */
    public final static int abc_font_family_body_1_material = 0x7f080035;
    public final static int abc_font_family_body_2_material = 0x7f080036;
    public final static int abc_font_family_button_material = 0x7f080037;
    public final static int abc_font_family_caption_material = 0x7f080038;
    public final static int abc_font_family_display_1_material = 0x7f080039;
    public final static int abc_font_family_display_2_material = 0x7f08003a;
    public final static int abc_font_family_display_3_material = 0x7f08003b;
    public final static int abc_font_family_display_4_material = 0x7f08003c;
    public final static int abc_font_family_headline_material = 0x7f08003d;
    public final static int abc_font_family_menu_material = 0x7f08003e;
    public final static int abc_font_family_subhead_material = 0x7f08003f;
    public final static int abc_font_family_title_material = 0x7f080040;
    /**
     * Numbering picks up from abc_capital_on here: 0x7f080009 plus one gives 0x7f08000a, and the
     * sequence then climbs by one per line down to status_bar_notification_info_overflow at
     * 0x7f080032.
     */
    public final static int abc_search_hint = 0x7f08000a;
    public final static int abc_searchview_description_clear = 0x7f08000b;
    public final static int abc_searchview_description_query = 0x7f08000c;
    public final static int abc_searchview_description_search = 0x7f08000d;
    public final static int abc_searchview_description_submit = 0x7f08000e;
    public final static int abc_searchview_description_voice = 0x7f08000f;
    public final static int abc_shareactionprovider_share_with = 0x7f080010;
    public final static int abc_shareactionprovider_share_with_application = 0x7f080011;
    public final static int abc_toolbar_collapse_description = 0x7f080012;
    /**
     * The common_google_play_services fields occupy the unbroken run 0x7f080013 to 0x7f080020, and
     * the three common_ fields after them continue it to 0x7f080023.
     */
    public final static int common_google_play_services_enable_button = 0x7f080013;
    public final static int common_google_play_services_enable_text = 0x7f080014;
    public final static int common_google_play_services_enable_title = 0x7f080015;
    public final static int common_google_play_services_install_button = 0x7f080016;
    public final static int common_google_play_services_install_text = 0x7f080017;
    public final static int common_google_play_services_install_title = 0x7f080018;
    public final static int common_google_play_services_notification_ticker = 0x7f080019;
    public final static int common_google_play_services_unknown_issue = 0x7f08001a;
    public final static int common_google_play_services_unsupported_text = 0x7f08001b;
    public final static int common_google_play_services_update_button = 0x7f08001c;
    public final static int common_google_play_services_update_text = 0x7f08001d;
    public final static int common_google_play_services_update_title = 0x7f08001e;
    public final static int common_google_play_services_updating_text = 0x7f08001f;
    public final static int common_google_play_services_wear_update_text = 0x7f080020;
    public final static int common_open_on_phone = 0x7f080021;
    public final static int common_signin_button_text = 0x7f080022;
    public final static int common_signin_button_text_long = 0x7f080023;
    /**
     * Fields with the dtp_ prefix are separate constants from their unprefixed namesakes further
     * down: dtp_select_day is 0x7f08002a while select_day is 0x7f0800f8, so using one name in
     * place of the other changes the id a caller passes.
     */
    public final static int dtp_day_picker_description = 0x7f080024;
    public final static int dtp_deleted_key = 0x7f080025;
    public final static int dtp_done_label = 0x7f080026;
    public final static int dtp_hour_picker_description = 0x7f080027;
    public final static int dtp_item_is_selected = 0x7f080028;
    public final static int dtp_minute_picker_description = 0x7f080029;
    public final static int dtp_select_day = 0x7f08002a;
    public final static int dtp_select_hours = 0x7f08002b;
    public final static int dtp_select_minutes = 0x7f08002c;
    public final static int dtp_select_year = 0x7f08002d;
    public final static int dtp_year_picker_description = 0x7f08002e;
    public final static int place_autocomplete_clear_button = 0x7f08002f;
    public final static int place_autocomplete_search_hint = 0x7f080030;
    public final static int search_menu_title = 0x7f080031;
    /**
     * This value, 0x7f080032, ends the run begun by abc_search_hint; 0x7f080033 goes to
     * dtp_day_of_week_label_typeface below and 0x7f080034 to LOG_FOLDER at the end of the class.
     */
    public final static int status_bar_notification_info_overflow = 0x7f080032;
    /**
     * From here to sans_serif the values are scattered rather than sequential (0x7f080075, then
     * 0x7f08007f, and so on), each one filling a gap in the ascending run that starts at
     * about_copyright.
     */
    public final static int day_of_week_label_typeface = 0x7f080075;
    /**
     * The dtp_ fields from here to dtp_time_separator, except dtp_day_of_week_label_typeface, take
     * the fourteen values 0x7f08007f to 0x7f08008c in declaration order.
     */
    public final static int dtp_ampm_circle_radius_multiplier = 0x7f08007f;
    public final static int dtp_circle_radius_multiplier = 0x7f080080;
    public final static int dtp_circle_radius_multiplier_24HourMode = 0x7f080081;
    /**
     * Unlike its neighbours, this field holds 0x7f080033, the value right after
     * status_bar_notification_info_overflow. It also differs from day_of_week_label_typeface at
     * 0x7f080075 even though the names overlap.
     */
    public final static int dtp_day_of_week_label_typeface = 0x7f080033;
    public final static int dtp_numbers_radius_multiplier_inner = 0x7f080082;
    public final static int dtp_numbers_radius_multiplier_normal = 0x7f080083;
    public final static int dtp_numbers_radius_multiplier_outer = 0x7f080084;
    public final static int dtp_radial_numbers_typeface = 0x7f080085;
    public final static int dtp_sans_serif = 0x7f080086;
    public final static int dtp_selection_radius_multiplier = 0x7f080087;
    public final static int dtp_text_size_multiplier_inner = 0x7f080088;
    public final static int dtp_text_size_multiplier_normal = 0x7f080089;
    public final static int dtp_text_size_multiplier_outer = 0x7f08008a;
    public final static int dtp_time_placeholder = 0x7f08008b;
    public final static int dtp_time_separator = 0x7f08008c;
    /**
     * In numeric order, 0x7f0800db falls between profile_update_succeed (0x7f0800da) and
     * relogin_connect_fail (0x7f0800dc), though it is declared far above them.
     */
    public final static int radial_numbers_typeface = 0x7f0800db;
    /**
     * Likewise 0x7f0800f3 fills the slot between route_sync_not_network (0x7f0800f2) and
     * save_details (0x7f0800f4).
     */
    public final static int sans_serif = 0x7f0800f3;
    /**
     * From 0x7f080041 here, values rise line by line and skip any slot already held above. For
     * example, customer_name_label is 0x7f080074 and the next field, day_picker_description, is
     * 0x7f080076 because 0x7f080075 went to day_of_week_label_typeface.
     */
    public final static int about_copyright = 0x7f080041;
    public final static int about_rate_app = 0x7f080042;
    public final static int about_share_app = 0x7f080043;
    public final static int accounts_term_of_used = 0x7f080044;
    public final static int accounts_term_of_used_link = 0x7f080045;
    public final static int accounts_user_active_ok = 0x7f080046;
    public final static int accounts_user_active_try = 0x7f080047;
    public final static int accounts_user_default = 0x7f080048;
    public final static int accounts_user_hint_phone = 0x7f080049;
    public final static int accounts_user_profile = 0x7f08004a;
    public final static int action_settings = 0x7f08004b;
    public final static int address_loadding = 0x7f08004c;
    public final static int alert = 0x7f08004d;
    public final static int alert_dialog_title = 0x7f08004e;
    public final static int alert_dialog_title_detail = 0x7f08004f;
    /**
     * Like every field here, this is only an int; the class neither reads nor stores any text, so
     * resolving the entry behind the id is left to the code that receives it.
     */
    public final static int app_name = 0x7f080050;
    public final static int app_url_store = 0x7f080051;
    public final static int book_date_title = 0x7f080052;
    public final static int book_datepicker_alert = 0x7f080053;
    public final static int book_time_title = 0x7f080054;
    /**
     * The btn_ fields run without gaps from 0x7f080055 to 0x7f080067 in the same order as
     * declared, so any field inserted among them needs a value not already used elsewhere in the
     * class.
     */
    public final static int btn_accept = 0x7f080055;
    public final static int btn_back = 0x7f080056;
    public final static int btn_cancel = 0x7f080057;
    public final static int btn_confirm = 0x7f080058;
    public final static int btn_create_order = 0x7f080059;
    public final static int btn_delete = 0x7f08005a;
    public final static int btn_dismiss = 0x7f08005b;
    public final static int btn_exit = 0x7f08005c;
    public final static int btn_finish = 0x7f08005d;
    public final static int btn_login = 0x7f08005e;
    public final static int btn_logout = 0x7f08005f;
    public final static int btn_next = 0x7f080060;
    public final static int btn_ok = 0x7f080061;
    public final static int btn_reconnect = 0x7f080062;
    public final static int btn_restart = 0x7f080063;
    public final static int btn_retry = 0x7f080064;
    public final static int btn_sent = 0x7f080065;
    public final static int btn_setting = 0x7f080066;
    public final static int btn_update = 0x7f080067;
    /**
     * Because each initializer is a constant expression, these fields can serve as case labels in
     * a switch over an int id.
     */
    public final static int can_not_create_order = 0x7f080068;
    public final static int change_password_fail = 0x7f080069;
    public final static int change_password_new = 0x7f08006a;
    public final static int change_password_new_fail = 0x7f08006b;
    public final static int change_password_new_sub = 0x7f08006c;
    public final static int change_password_old = 0x7f08006d;
    public final static int change_password_old_fail = 0x7f08006e;
    public final static int change_password_succeed = 0x7f08006f;
    public final static int change_password_title = 0x7f080070;
    /**
     * The fields confirm_not_network (0x7f080071), no_network (0x7f0800c9), route_sync_not_network
     * (0x7f0800f2) and sync_not_network (0x7f080108) hold four separate ids, so a check against
     * one value will not match the others.
     */
    public final static int confirm_not_network = 0x7f080071;
    public final static int create_order_attribute_title = 0x7f080072;
    public final static int create_order_title = 0x7f080073;
    public final static int customer_name_label = 0x7f080074;
    public final static int day_picker_description = 0x7f080076;
    public final static int deleted_key = 0x7f080077;
    public final static int deployment_btn = 0x7f080078;
    public final static int dialog_cancel_moving = 0x7f080079;
    public final static int dialog_end_moving = 0x7f08007a;
    public final static int dialog_messger_moving = 0x7f08007b;
    public final static int dialog_title_moving = 0x7f08007c;
    public final static int dialog_waiting_title = 0x7f08007d;
    public final static int done_label = 0x7f08007e;
    /**
     * Numbering resumes at 0x7f08008d: the fourteen values after done_label's 0x7f08007e belong to
     * the dtp_ fields declared near the top.
     */
    public final static int employee_list_search_alert = 0x7f08008d;
    public final static int end_of_moving = 0x7f08008e;
    public final static int error_alert = 0x7f08008f;
    public final static int exit_app_alert = 0x7f080090;
    public final static int finish_btn = 0x7f080091;
    public final static int force_logout_alert = 0x7f080092;
    public final static int gps_network_not_enabled = 0x7f080093;
    public final static int gps_network_not_get_location = 0x7f080094;
    public final static int gps_not_enabled = 0x7f080095;
    public final static int help_book_taxi = 0x7f080096;
    public final static int help_cancel_book = 0x7f080097;
    /**
     * The help_job_ and help_process_ fields pair each body entry with a _header entry, and in
     * every pair the body takes the lower value, e.g. help_job_five 0x7f080098 and
     * help_job_five_header 0x7f080099.
     */
    public final static int help_job_five = 0x7f080098;
    public final static int help_job_five_header = 0x7f080099;
    public final static int help_job_four = 0x7f08009a;
    public final static int help_job_four_header = 0x7f08009b;
    public final static int help_job_one = 0x7f08009c;
    public final static int help_job_one_header = 0x7f08009d;
    public final static int help_job_three = 0x7f08009e;
    public final static int help_job_three_header = 0x7f08009f;
    public final static int help_job_two = 0x7f0800a0;
    public final static int help_job_two_header = 0x7f0800a1;
    public final static int help_manager_title = 0x7f0800a2;
    public final static int help_process_four = 0x7f0800a3;
    public final static int help_process_four_header = 0x7f0800a4;
    public final static int help_process_one = 0x7f0800a5;
    public final static int help_process_one_header = 0x7f0800a6;
    public final static int help_process_three = 0x7f0800a7;
    public final static int help_process_three_header = 0x7f0800a8;
    public final static int help_process_two = 0x7f0800a9;
    public final static int help_process_two_header = 0x7f0800aa;
    /**
     * The home_ fields are declared in alphabetical order, and their numbering follows that order
     * without gaps, from 0x7f0800ab to 0x7f0800b2.
     */
    public final static int home_help_btn = 0x7f0800ab;
    public final static int home_monitoring_btn = 0x7f0800ac;
    public final static int home_report_btn = 0x7f0800ad;
    public final static int home_sync_btn = 0x7f0800ae;
    public final static int home_title = 0x7f0800af;
    public final static int home_tracking_btn = 0x7f0800b0;
    public final static int home_wellcome = 0x7f0800b1;
    public final static int home_work_btn = 0x7f0800b2;
    public final static int hour_picker_description = 0x7f0800b3;
    public final static int item_is_selected = 0x7f0800b4;
    public final static int language_en_label = 0x7f0800b5;
    public final static int language_vi_label = 0x7f0800b6;
    public final static int list_working_title = 0x7f0800b7;
    public final static int login_fail = 0x7f0800b8;
    public final static int login_password = 0x7f0800b9;
    public final static int login_remember_password = 0x7f0800ba;
    public final static int login_user_name = 0x7f0800bb;
    public final static int manager_businiss = 0x7f0800bc;
    public final static int manager_exchange = 0x7f0800bd;
    public final static int manager_selecter_album = 0x7f0800be;
    public final static int manager_selecter_avatar = 0x7f0800bf;
    public final static int manager_selecter_camera = 0x7f0800c0;
    public final static int manager_technique = 0x7f0800c1;
    public final static int minute_picker_description = 0x7f0800c2;
    public final static int monitoring_fragment_title = 0x7f0800c3;
    public final static int move_btn = 0x7f0800c4;
    public final static int move_fragment_title = 0x7f0800c5;
    public final static int move_no_vehicle = 0x7f0800c6;
    public final static int move_to_order_pending = 0x7f0800c7;
    public final static int no_address = 0x7f0800c8;
    public final static int no_network = 0x7f0800c9;
    public final static int no_phone_number = 0x7f0800ca;
    public final static int no_search_result = 0x7f0800cb;
    public final static int not_connected_server = 0x7f0800cc;
    public final static int notification_text = 0x7f0800cd;
    public final static int notification_title = 0x7f0800ce;
    public final static int order_code_label = 0x7f0800cf;
    public final static int order_detail_title = 0x7f0800d0;
    public final static int part_btn = 0x7f0800d1;
    public final static int permission_settings_alert = 0x7f0800d2;
    /**
     * Although this field sits among display entries, its type is the same int; nothing in the
     * class separates ids used as keys from ids used as labels.
     */
    public final static int prefs_theme_key = 0x7f0800d3;
    public final static int profile_change_password_btn = 0x7f0800d4;
    /**
     * These two fields are int ids, not pattern objects; a caller must first resolve the text
     * behind each id and only then build any matcher from it.
     */
    public final static int profile_pattern_email = 0x7f0800d5;
    public final static int profile_pattern_phone = 0x7f0800d6;
    public final static int profile_title = 0x7f0800d7;
    public final static int profile_update_empty = 0x7f0800d8;
    public final static int profile_update_fail = 0x7f0800d9;
    public final static int profile_update_succeed = 0x7f0800da;
    public final static int relogin_connect_fail = 0x7f0800dc;
    public final static int relogin_connect_finish = 0x7f0800dd;
    public final static int relogin_wating_connect = 0x7f0800de;
    public final static int report_detail_info = 0x7f0800df;
    public final static int report_detail_perform = 0x7f0800e0;
    public final static int report_employee_empty = 0x7f0800e1;
    public final static int report_employee_title = 0x7f0800e2;
    public final static int report_select_time_title = 0x7f0800e3;
    public final static int report_title = 0x7f0800e4;
    public final static int route_empty = 0x7f0800e5;
    public final static int route_end_time_title = 0x7f0800e6;
    public final static int route_history_customer = 0x7f0800e7;
    public final static int route_history_customer_current_day = 0x7f0800e8;
    public final static int route_history_one_day = 0x7f0800e9;
    public final static int route_history_seven_day = 0x7f0800ea;
    public final static int route_history_three_day = 0x7f0800eb;
    /**
     * The _a, _b and _c variants are three separate ids, 0x7f0800ec to 0x7f0800ee. Code that
     * chooses among them must name the field directly, since nothing here maps a letter to a
     * value.
     */
    public final static int route_select_time_alert_a = 0x7f0800ec;
    public final static int route_select_time_alert_b = 0x7f0800ed;
    public final static int route_select_time_alert_c = 0x7f0800ee;
    public final static int route_start_time_title = 0x7f0800ef;
    public final static int route_sync_empty = 0x7f0800f0;
    public final static int route_sync_fail = 0x7f0800f1;
    public final static int route_sync_not_network = 0x7f0800f2;
    /**
     * The value 0x7f0800f4 is the first after the slot held by sans_serif, and from here the run
     * continues unbroken through year_picker_description at 0x7f080135.
     */
    public final static int save_details = 0x7f0800f4;
    public final static int search_bar_hit = 0x7f0800f5;
    public final static int search_google_alert = 0x7f0800f6;
    public final static int search_google_input = 0x7f0800f7;
    /**
     * These four fields hold 0x7f0800f8 to 0x7f0800fb and are unrelated to the dtp_select_ values
     * 0x7f08002a to 0x7f08002d, despite the matching names.
     */
    public final static int select_day = 0x7f0800f8;
    public final static int select_hours = 0x7f0800f9;
    public final static int select_minutes = 0x7f0800fa;
    public final static int select_year = 0x7f0800fb;
    public final static int server_not_connect_alert = 0x7f0800fc;
    public final static int server_waiting_retry = 0x7f0800fd;
    public final static int staff_businiss = 0x7f0800fe;
    public final static int staff_exchange = 0x7f0800ff;
    public final static int staff_technique = 0x7f080100;
    public final static int start_moving_label = 0x7f080101;
    /**
     * The sync field and the sync_ fields form one run from 0x7f080102 to 0x7f08010e; sync and
     * sync_btn are separate ids despite the shared stem.
     */
    public final static int sync = 0x7f080102;
    public final static int sync_btn = 0x7f080103;
    public final static int sync_img = 0x7f080104;
    public final static int sync_img_3g = 0x7f080105;
    public final static int sync_img_info = 0x7f080106;
    public final static int sync_img_start = 0x7f080107;
    public final static int sync_not_network = 0x7f080108;
    public final static int sync_staff = 0x7f080109;
    public final static int sync_title = 0x7f08010a;
    public final static int sync_waiting_retry = 0x7f08010b;
    public final static int sync_waiting_title = 0x7f08010c;
    public final static int sync_working = 0x7f08010d;
    public final static int sync_working_message = 0x7f08010e;
    /**
     * The pair term_of_used and term_of_user_url (0x7f08010f and 0x7f080110) is distinct from the
     * accounts_term_of_used pair at 0x7f080044 and 0x7f080045.
     */
    public final static int term_of_used = 0x7f08010f;
    public final static int term_of_user_url = 0x7f080110;
    /**
     * The ids for time_placeholder and time_separator (0x7f080111 and 0x7f080112) are not the
     * dtp_time_placeholder and dtp_time_separator ids (0x7f08008b and 0x7f08008c).
     */
    public final static int time_placeholder = 0x7f080111;
    public final static int time_separator = 0x7f080112;
    public final static int title_optional = 0x7f080113;
    public final static int title_requirement = 0x7f080114;
    public final static int update_google_service = 0x7f080115;
    public final static int update_order_fail = 0x7f080116;
    public final static int update_order_succeed = 0x7f080117;
    public final static int update_software = 0x7f080118;
    /**
     * The user_ fields fill 0x7f080119 to 0x7f080127 in declaration order with no gaps.
     */
    public final static int user_email_default = 0x7f080119;
    public final static int user_login_empty = 0x7f08011a;
    public final static int user_login_title = 0x7f08011b;
    public final static int user_name_default = 0x7f08011c;
    public final static int user_profile_back = 0x7f08011d;
    public final static int user_profile_info_email = 0x7f08011e;
    public final static int user_profile_info_pass = 0x7f08011f;
    public final static int user_profile_info_phone = 0x7f080120;
    public final static int user_profile_info_phone_hint = 0x7f080121;
    public final static int user_profile_manager_hint_email = 0x7f080122;
    public final static int user_profile_manager_hint_pass = 0x7f080123;
    public final static int user_profile_title = 0x7f080124;
    public final static int user_refcode_default = 0x7f080125;
    public final static int user_register_phone_empty = 0x7f080126;
    public final static int user_register_title = 0x7f080127;
    public final static int vehicle = 0x7f080128;
    public final static int vehicle_detail_address = 0x7f080129;
    public final static int vehicle_detail_address_empty = 0x7f08012a;
    public final static int vehicle_detail_address_waiting = 0x7f08012b;
    public final static int vehicle_detail_title = 0x7f08012c;
    public final static int vehicle_title = 0x7f08012d;
    /**
     * Comparing this field with any other compares ids, not version numbers.
     */
    public final static int version_required = 0x7f08012e;
    public final static int waiting_connected_gps = 0x7f08012f;
    public final static int waiting_notification_connected_gps = 0x7f080130;
    public final static int working_empty_alert = 0x7f080131;
    public final static int working_process = 0x7f080132;
    public final static int working_process_empty = 0x7f080133;
    public final static int working_title = 0x7f080134;
    /**
     * At 0x7f080135, this is the highest value in the class, so any range check over these ids
     * needs it as the upper bound.
     */
    public final static int year_picker_description = 0x7f080135;
    /**
     * Unlike the lower-case names around it, this field is declared last yet holds 0x7f080034, the
     * gap between dtp_day_of_week_label_typeface (0x7f080033) and abc_font_family_body_1_material
     * (0x7f080035). It is an int id like the rest, not a folder path.
     */
    public final static int LOG_FOLDER = 0x7f080034;
}
