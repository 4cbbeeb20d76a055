/*
 * Dialog for choosing a custom start and end date for the report. setupContent starts both dates
 * at the current moment, opens a date picker for the start date right away and wires the date rows
 * and buttons. Tapping a date row marks it as the one being edited and opens the picker at its
 * current date; onDateSet writes the result into the calendar that isStartSelected points at.
 * Confirm calls the listener from setConfirmListener only when validateAndConfirm passes every
 * check.
 */
package com.peltafen.bapmlibs.home.report;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.AbstractDialogFragment;
import com.peltafen.widget.ButtonTextLayout;
import com.peltafen.widget.ImageTextViewLayout;

import java.util.Calendar;
import java.util.Date;

import jp.seesaa.android.datetimepicker.date.DatePickerDialog;

import unnamed.CommonUtils;
import unnamed.FragmentFactory;

public class ReportSelectimeDialog extends AbstractDialogFragment implements View.OnClickListener, jp.seesaa.android.datetimepicker.date.OnDateSetListener {

	/**
	 * The chosen dates, kept in step with the calendars and checked by validateAndConfirm; each
	 * keeps the time of day at which the dialog opened.
	 */
	protected Date startDate;
	protected Date endDate;
	private ImageTextViewLayout startTimeLayout;
	private ImageTextViewLayout endTimeLayout;
	private MainActivity activity;

	private View.OnClickListener confirmListener;
	/**
	 * Set first in onClick, so when a confirm passes, the listener receives the confirm button
	 * itself.
	 */
	private View clickedView;
	private Calendar startCalendar;
	/**
	 * Tells onDateSet which date a picked value belongs to; true from the moment initDates opens
	 * the first picker.
	 */
	private boolean isStartSelected = false;
	private Calendar endCalendar;
	private int selectedColor;
	private int unselectedColor;
	/**
	 * 7 × 86,400,000 = 604,800,000 ms, which still fits in an int.
	 */
	private static final int WEEK_MILLIS = 604800000;
	private static final String DATE_PICKER_TAG = "DATE_PICKER";



	@FragmentFactory(name = "newInstance")
	public static ReportSelectimeDialog newInstance() {
		ReportSelectimeDialog fragment = new ReportSelectimeDialog();
		Bundle args = AbstractDialogFragment.createArguments(StringResourceIds.report_select_time_title, LayoutRes.report_selectime_fragment);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onDialogViewCreated(View view) {
		activity = (MainActivity) getActivity();
		// Resolved once because selectLayout uses both colors each time a date row is tapped.
		selectedColor = ContextCompat.getColor(activity, ColorResources.color_main);
		unselectedColor = ContextCompat.getColor(activity, ColorResources.gray_main);
	}

	@Override
	protected void setupContent(View container) {
		startTimeLayout = (ImageTextViewLayout) container.findViewById(ViewIds.get_start_time);
		// Bold from the start, to match the start row being the one the first picker edits.
		startTimeLayout.setBoldText();
		startTimeLayout.setOnClickListener(this);
		endTimeLayout = (ImageTextViewLayout) container.findViewById(ViewIds.get_end_time);
		endTimeLayout.setOnClickListener(this);

		initDates();

		ButtonTextLayout cancelButton = (ButtonTextLayout) container.findViewById(ViewIds.btn_selectime_cancel);
		cancelButton.setOnClickListener(this);
		ButtonTextLayout confirmButton = (ButtonTextLayout) container.findViewById(ViewIds.btn_selectime_confirm);
		confirmButton.setOnClickListener(this);
	}

	private void initDates() {
		startCalendar = Calendar.getInstance();
		// getStartDate reads startCalendar, so the calendar has to exist before it is called.
		startCalendar.setTime(getStartDate());
		// Example: opened at 14:20, both start and end are today at 14:20.
		startDate = getStartDate();
		startTimeLayout.setValue(getResources().getString(StringResourceIds.route_start_time_title) + ":   "+ CommonUtils.formatDateOnly(startDate.getTime()));
		isStartSelected = true;
		// The start date picker opens as soon as the content is set up, before the end date is
		// initialised.
		showDatePicker(startCalendar.get(Calendar.YEAR),startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));

		endCalendar = Calendar.getInstance();
		endCalendar.setTime(getEndDate());
		endDate = getEndDate();
		endTimeLayout.setValue(getResources().getString(StringResourceIds.route_end_time_title) + ":  " + CommonUtils.formatDateOnly(endDate.getTime()));
	}

