/*
 * Exposes 27 drawable resource ids of the generated R class as public int constants under the
 * resource names. The values come from the resource build, not from this file, and may change from
 * one build to the next.
 */
package com.peltafen.bapmlibs;

/**
 * Holds only static fields; each field name must match a drawable resource, because R.drawable has
 * fields only for resources that exist, so renaming or deleting a drawable file breaks this class
 * at compile time.
 */
public final class DrawableRes {

    /**
     * Each constant equals the generated drawable resource id of the same name.
     */

    public static final int help_first_four = R.drawable.help_first_four;
    /**
     * The four help_first ids and the five waiting_time ids are listed alphabetically, so they run
     * four, one, three, two and five, four, one, three, two. Field order here gives no sequence,
     * and code that steps through the images must name each field itself.
     */
    public static final int help_first_one = R.drawable.help_first_one;
    public static final int help_first_three = R.drawable.help_first_three;
    public static final int help_first_two = R.drawable.help_first_two;
    public static final int ic_car = R.drawable.ic_car;
    public static final int ic_confirm_note = R.drawable.ic_confirm_note;
    public static final int ic_done = R.drawable.ic_done;
    public static final int ic_edit = R.drawable.ic_edit;
    public static final int ic_marker_tracking_end = R.drawable.ic_marker_tracking_end;
    public static final int ic_marker_tracking_start = R.drawable.ic_marker_tracking_start;
    public static final int ic_user_menu = R.drawable.ic_user_menu;
    public static final int ic_working = R.drawable.ic_working;
    /**
     * The name is spelled as the drawable resource is spelled; changing the spelling here alone
     * leaves R.drawable with no matching field.
     */
    public static final int transperent = R.drawable.transperent;
    public static final int waiting_time_five = R.drawable.waiting_time_five;
    public static final int waiting_time_four = R.drawable.waiting_time_four;
    public static final int waiting_time_one = R.drawable.waiting_time_one;
    public static final int waiting_time_three = R.drawable.waiting_time_three;
    public static final int waiting_time_two = R.drawable.waiting_time_two;
    public static final int divider_bottom = R.drawable.divider_bottom;
    public static final int ic_arrow_back = R.drawable.ic_arrow_back;
    public static final int ic_cancel = R.drawable.ic_cancel;
    public static final int ic_check_box = R.drawable.ic_check_box;
    public static final int ic_toggle_off = R.drawable.ic_toggle_off;
    public static final int ic_toggle_on = R.drawable.ic_toggle_on;
    public static final int ic_un_check_box = R.drawable.ic_un_check_box;
    public static final int peltafen_logo = R.drawable.peltafen_logo;
    public static final int progress_waiting = R.drawable.progress_waiting;
}
