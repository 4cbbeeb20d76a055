/*
 * Handles the monitoring request result. A null result shows the server-connection alert, an empty
 * item list changes nothing, and a non-empty list is passed to the fragment's updateEmployees with
 * true.
 */
package com.peltafen.bapmlibs.home.monitoring;

import com.peltafen.base.ThreadGuard;
import com.peltafen.bapmlibs.StringResourceIds;

import unnamed.MonitoringResponse;
import unnamed.ResponseListener;

class MonitoringResponseCallback implements ResponseListener {
    final MonitoringFragment fragment;

    MonitoringResponseCallback(MonitoringFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResponse(int requestId, T responseResult) {
        if (responseResult == null) {
            ThreadGuard.showMessage(fragment.activity, StringResourceIds.server_not_connect_alert);
        } else {
            MonitoringResponse monitoringResponse = (MonitoringResponse) responseResult;
            // An empty list leaves the employees already on screen as they were.
            if (monitoringResponse.items.size() > 0) {
                fragment.updateEmployees(monitoringResponse.items, true);
            }
        }
    }
}
