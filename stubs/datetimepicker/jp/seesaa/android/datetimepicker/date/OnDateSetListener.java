/*
 * Stands in for the date picker library's date-set listener (jp.seesaa.android.datetimepicker,
 * not served by a Maven repository), under the name the report screen calls.
 */
package jp.seesaa.android.datetimepicker.date;

public interface OnDateSetListener {

    /** Told the date picked; month counts from 0, as in java.util.Calendar. */
    void onDateSet(DatePickerDialog dialog, int year, int month, int day);
}
