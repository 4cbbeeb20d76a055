/*
 * Opens the report screen for the employee on the tapped row; getItemAtPosition returns the
 * adapter's Employee at that position, and the report is requested by its id.
 */
package com.peltafen.bapmlibs.home.report;

import android.view.View;
import android.widget.AdapterView;

import unnamed.Employee;
import unnamed.FragmentScreen;

class EmployeeItemClickListener implements AdapterView.OnItemClickListener {

	private final EmployeeListFragment fragment;

	EmployeeItemClickListener(EmployeeListFragment employeeListFragment) {
		this.fragment = employeeListFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Employee employee = (Employee) parent.getItemAtPosition(position);
		fragment.activity.showFragment(FragmentScreen.REPORT_FRAGMENT.createFragment(employee.id));
	}
}
