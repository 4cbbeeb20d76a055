/*
 * Handles the tracking-list response that ReportFragment.loadReport requests: it closes the
 * waiting dialog, names each order from its local order type and fills the fragment's list.
 */
package com.peltafen.bapmlibs.home.report;

import android.view.View;

import com.peltafen.base.dialog.WaitingDialogHelper;

import unnamed.OrderType;
import unnamed.OrderWithTracking;
import unnamed.ResponseListener;
import unnamed.TrackingListResponse;

class ReportLoadCallback implements ResponseListener {

	private final ReportFragment fragment;

	ReportLoadCallback(ReportFragment reportFragment) {
		this.fragment = reportFragment;
	}

	@Override
	public <T> void onResponse(int statusCode, T responseObject) {
		WaitingDialogHelper.dismiss(fragment.activity);
		// A null response shows the empty message but leaves the previous rows and adapter in
		// place.
		if (responseObject == null) {
			fragment.reportEmptyAlert.setVisibility(View.VISIBLE);
		} else {
			TrackingListResponse result = (TrackingListResponse) responseObject;

			fragment.reportItems.clear();
			if(result.result.size() > 0){
				OrderType orderType;
				int index = 0;
				for (OrderWithTracking orderWithTracking : result.result) {
					orderType = fragment.activity.getDatabase().getRealm().where(OrderType.class)
							.equalTo("id", Integer.valueOf(orderWithTracking.order.orderData.dataId)).findFirst();
					orderWithTracking.order.name = orderType.getName();
					fragment.reportItems.add(orderWithTracking.order);
					// Inserting at index puts this response's lists at positions 0 to n-1, in step
					// with reportItems; entries from earlier loads shift behind them.
					fragment.trackingLists.add(index, orderWithTracking.trackingList);
					index ++;
				}
				if (fragment.reportItems.size() > 0) {
					fragment.reportEmptyAlert.setVisibility(View.GONE);
					ReportOrderAdapter adapter = new ReportOrderAdapter(fragment.activity, fragment.reportItems);
					fragment.reportListView.setAdapter(adapter);
				} else {
					fragment.reportEmptyAlert.setVisibility(View.VISIBLE);
				}
			}
			else{
				// The cleared list still backs the adapter set by an earlier load; it goes with it.
				fragment.reportListView.setAdapter(null);
				fragment.reportEmptyAlert.setVisibility(View.VISIBLE);
			}
		}
	}
}
