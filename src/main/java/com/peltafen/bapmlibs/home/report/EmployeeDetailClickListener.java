/*
 * Opens the detail screen for the one employee this listener was built with, through the activity
 * the adapter holds; the adapter builds a new listener for each row it binds.
 */
package com.peltafen.bapmlibs.home.report;

import android.view.View;

import unnamed.Employee;

class EmployeeDetailClickListener implements View.OnClickListener {
	private final EmployeeListAdapter adapter;
	private final Employee employee;

	EmployeeDetailClickListener(EmployeeListAdapter employeeListAdapter, Employee employee) {
		this.adapter = employeeListAdapter;
		this.employee = employee;
	}

	@Override
	public void onClick(View v) {
		EmployeeDetailFragment detailFragment = EmployeeDetailFragment.newInstance(employee);
		adapter.activity.showFragment(detailFragment);
	}
}
