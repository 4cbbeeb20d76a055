/*
 * Shows one employee's orders and tracking records over a chosen period, fetched from the server.
 * Four buttons pick the period: one, three or seven days before today plus today, or a custom
 * range from ReportSelectimeDialog. Each choice checks the network, sets startCalendar and
 * endCalendar to today's bounds and calls loadReport, which shows a waiting dialog and starts the
 * request. ReportLoadCallback then fills reportItems and trackingLists and sets the list adapter;
 * those fields are package-private for the listeners and callback.
 */
package com.peltafen.bapmlibs.home.report;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peltafen.bapmlibs.ColorResources;
import com.peltafen.bapmlibs.DrawableRes;
import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.bapmlibs.general.PageType;
import com.peltafen.base.AbstractFragment;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;
import com.peltafen.widget.ExtendedTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppConstants;
import unnamed.FragmentFactory;
import unnamed.FragmentScreen;
import unnamed.OrderDto;
import unnamed.SyncApi;
import unnamed.TrackingRecord;

public class ReportFragment extends AbstractFragment implements View.OnClickListener {

	/**
	 * 3 × 86,400,000 ms; each of these constants is subtracted from today's midnight to get the
	 * range start.
	 */
	private static final long THREE_DAY_MILLIS = 259200000;
	private static final long ONE_DAY_MILLIS = 86400000;
	private static final long SEVEN_DAY_MILLIS = 604800000;
	MainActivity activity;

	ListView reportListView;
	ExtendedTextView reportEmptyAlert;
	/**
	 * reportItems and trackingLists run in parallel: entry i of trackingLists holds the tracking
	 * records for the order in row i, which ReportItemClickListener relies on.
	 */
	List<OrderDto> reportItems;
	List<List<TrackingRecord>> trackingLists;
	private ExtendedTextView oneDayButton;
	private ExtendedTextView threeDayButton;
	private ExtendedTextView sevenDayButton;
	ExtendedTextView customTimeButton;
	private LinearLayout buttonSelectLayout;
	private Calendar startCalendar;
	private Calendar endCalendar;
	String employeeId;

