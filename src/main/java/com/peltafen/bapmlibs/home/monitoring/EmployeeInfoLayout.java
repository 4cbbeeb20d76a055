/*
 * Renders the footer card for one employee on the monitoring map: name, a call button, a working
 * status and an address line. The status comes from the local Realm database. The address starts
 * as a waiting text, and callers later replace it through showAddress or showEmptyAddress on the
 * same instance.
 */
package com.peltafen.bapmlibs.home.monitoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltafen.bapmlibs.LayoutRes;
import com.peltafen.bapmlibs.MainActivity;
import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.bapmlibs.ViewIds;
import com.peltafen.widget.ExtendedTextViewBold;
import com.peltafen.widget.ImageTextViewLayout;

import io.realm.Realm;

import unnamed.ActionType2;
import unnamed.AddressData;
import unnamed.EmployeeLocation;
import unnamed.MessageBuilder;

public class EmployeeInfoLayout extends LinearLayout {
	MainActivity activity;
	EmployeeLocation employee;
	private ImageTextViewLayout addressView;

	@SuppressLint("InflateParams")
	public EmployeeInfoLayout(Context context, EmployeeLocation employee) {
		super(context);
		// The context must be a MainActivity, or the cast fails. The activity supplies the
		// database and the string resources used by the address texts.
		this.activity = (MainActivity) context;
		this.employee = employee;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(
				LayoutRes.monitoring_footer_info, null);
		
		// The view is inflated with no parent, so fill-width, wrap-height params are set here
		// before it is added.
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(params);
		addView(view);
		
		initViews(view);
	}

	private void initViews(View view) {
		ExtendedTextViewBold userName = (ExtendedTextViewBold) view
				.findViewById(ViewIds.user_name);
		userName.setText(employee.userName);
		ImageView callBtn = (ImageView) view.findViewById(ViewIds.call_btn);
		callBtn.setOnClickListener(new PhoneCallClickListener(EmployeeInfoLayout.this));
		
		ImageTextViewLayout statusView = (ImageTextViewLayout) view.findViewById(ViewIds.working_status_tv);
		// Status comes from the ActionType2 whose id equals employee.currentAction. A missing
		// action or an empty name falls back to a fixed literal text.
		Realm realm = activity.getDatabase().getRealm();
		ActionType2 action = realm.where(ActionType2.class)
				.equalTo("id", employee.currentAction)
				.findFirst();
		if (action != null && !TextUtils.isEmpty(action.getName())) {
			statusView.setValue(action.getName());
		} else {
			statusView.setValue("Đang rảnh rỗi");
		}
		
		addressView = (ImageTextViewLayout) view.findViewById(ViewIds.current_address_tv);
		// The address line stays in its waiting state until a caller supplies a result.
		showWaitingAddress();
	}
	
	public void showAddress(String address) {
		// An address of only whitespace shows the empty-address text. The address must not be
		// null, because trim is called on it directly.
		if (address.trim().isEmpty()) {
			showEmptyAddress();
		} else {
			// A non-empty address is switched to single-line display before it is set.
			addressView.setSingleLineText();
			addressView.setValue(address);
		}
	}
	
	/**
	 * Joins the five AddressData parts through MessageBuilder and returns the text without
	 * displaying it.
	 */
	public String formatAddress(AddressData data) {
		return MessageBuilder.buildMessage(data.number, data.first, data.second, data.third,
				data.fourth);
	}
	
	public void showEmptyAddress() {
		addressView.setValue(activity.getResources().getString(StringResourceIds.vehicle_detail_address_empty));
	}

	public void showWaitingAddress() {
		addressView.setValue(activity.getResources().getString(StringResourceIds.vehicle_detail_address_waiting));
	}
}
