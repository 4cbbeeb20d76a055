/*
 * Handles a tap on a search result: it takes the EmployeeLocation at the tapped position, sets its
 * members to the current group's members, and opens the monitoring screen for that employee.
 */
package com.peltafen.bapmlibs.home.monitoring;

import android.view.View;
import android.widget.AdapterView;

import unnamed.EmployeeLocation;
import unnamed.FragmentScreen;

class EmployeeSearchItemClickListener implements AdapterView.OnItemClickListener {
    final EmployeeSearchFragment fragment;

    EmployeeSearchItemClickListener(EmployeeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long identifier) {
        EmployeeLocation currentEmployee = (EmployeeLocation) adapterView.getItemAtPosition(position);
        // The list item itself is changed, so the members stay attached to it afterwards.
        currentEmployee.members = fragment.group.members;
        fragment.activity.showFragment(FragmentScreen.MONITORING_FRAGMENT.createFragment(currentEmployee));
    }
}