	private void showDatePicker(int year, int month, int day) {
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, year, month, day);
		datePickerDialog.show(activity.getSupportFragmentManager(), DATE_PICKER_TAG);
	}

	private Date getStartDate() {
		int year = startCalendar.get(Calendar.YEAR);
		int month = startCalendar.get(Calendar.MONTH);
		int day = startCalendar.get(Calendar.DAY_OF_MONTH);
		// set(year, month, day) leaves hour, minute and second untouched, so this returns the
		// moment the calendar already held.
		startCalendar.set(year, month, day);
		return startCalendar.getTime();
	}

	private Date getEndDate() {
		int year = endCalendar.get(Calendar.YEAR);
		int month = endCalendar.get(Calendar.MONTH);
		int day = endCalendar.get(Calendar.DAY_OF_MONTH);
		endCalendar.set(year, month, day);
		return endCalendar.getTime();
	}

	@Override
	public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
		if (isStartSelected) {
			// Only year, month and day change; the time of day stays, so today picked as the start
			// is still not in the future.
			startCalendar.set(Calendar.DAY_OF_MONTH, day);
			startCalendar.set(Calendar.MONTH, month);
			startCalendar.set(Calendar.YEAR, year);
			startDate = new Date(startCalendar.getTimeInMillis());
			startTimeLayout.setValue(getResources().getString(StringResourceIds.route_start_time_title) + ":   " + CommonUtils.formatDateOnly(startDate.getTime()));
		} else {
			endCalendar.set(Calendar.DAY_OF_MONTH, day);
			endCalendar.set(Calendar.MONTH, month);
			endCalendar.set(Calendar.YEAR, year);
			endDate = new Date(endCalendar.getTimeInMillis());
			endTimeLayout.setValue(getResources().getString(StringResourceIds.route_end_time_title) + ":  " + CommonUtils.formatDateOnly(endDate.getTime()));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			dismissDialog();
		}
		return super.onOptionsItemSelected(item);
	}

	public void setConfirmListener(View.OnClickListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	private void selectLayout(ImageTextViewLayout layoutA, ImageTextViewLayout layoutB) {
		layoutA.setTextColor(selectedColor);
		layoutA.setIconTint(selectedColor);
		layoutA.setBoldText();
		layoutB.setTextColor(unselectedColor);
		layoutB.setIconTint(unselectedColor);
		layoutB.setRegularText();
	}


	private void validateAndConfirm() {
		// The checks run in order and only the first failing one shows its message; nothing here
		// dismisses the dialog.
		if (startDate.getTime() > endDate.getTime()) {
			ThreadGuard.showMessage(activity, StringResourceIds.route_select_time_alert_a);
		} else if (startDate.getTime() > System.currentTimeMillis() || endDate.getTime() > System.currentTimeMillis()) {
			ThreadGuard.showMessage(activity, StringResourceIds.route_select_time_alert_c);
		} else if (endDate.getTime() - startDate.getTime() > WEEK_MILLIS) {
			ThreadGuard.showMessage(activity, StringResourceIds.route_select_time_alert_b);
		} else {
			// With no listener set, a valid confirm does nothing.
			if (confirmListener != null) {
				confirmListener.onClick(clickedView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		clickedView = v;
		if (id == ViewIds.get_start_time) {
			isStartSelected = true;
			selectLayout(startTimeLayout, endTimeLayout);
			showDatePicker(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
		} else if (id == ViewIds.get_end_time) {
			isStartSelected = false;
			selectLayout(endTimeLayout, startTimeLayout);
			// The picker opens at the end date already chosen, which starts as today.
			showDatePicker(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
		} else if (id == ViewIds.btn_selectime_cancel) {
			// Cancel closes the dialog without calling the confirm listener.
			dismiss();
		} else if (id == ViewIds.btn_selectime_confirm) {
			validateAndConfirm();
		}
	}

	@Override
	public void dismissDialog() {
		dismiss();
	}


}