	@FragmentFactory(name = "newInstance")
	public static ReportFragment newInstance(String employeeId) {
		ReportFragment fragment = new ReportFragment();
		Bundle args = AbstractFragment.createArguments(PageType.REPORT_FRAGMENT, StringResourceIds.report_title, LayoutRes.report_fragment, NONE);
		args.putString("employeeId", employeeId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// The second argument is only a fallback for a missing key; on a fresh fragment the field
		// is still null.
		employeeId = bundle.getString("employeeId", employeeId);
	}

	@Override
	public void onInitViews(View rootView) {
		activity = (MainActivity) getActivity();
		activity.setBackNavigation();
	}

	@Override
	public void bindViews(View view) {
		reportItems = new ArrayList<>();
		trackingLists = new ArrayList<>();
		reportListView = (ListView) view.findViewById(ViewIds.report_listview);
		ReportItemClickListener listener = new ReportItemClickListener(this);
		reportListView.setOnItemClickListener(listener);
		reportEmptyAlert = (ExtendedTextView) view.findViewById(ViewIds.report_empty_alert);
		buttonSelectLayout = (LinearLayout) view.findViewById(ViewIds.button_select_layout);
		oneDayButton = (ExtendedTextView) view.findViewById(ViewIds.report_one_day);
		oneDayButton.setOnClickListener(this);
		threeDayButton = (ExtendedTextView) view.findViewById(ViewIds.report_three_day);
		threeDayButton.setOnClickListener(this);
		sevenDayButton = (ExtendedTextView) view.findViewById(ViewIds.report_seven_day);
		sevenDayButton.setOnClickListener(this);
		customTimeButton = (ExtendedTextView) view.findViewById(ViewIds.report_time_custom);
		customTimeButton.setOnClickListener(this);
		// One day is the range loaded first, so its button starts highlighted.
		highlightButton(oneDayButton);
		if (!activity.isOnline()){
			ThreadGuard.showMessage(activity, StringResourceIds.route_sync_not_network);
		} else {
			// startDate() reads and rewrites startCalendar itself, so the calendar must hold the
			// current time before the call; endDate() works the same way on endCalendar.
			startCalendar = Calendar.getInstance();
			startCalendar.setTime(startDate());
			endCalendar = Calendar.getInstance();
			endCalendar.setTime(endDate());
			// Example: at 10:00 on the 5th, start becomes 00:00 on the 4th and end 23:59:30 on the
			// 5th, so the first load covers yesterday and today.
			loadReport(startCalendar.getTimeInMillis() - ONE_DAY_MILLIS, endCalendar.getTimeInMillis());
		}
	}

	void loadReport(long startMillis, long endMillis) {
		// shifted by seven hours and converted to seconds
		long startTime = (startMillis + AppConstants.TIME_OFFSET_MS) / 1000;
		long endTime = (endMillis + AppConstants.TIME_OFFSET_MS) / 1000;
		// Dismissed by ReportLoadCallback when the response arrives.
		WaitingDialogHelper.show(activity);
		SyncApi api = new SyncApi(new ReportLoadCallback(this));
		api.fetchTrackingList(activity.getAccountData().token, employeeId, startTime, endTime);
	}

	void highlightButton(ExtendedTextView selectedButton) {
		resetButtons(buttonSelectLayout);
		selectedButton.setTextColor(ContextCompat.getColor(activity, ColorResources.color_main));
		int bgColor = ContextCompat.getColor(activity, ColorResources.white_full);
		selectedButton.setBackgroundColor(bgColor);
	}

	/**
	 * Recurses into nested layouts so every text button in the selector, at any depth, gets the
	 * unselected look back.
	 */
	private void resetButtons(ViewGroup buttonSelectLayout) {
		for (int i = 0; i < buttonSelectLayout.getChildCount(); i++) {
			View view = buttonSelectLayout.getChildAt(i);
			if (view instanceof ExtendedTextView) {
				ExtendedTextView buttonText = (ExtendedTextView) view;
				buttonText.setTextColor(ContextCompat.getColor(activity, ColorResources.white_full));
				buttonText.setBackgroundResource(DrawableRes.transperent);
			} else if (view instanceof  ViewGroup) {
				resetButtons((ViewGroup) view);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// When offline, only the message shows; the highlight and the loaded rows stay as they
		// were.
		if (!activity.isOnline()) {
			ThreadGuard.showMessage(activity, StringResourceIds.route_sync_not_network);
		} else {
			startCalendar = Calendar.getInstance();
			startCalendar.setTime(startDate());
			endCalendar = Calendar.getInstance();
			endCalendar.setTime(endDate());
			if (id == ViewIds.report_one_day) {
				highlightButton(oneDayButton);
				loadReport(startCalendar.getTimeInMillis() - ONE_DAY_MILLIS, endCalendar.getTimeInMillis());
			} else if (id == ViewIds.report_three_day) {
				highlightButton(threeDayButton);
				// On the 5th the three-day range runs from 00:00 on the 2nd to 23:59:30 on the
				// 5th, four calendar days; the seven-day range spans eight.
				loadReport(startCalendar.getTimeInMillis() - THREE_DAY_MILLIS, endCalendar.getTimeInMillis());
			} else if (id == ViewIds.report_seven_day) {
				highlightButton(sevenDayButton);
				loadReport(startCalendar.getTimeInMillis() - SEVEN_DAY_MILLIS, endCalendar.getTimeInMillis());
			} else if (id == ViewIds.report_time_custom) {
				// Nothing is loaded here; the dialog's confirm listener is given this fragment and
				// the dialog.
				final ReportSelectimeDialog selectimeDialog = ReportSelectimeDialog.newInstance();
				selectimeDialog.setConfirmListener(new SelectimeConfirmListener(this, selectimeDialog));
				activity.showDialogFragment(selectimeDialog);
			}
		}
	}

	@Override
	public void onReload() {
		// Managers return to the employee list, everyone else to the home screen.
		if (activity.getAccountData().config.manager) {
			activity.showFragment(FragmentScreen.EMPLOYEE_FRAGMENT.createFragment());
		} else {
			activity.showFragment(FragmentScreen.HOME_FRAGMENT.createFragment(true));
		}
	}

	private Date startDate() {
		int year = startCalendar.get(Calendar.YEAR);
		int month = startCalendar.get(Calendar.MONTH);
		int day = startCalendar.get(Calendar.DAY_OF_MONTH);
		// This set call leaves the milliseconds field unchanged, so the time keeps the sub-second
		// part of the moment the calendar was created; the division by 1000 in loadReport drops
		// it.
		startCalendar.set(year, month, day, 0, 0, 0);
		return startCalendar.getTime();
	}

	private Date endDate() {
		int year = endCalendar.get(Calendar.YEAR);
		int month = endCalendar.get(Calendar.MONTH);
		int day = endCalendar.get(Calendar.DAY_OF_MONTH);
		endCalendar.set(year, month, day, 23, 59, 30);
		return endCalendar.getTime();
	}
}
