/*
 * Opens the detail pager for the tapped report row, passing its order and the tracking list at the
 * same position.
 */
package com.peltafen.bapmlibs.home.report;

import android.view.View;
import android.widget.AdapterView;

import com.peltafen.bapmlibs.home.report.detail.ReportOrderViewPager;

import unnamed.OrderDto;

class ReportItemClickListener implements AdapterView.OnItemClickListener {

	private final ReportFragment fragment;

	ReportItemClickListener(ReportFragment reportFragment) {
		this.fragment = reportFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OrderDto order = (OrderDto) parent.getItemAtPosition(position);
		// The order's remark field is overwritten with the employee id before the pager receives
		// it.
		order.remark = fragment.employeeId;
		fragment.activity.showFragment(ReportOrderViewPager.newInstance(order, fragment.trackingLists.get(position)));
	}
}
