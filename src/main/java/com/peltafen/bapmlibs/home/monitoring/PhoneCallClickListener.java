/*
 * On click, finds the first Staff row in Realm whose id equals the shown employee's employeeId and
 * calls its phone; with no match, the click does nothing.
 */
package com.peltafen.bapmlibs.home.monitoring;

import android.view.View;

import unnamed.Staff;

class PhoneCallClickListener implements View.OnClickListener {
    final EmployeeInfoLayout layout;

    PhoneCallClickListener(EmployeeInfoLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        Staff staff = layout.activity.getDatabase().getRealm().where(Staff.class).equalTo("id", layout.employee.employeeId).findFirst();
        if (staff != null) {
            layout.activity.callPhone(staff.getPhone());
        }
    }
}
