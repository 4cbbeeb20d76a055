/*
 * Receives the address lookup for the selected employee. A null result shows the empty-address
 * state. Otherwise the info layout formats the address, the text is kept on the employee's note
 * and it is shown.
 */
package com.peltafen.bapmlibs.home.monitoring;

import unnamed.AddressResponse;
import unnamed.ResponseListener;

class MonitoringLocationCallback implements ResponseListener {
    final MonitoringFragment fragment;

    MonitoringLocationCallback(MonitoringFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResponse(int returnCode, T responseResult) {
        // Back closed the footer (hideFooter) before the address came; there is nothing to show it in.
        if (fragment.employeeInfoLayout == null) {
            return;
        }
        if (responseResult == null) {
            fragment.employeeInfoLayout.showEmptyAddress();
        } else {
            AddressResponse response = (AddressResponse) responseResult;
            // Writing to note keeps the address text on the employee object as well as in this
            // layout.
            fragment.selectedEmployee.note = fragment.employeeInfoLayout.formatAddress(response);
            fragment.employeeInfoLayout.showAddress(fragment.selectedEmployee.note);
        }
    }
}
