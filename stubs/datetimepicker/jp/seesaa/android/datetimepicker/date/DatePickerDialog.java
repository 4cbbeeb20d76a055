/*
 * Stands in for the date picker library's DatePickerDialog (jp.seesaa.android.datetimepicker,
 * not served by a Maven repository): a support DialogFragment that hands on to the platform's
 * android.app.DatePickerDialog and tells the listener the date picked.
 */
package jp.seesaa.android.datetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;

    /** A picker that starts on the given date; month counts from 0. */
    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.DatePickerDialog(getActivity(), this, year, month, day);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (listener != null) {
            listener.onDateSet(this, year, month, day);
        }
    }
}
