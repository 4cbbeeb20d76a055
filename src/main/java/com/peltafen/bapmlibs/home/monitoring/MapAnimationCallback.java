/*
 * Reacts to the end of a map camera animation. On finish it puts a fresh EmployeeInfoLayout for
 * the selected employee into the car-info container, clears the markers, and resets and re-enables
 * the map. It then moves the camera to that employee, slides the footer in and requests the
 * employee's address. On cancel it only re-enables and refreshes the map.
 */
package com.peltafen.bapmlibs.home.monitoring;

import android.view.View;

import com.peltafen.animation.GeneralAnimationUtils;
import com.peltafen.base.map.MapCameraHelper;
import com.google.android.gms.maps.GoogleMap;

class MapAnimationCallback implements GoogleMap.CancelableCallback {
    final MonitoringFragment fragment;

    MapAnimationCallback(MonitoringFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // MonitoringLocationCallback later writes the address result into the layout created here.
        fragment.employeeInfoLayout = new EmployeeInfoLayout(fragment.activity, fragment.selectedEmployee);
        fragment.carInfoLayout.removeAllViews();
        fragment.carInfoLayout.addView(fragment.employeeInfoLayout);
        fragment.markerHandler.clearMarkers();

        fragment.map.reset();
        fragment.map.setEnabled(true);

        MapCameraHelper cameraHelper = new MapCameraHelper();
        cameraHelper.moveCamera(fragment.map, fragment.selectedEmployee);
        GeneralAnimationUtils.startBottomToTop(fragment.activity, fragment.footerLayout);
        fragment.footerLayout.setVisibility(View.VISIBLE);
        fragment.requestAddress(fragment.selectedEmployee.toLatLng());
    }

    @Override
    public void onCancel() {
        fragment.map.setEnabled(true);
        fragment.map.refresh();
    }
}
