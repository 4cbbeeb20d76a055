/*
 * Exposes 45 layout resource ids of the generated R class as public int constants under the
 * resource names. Screens and dialogs pass these ids to setContentView or to their base classes.
 * For example, ScreenLoadActivity inflates screen_load_activity, and UserNotificationDialog hands
 * dialog_one_button to BaseDialog.
 */
package com.peltafen.bapmlibs;

/**
 * Holds only static fields, in three alphabetical runs: change_password_fragment to
 * viewpager_sliding_tab_layout, ceate_order_attribute_fragment to working_process_fragment, and
 * camera_layout to widget_image_with_remove. A new entry can go in any run, but a name already in
 * use cannot be declared twice.
 */
public final class LayoutRes {

    /**
     * Each constant equals the generated layout resource id of the same name.
     */

    public static final int change_password_fragment = R.layout.change_password_fragment;
    public static final int dialog_action_bar = R.layout.dialog_action_bar;
    public static final int employee_detail_fragment = R.layout.employee_detail_fragment;
    public static final int employee_fragment = R.layout.employee_fragment;
    public static final int employee_list_item = R.layout.employee_list_item;
    public static final int help_detail_item = R.layout.help_detail_item;
    public static final int help_list_item = R.layout.help_list_item;
    public static final int help_listview_layout = R.layout.help_listview_layout;
    public static final int monitoring_footer_info = R.layout.monitoring_footer_info;
    public static final int monitoring_fragment = R.layout.monitoring_fragment;
    public static final int profile_fragment = R.layout.profile_fragment;
    public static final int report_fragment = R.layout.report_fragment;
    public static final int report_order_detail_fragment = R.layout.report_order_detail_fragment;
    /**
     * Names such as report_selectime_fragment, screen_update_google_sevices and
     * ceate_order_attribute_fragment keep the spelling of their layout files. Correcting one here
     * without renaming the file leaves R.layout with no matching field.
     */
    public static final int report_selectime_fragment = R.layout.report_selectime_fragment;
    public static final int route_fragment = R.layout.route_fragment;
    public static final int screen_update_google_sevices = R.layout.screen_update_google_sevices;
    public static final int sync_fragment = R.layout.sync_fragment;
    public static final int viewpager_sliding_tab_layout = R.layout.viewpager_sliding_tab_layout;
    public static final int ceate_order_attribute_fragment = R.layout.ceate_order_attribute_fragment;
    public static final int choose_working_item = R.layout.choose_working_item;
    public static final int create_order_fragment = R.layout.create_order_fragment;
    public static final int create_order_item = R.layout.create_order_item;
    public static final int list_view_item_header = R.layout.list_view_item_header;
    public static final int move_fragment = R.layout.move_fragment;
    public static final int vehicle_item = R.layout.vehicle_item;
    public static final int working_fragment = R.layout.working_fragment;
    public static final int working_list_item = R.layout.working_list_item;
    public static final int working_process_fragment = R.layout.working_process_fragment;
    public static final int camera_layout = R.layout.camera_layout;
    /**
     * UserNotificationDialog looks up alert_title, alert_textview and ok_btn in this layout and
     * casts the first two to ExtendedTextView. The layout must keep those ids and widget types, or
     * that dialog fails when it is created.
     */
    public static final int dialog_one_button = R.layout.dialog_one_button;
    public static final int dialog_two_button = R.layout.dialog_two_button;
    public static final int dialog_waiting_request = R.layout.dialog_waiting_request;
    public static final int main_activity = R.layout.main_activity;
    public static final int navigation_back = R.layout.navigation_back;
    public static final int navigation_main = R.layout.navigation_main;
    /**
     * ScreenLoadActivity inflates this layout and then looks up splash_screen_top and
     * splash_screen_bottom in it to animate them, so both ids must stay in the layout.
     */
    public static final int screen_load_activity = R.layout.screen_load_activity;
    public static final int tab_content_view = R.layout.tab_content_view;
    public static final int user_login_fragment = R.layout.user_login_fragment;
    public static final int widget_btn_vertical_text_icon = R.layout.widget_btn_vertical_text_icon;
    public static final int widget_button_on_map = R.layout.widget_button_on_map;
    public static final int widget_expandable_row_layout = R.layout.widget_expandable_row_layout;
    public static final int widget_footer_button = R.layout.widget_footer_button;
    public static final int widget_image_edittext = R.layout.widget_image_edittext;
    public static final int widget_image_textview = R.layout.widget_image_textview;
    public static final int widget_image_with_remove = R.layout.widget_image_with_remove;
}
