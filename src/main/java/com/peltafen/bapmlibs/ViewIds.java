/*
 * Declares 363 int constants whose values are all distinct and together fill every integer from
 * 2131623936 to 2131624298. Declaration order does not follow numeric order: neighbouring lines
 * are often swapped, and related names can sit far apart, for example change_password_old at
 * 2131624042 and change_password_btn at 2131624208. Each field is a compile-time constant, so its
 * value is inlined into reading classes when they compile. Because the values are distinct, any of
 * these names can appear together as case labels in one switch without a duplicate-label error.
 */
package com.peltafen.bapmlibs;

/**
 * The block has no free slot, so a new constant given any value from 2131623936 to 2131624298
 * would share it with an existing field. For example, 2131623936 + 362 = 2131624298 is already
 * tracking_menu, which makes 2131624299 the first value above the block that no field here uses.
 */
public final class ViewIds {
	/**
	 * This is the lowest value in the class, and the fields from here through terrain
	 * (2131623936–2131623969) ascend by exactly one per line.
	 */
	public static final int action_bar_activity_content = 2131623936;
	public static final int action_bar_spinner = 2131623937;
	public static final int action_menu_divider = 2131623938;
	public static final int action_menu_presenter = 2131623939;
	public static final int home = 2131623940;
	public static final int progress_circular = 2131623941;
	public static final int progress_horizontal = 2131623942;
	public static final int split_action_bar = 2131623943;
	public static final int up = 2131623944;
	public static final int listMode = 2131623945;
	public static final int normal = 2131623946;
	public static final int tabMode = 2131623947;
	public static final int disableHome = 2131623948;
	public static final int homeAsUp = 2131623949;
	public static final int none = 2131623950;
	public static final int showCustom = 2131623951;
	public static final int showHome = 2131623952;
	public static final int showTitle = 2131623953;
	public static final int useLogo = 2131623954;
	public static final int add = 2131623955;
	public static final int multiply = 2131623956;
	public static final int screen = 2131623957;
	public static final int src_atop = 2131623958;
	public static final int src_in = 2131623959;
	public static final int src_over = 2131623960;
	public static final int wrap_content = 2131623961;
	public static final int beginning = 2131623962;
	public static final int end = 2131623963;
	public static final int middle = 2131623964;
	public static final int adjust_height = 2131623965;
	public static final int adjust_width = 2131623966;
	public static final int hybrid = 2131623967;
	public static final int satellite = 2131623968;
	public static final int terrain = 2131623969;
	public static final int always = 2131623970;
	/**
	 * withText (2131623974) is declared ahead of collapseActionView, ifRoom and never
	 * (2131623971–2131623973), so being adjacent in the file does not mean being adjacent in
	 * value. Together with always, these five cover 2131623970–2131623974.
	 */
	public static final int withText = 2131623974;
	public static final int collapseActionView = 2131623971;
	public static final int ifRoom = 2131623972;
	public static final int never = 2131623973;
	public static final int fillRipple = 2131623975;
	/**
	 * icon_only and strokeRipple are listed in reverse of their values, 2131623977 before
	 * 2131623976.
	 */
	public static final int icon_only = 2131623977;
	public static final int strokeRipple = 2131623976;
	public static final int standard = 2131623978;
	public static final int wide = 2131623979;
	public static final int auto = 2131623980;
	public static final int dark = 2131623981;
	public static final int light = 2131623982;
	public static final int bottom = 2131623983;
	public static final int top = 2131623984;
	/**
	 * action_bar_subtitle is 2131623986 and action_bar_title is 2131623985, one apart but listed
	 * in reverse.
	 */
	public static final int action_bar_subtitle = 2131623986;
	public static final int action_bar_title = 2131623985;
	public static final int action_mode_close_button = 2131623987;
	public static final int activity_chooser_view_content = 2131623988;
	public static final int default_activity_button = 2131623991;
	public static final int expand_activities_button = 2131623989;
	public static final int image = 2131623990;
	public static final int list_item = 2131623992;
	/**
	 * alert_textview, alert_title and attribute_group_data jump ahead to 2131624069, 2131624068
	 * and 2131624040 before the listing drops back to 2131623993 for icon. The values skipped in
	 * between are held by fields further down, such as ok_btn at 2131624070, right after
	 * alert_textview.
	 */
	public static final int alert_textview = 2131624069;
	public static final int alert_title = 2131624068;
	public static final int attribute_group_data = 2131624040;
	public static final int title = 2131623994;
	public static final int icon = 2131623993;
	public static final int buttonPanel = 2131623995;
	public static final int parentPanel = 2131623997;
	public static final int contentPanel = 2131623998;
	public static final int spacer = 2131623996;
	public static final int scrollIndicatorUp = 2131623999;
	public static final int scrollView = 2131624000;
	public static final int textSpacerNoButtons = 2131624002;
	public static final int textSpacerNoTitle = 2131624001;
	public static final int scrollIndicatorDown = 2131624003;
	/**
	 * The container and action-mode fields here hold the run 2131624015 through 2131624022, listed
	 * out of order. decor_content_parent (2131624018) falls numerically between action_mode_bar
	 * (2131624017) and action_bar_container (2131624019).
	 */
	public static final int action_bar_container = 2131624019;
	public static final int action_bar = 2131624020;
	public static final int decor_content_parent = 2131624018;
	public static final int action_mode_bar_stub = 2131624016;
	public static final int action_mode_bar = 2131624017;
	public static final int edit_query = 2131624022;
	public static final int action_context_bar = 2131624021;
	public static final int action_bar_root = 2131624015;
	public static final int titleDividerNoCustom = 2131624009;
	public static final int expanded_menu = 2131624010;
	public static final int shortcut = 2131624012;
	/**
	 * icon_group is 2131624183, far from the surrounding 2131624009–2131624014 fields. Numerically
	 * it sits between actions (2131624182) and line1 (2131624184), which are declared much later.
	 */
	public static final int icon_group = 2131624183;
	public static final int submenuarrow = 2131624014;
	public static final int checkbox = 2131624011;
	public static final int radio = 2131624013;
	public static final int topPanel = 2131624006;
	public static final int customPanel = 2131624004;
	public static final int custom = 2131624005;
	public static final int title_template = 2131624007;
	public static final int alertTitle = 2131624008;
	/**
	 * The search fields take the consecutive values 2131624023 to 2131624033, with swapped pairs
	 * such as search_close_btn (2131624030) before search_src_text (2131624029), and search_go_btn
	 * (2131624032) before submit_area (2131624031).
	 */
	public static final int search_badge = 2131624024;
	public static final int search_bar = 2131624023;
	public static final int search_button = 2131624025;
	public static final int search_edit_frame = 2131624026;
	public static final int search_mag_icon = 2131624027;
	public static final int search_plate = 2131624028;
	public static final int search_close_btn = 2131624030;
	public static final int search_src_text = 2131624029;
	public static final int search_go_btn = 2131624032;
	public static final int submit_area = 2131624031;
	public static final int search_voice_btn = 2131624033;
	public static final int select_dialog_listview = 2131624034;
	public static final int camera_btn = 2131624035;
	public static final int text_camera = 2131624036;
	public static final int image_layout = 2131624037;
	public static final int camera_image = 2131624038;
	public static final int camera_delete = 2131624039;
	/**
	 * send_order_btn (2131624041) follows camera_delete (2131624039). The value 2131624040 belongs
	 * to attribute_group_data, declared above, and 2131624042–2131624044 belong to the
	 * change_password_* fields declared much lower.
	 */
	public static final int send_order_btn = 2131624041;
	public static final int check_working_btn = 2131624048;
	public static final int create_order_item_name = 2131624051;
	public static final int ordertype_list = 2131624049;
	public static final int working_name = 2131624047;
	public static final int sent_change_password_btn = 2131624045;
	/**
	 * change_password_btn is 2131624208, not next to sent_change_password_btn (2131624045). It
	 * lies between edit_profile_diable_view (2131624207) and shadow_header_layout (2131624209).
	 */
	public static final int change_password_btn = 2131624208;
	public static final int icon_working = 2131624046;
	public static final int toolbar = 2131624066;
	public static final int frame_layout_dialog = 2131624067;
	public static final int show_view_detail = 2131624065;
	public static final int scroll_detail = 2131624064;
	/**
	 * The fields from attributeGroup down to debugtitle descend by one, from 2131624061 to
	 * 2131624054. accountType and tableVersion then go back up to 2131624063 and 2131624062.
	 */
	public static final int attributeGroup = 2131624061;
	public static final int orderType = 2131624060;
	public static final int productType = 2131624059;
	public static final int validator = 2131624058;
	public static final int actionAttribute = 2131624057;
	public static final int action = 2131624056;
	public static final int accountInfo = 2131624055;
	public static final int debugtitle = 2131624054;
	public static final int accountType = 2131624063;
	public static final int tableVersion = 2131624062;
	public static final int blackline = 2131624052;
	public static final int linear_select_table = 2131624053;
	public static final int img_ordertype = 2131624050;
	/**
	 * current_address_tv (2131624153) comes before working_status_tv (2131624152). This vehicle
	 * and monitoring group spans 2131624152–2131624164 except 2131624157, which is footer_shadow.
	 */
	public static final int current_address_tv = 2131624153;
	public static final int working_status_tv = 2131624152;
	public static final int monitoring_search_btn = 2131624154;
	public static final int monitoring_location_btn = 2131624155;
	public static final int tracking_carinfo_layout = 2131624158;
	public static final int list_vehicle_move = 2131624159;
	public static final int select_vehicle_btn = 2131624161;
	public static final int warrning_vehicle_empty = 2131624160;
	public static final int vehicle_select_layout = 2131624163;
	public static final int start_moving_btn = 2131624162;
	public static final int list_vehicle_select = 2131624164;
	public static final int footer_vehicle_layout = 2131624156;
	/**
	 * content_frame (2131624145) breaks the ascending run, and footer_layout_content restarts at
	 * 2131624082. The date and time picker fields then take 2131624082–2131624104, with a few
	 * swaps such as minutes_space (2131624097) before separator (2131624095).
	 */
	public static final int content_frame = 2131624145;
	public static final int footer_layout_content = 2131624082;
	public static final int btn_logout = 2131624083;
	public static final int btn_retry = 2131624084;
	public static final int date_picker_header = 2131624085;
	public static final int day_picker_selected_date_layout = 2131624086;
	public static final int date_picker_month_and_day = 2131624087;
	public static final int date_picker_month = 2131624088;
	public static final int date_picker_day = 2131624089;
	public static final int date_picker_year = 2131624090;
	public static final int animator = 2131624091;
	public static final int time_display = 2131624092;
	public static final int center_view = 2131624093;
	public static final int hour_space = 2131624094;
	public static final int minutes_space = 2131624097;
	public static final int separator = 2131624095;
	public static final int minutes = 2131624098;
	public static final int hours = 2131624096;
	public static final int ampm_label = 2131624100;
	public static final int time_display_background = 2131624102;
	public static final int time_picker = 2131624103;
	public static final int time_picker_dialog = 2131624101;
	public static final int ampm_hitspace = 2131624099;
	public static final int month_text_view = 2131624104;
	/**
	 * text2, line3, text and end_padder (2131624185–2131624188) are interleaved with icon_user
	 * (2131624149). That value belongs to the 2131624146–2131624151 block (amu_text to call_btn),
	 * which is listed near the end of the file.
	 */
	public static final int text2 = 2131624185;
	public static final int line3 = 2131624186;
	public static final int icon_user = 2131624149;
	public static final int text = 2131624187;
	public static final int end_padder = 2131624188;
	public static final int order_detail_data = 2131624105;
	public static final int employee_listview = 2131624106;
	public static final int employee_empty_alert = 2131624108;
	public static final int employee_item_avatar = 2131624109;
	public static final int employee_item_code = 2131624112;
	public static final int employee_item_detail_btn = 2131624113;
	public static final int move_and_deployment = 2131624189;
	public static final int move_btn = 2131624190;
	public static final int deployment_btn = 2131624191;
	public static final int expandable_listview = 2131624114;
	public static final int move_to_order_pending = 2131624192;
	/**
	 * The place_autocomplete_* fields run without gaps from 2131624193 to 2131624200, continuing
	 * straight on from move_to_order_pending at 2131624192.
	 */
	public static final int place_autocomplete_search_button = 2131624193;
	public static final int place_autocomplete_search_input = 2131624194;
	public static final int place_autocomplete_clear_button = 2131624195;
	public static final int place_autocomplete_separator = 2131624196;
	public static final int place_autocomplete_powered_by_google = 2131624197;
	public static final int place_autocomplete_progress = 2131624198;
	public static final int place_autocomplete_prediction_primary_text = 2131624199;
	public static final int place_autocomplete_prediction_secondary_text = 2131624200;
	public static final int layout_header = 2131624120;
	/**
	 * tabs and pager (2131624255, 2131624256) come numerically right after place_attribution
	 * (2131624254). The ExpandableRowLayout_* and btn_vartical_* fields fill 2131624257–2131624264
	 * in shuffled order.
	 */
	public static final int tabs = 2131624255;
	public static final int pager = 2131624256;
	public static final int title_text = 2131624262;
	public static final int ExpandableRowLayout_row_view = 2131624260;
	public static final int ExpandableRowLayout_icon_title = 2131624261;
	public static final int ExpandableRowLayout_value_item = 2131624263;
	public static final int ExpandableRowLayout_icon_next = 2131624264;
	public static final int bg_layout = 2131624259;
	public static final int btn_vartical_icon = 2131624257;
	public static final int btn_vartical_text = 2131624258;
	/**
	 * From shadow_header_layout to item_selection the values climb by exactly one per line, from
	 * 2131624209 to 2131624229, across twenty-one fields.
	 */
	public static final int shadow_header_layout = 2131624209;
	public static final int button_select_layout = 2131624210;
	public static final int report_one_day = 2131624211;
	public static final int report_three_day = 2131624212;
	public static final int report_seven_day = 2131624213;
	public static final int report_time_custom = 2131624214;
	public static final int report_listview = 2131624215;
	public static final int report_empty_alert = 2131624216;
	public static final int report_order_detail_data = 2131624217;
	public static final int data_empty = 2131624218;
	public static final int show_picture = 2131624219;
	public static final int get_start_time = 2131624220;
	public static final int get_end_time = 2131624221;
	public static final int btn_selectime_cancel = 2131624222;
	public static final int btn_selectime_confirm = 2131624223;
	public static final int splash_screen_top = 2131624224;
	public static final int splash_screen_bottom = 2131624225;
	public static final int update_gg_sevices_btn = 2131624226;
	public static final int ic_station = 2131624227;
	public static final int name = 2131624228;
	public static final int item_selection = 2131624229;
	/**
	 * The sync fields cover 2131624230–2131624234, but enable_sync_via_gsm and
	 * enable_sync_automatic (2131624232, 2131624233) are listed before sync_database_btn and
	 * detail_sync_image (2131624230, 2131624231).
	 */
	public static final int enable_sync_via_gsm = 2131624232;
	public static final int enable_sync_automatic = 2131624233;
	public static final int sync_database_btn = 2131624230;
	public static final int detail_sync_image = 2131624231;
	public static final int status_sync = 2131624234;
	public static final int swipe_refresh_layout = 2131624235;
	public static final int tab_listview = 2131624236;
	public static final int tab_lock = 2131624237;
	public static final int tab_alert = 2131624238;
	public static final int tab_progressbar = 2131624239;
	public static final int message = 2131624240;
	public static final int login_peltafen_logo = 2131624242;
	public static final int login_bkg = 2131624241;
	public static final int user_login_input_name = 2131624243;
	public static final int user_login_input_email = 2131624244;
	public static final int user_login_remember_btn = 2131624245;
	public static final int user_login_btn = 2131624246;
	public static final int body_vehicle_details = 2131624247;
	public static final int save_detail_vehicle = 2131624248;
	public static final int vehicle_name = 2131624249;
	public static final int delete_vehicle_btn = 2131624251;
	public static final int check_vehicle_btn = 2131624250;
	public static final int autocomplete_places = 2131624252;
	public static final int place_details = 2131624253;
	public static final int place_attribution = 2131624254;
	/**
	 * user_avatar through edit_profile_diable_view use 2131624202–2131624207 except 2131624203,
	 * which is content_profile_layout near the end of the file. user_profile_header, also at the
	 * end, holds 2131624201.
	 */
	public static final int user_avatar = 2131624202;
	public static final int user_name_view = 2131624205;
	public static final int used_phone_view = 2131624204;
	public static final int user_email_view = 2131624206;
	public static final int edit_profile_diable_view = 2131624207;
	/**
	 * The three change_password_* input fields take 2131624042–2131624044, the values just below
	 * sent_change_password_btn (2131624045).
	 */
	public static final int change_password_old = 2131624042;
	public static final int change_password_new = 2131624043;
	public static final int change_password_new_sub = 2131624044;
	public static final int help_review_pager = 2131624115;
	public static final int fragment_container = 2131624165;
	/**
	 * The help_* fields fill 2131624115–2131624127 in scrambled order. listview (2131624126) and
	 * layout_header (2131624120, declared above) also fall inside that run.
	 */
	public static final int help_detail_content = 2131624127;
	public static final int help_content_image = 2131624119;
	public static final int help_first_exit = 2131624116;
	public static final int help_first_btn = 2131624118;
	public static final int help_view_first_type = 2131624117;
	public static final int listview = 2131624126;
	public static final int help_content_description = 2131624123;
	public static final int help_list_icon_item = 2131624124;
	public static final int help_list_content_item = 2131624125;
	public static final int help_title_header = 2131624122;
	public static final int help_index_header = 2131624121;
	/**
	 * layout_bkg (2131624141) is listed before the home_* run 2131624128–2131624136. That run is
	 * broken only by footer_shadow (2131624157), which sits between home_monitoring_btn and
	 * home_tracking_btn.
	 */
	public static final int layout_bkg = 2131624141;
	public static final int home_bkg = 2131624128;
	public static final int home_wellcome = 2131624129;
	public static final int home_work_btn = 2131624130;
	public static final int working_number = 2131624131;
	public static final int home_help_btn = 2131624132;
	public static final int home_sync_btn = 2131624133;
	public static final int home_report_btn = 2131624134;
	public static final int home_monitoring_btn = 2131624135;
	public static final int footer_shadow = 2131624157;
	public static final int home_tracking_btn = 2131624136;
	public static final int list_view_item_separator = 2131624137;
	/**
	 * The dialog button fields take 2131624070–2131624081 in near order. The pairs
	 * selector_album_btn/selector_camara_btn and waiting_reason/progressBar are each swapped.
	 */
	public static final int ok_btn = 2131624070;
	public static final int selector_album_btn = 2131624072;
	public static final int selector_camara_btn = 2131624071;
	public static final int dialog_two_btn_content = 2131624073;
	public static final int left_btn = 2131624074;
	public static final int center_btn = 2131624075;
	public static final int right_btn = 2131624076;
	public static final int title_dialog = 2131624077;
	public static final int negative_btn = 2131624078;
	public static final int positive_btn = 2131624079;
	public static final int waiting_reason = 2131624081;
	public static final int progressBar = 2131624080;
	public static final int progressbar_layout = 2131624139;
	public static final int contact_near_progressBar = 2131624140;
	public static final int alert = 2131624138;
	/**
	 * tracking_menu holds the highest value in the class, 2131624298, while MenuIds holds a
	 * different value under the same name.
	 */
	public static final int tracking_menu = 2131624298;
	public static final int disable_map_view = 2131624144;
	public static final int map = 2131624143;
	/**
	 * The map and working-list fields mix distant values: list_working_to_choose is 2131624290 and
	 * list_working_process is 2131624283. Meanwhile map, disable_map_view and powered_by_google
	 * sit at 2131624143, 2131624144 and 2131624142.
	 */
	public static final int list_working_to_choose = 2131624290;
	public static final int powered_by_google = 2131624142;
	public static final int amu_text = 2131624146;
	public static final int call_btn = 2131624151;
	public static final int list_working_process = 2131624283;
	public static final int marker_num_txt = 2131624147;
	public static final int marker_icon = 2131624148;
	public static final int working_empty_alert = 2131624107;
	public static final int user_name = 2131624150;
	/**
	 * The order item fields (2131624275–2131624282) are listed neither ascending nor descending.
	 * image_remove (2131624275) closes the group although it has the smallest value.
	 */
	public static final int order_status = 2131624281;
	public static final int item_order_code = 2131624278;
	public static final int item_customer_name = 2131624279;
	public static final int item_detail_btn = 2131624280;
	public static final int item_create_date = 2131624282;
	public static final int webview_detail = 2131624276;
	public static final int working_listview = 2131624277;
	public static final int image_remove = 2131624275;
	/**
	 * The fields from footer_button_icon through ImageTextViewLayout_Image_Toggle ascend by one,
	 * from 2131624265 to 2131624274, with no swaps.
	 */
	public static final int footer_button_icon = 2131624265;
	public static final int footer_button_text = 2131624266;
	public static final int ImageEditTextLayout_Image = 2131624267;
	public static final int ImageEditTextLayout_EditText = 2131624268;
	public static final int ImageEditTextLayout_ValueImage = 2131624269;
	public static final int ImageTextViewLayout_Image = 2131624270;
	public static final int ImageTextViewLayout_TextView = 2131624271;
	public static final int ImageTextViewLayout_TextView_Sub = 2131624272;
	public static final int ImageTextViewLayout_Image_Arrow = 2131624273;
	public static final int ImageTextViewLayout_Image_Toggle = 2131624274;
	/**
	 * The menu_* fields and create_order_btn cover 2131624291–2131624297, with menu_camera
	 * (2131624291) and create_order_btn (2131624292) listed after the others. The working-choice
	 * fields below use 2131624284–2131624289, and their last four descend from 2131624289 to
	 * 2131624286.
	 */
	public static final int menu_delete = 2131624293;
	public static final int menu_edit = 2131624294;
	public static final int menu_logout_btn = 2131624295;
	public static final int menu_search = 2131624296;
	public static final int menu_setting = 2131624297;
	public static final int menu_camera = 2131624291;
	public static final int create_order_btn = 2131624292;
	public static final int create_working_other_btn = 2131624285;
	public static final int warrning_working_empty = 2131624284;
	public static final int layout_working_to_choose = 2131624289;
	public static final int part_move_btn = 2131624288;
	public static final int finish_move_btn = 2131624287;
	public static final int linear_finish_move = 2131624286;
	/**
	 * The notification fields spread over 2131624166–2131624184. status_bar_latest_event_content
	 * (2131624171) is placed first, although action_container (2131624166) has the lowest value.
	 */
	public static final int status_bar_latest_event_content = 2131624171;
	public static final int action_container = 2131624166;
	public static final int action_image = 2131624167;
	public static final int action_text = 2131624168;
	public static final int action0 = 2131624169;
	public static final int cancel_action = 2131624170;
	public static final int action_divider = 2131624173;
	public static final int media_actions = 2131624172;
	public static final int time = 2131624177;
	public static final int chronometer = 2131624178;
	public static final int info = 2131624179;
	public static final int right_icon = 2131624180;
	public static final int actions = 2131624182;
	public static final int notification_background = 2131624181;
	public static final int line1 = 2131624184;
	/**
	 * status_online (2131624110) falls inside the employee_* run 2131624106–2131624113, which is
	 * declared much higher up.
	 */
	public static final int status_online = 2131624110;
	public static final int notification_main_column = 2131624175;
	public static final int notification_main_column_container = 2131624174;
	public static final int right_side = 2131624176;
	public static final int content_profile_layout = 2131624203;
	public static final int user_profile_header = 2131624201;
	/**
	 * employee_item_name is the last field declared but not the last value. With it in place,
	 * every value from 2131624106 to 2131624113 is taken.
	 */
	public static final int employee_item_name = 2131624111;
}
