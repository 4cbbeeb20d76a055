/*
 * Handles the tracking download for one order. It first draws the server's tracks if any of them
 * holds a movement. Otherwise it rebuilds tracks from the locally stored logs for the same order
 * and draws those, and it shows the empty-route message when neither source has data. It drives
 * its owning MapRouteFragment through that fragment's package-visible fields and methods.
 */
package com.peltafen.bapmlibs.home.route;

import android.util.Log;

import com.peltafen.bapmlibs.StringResourceIds;
import com.peltafen.base.ThreadGuard;
import com.peltafen.base.dialog.WaitingDialogHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadTrackingResponse;
import unnamed.ResponseListener;
import unnamed.TrackingData;
import unnamed.TrackingLog;
import unnamed.TrackingRecord;

class MapRouteCallback implements ResponseListener {

    final MapRouteFragment owner;

    MapRouteCallback(MapRouteFragment fragment) {
        owner = fragment;
    }


    @Override
    public <T> void onResponse(int actionType, T element) {
        // Dismissed first so the dialog closes on every branch below, including the empty ones.
        WaitingDialogHelper.dismiss(owner.mainActivity);
        if (element == null) {
            ThreadGuard.showMessage(owner.mainActivity, owner.getResources().getString(StringResourceIds.route_empty));
        } else {
            DownloadTrackingResponse response = (DownloadTrackingResponse) element;
            for (TrackingData data : response.tracking) {
                // Each entry's movements are loaded before hasRouteData inspects its movement
                // logs.
                data.loadMovements(data.movements);
            }

            if (owner.hasRouteData(response.tracking)) {
                Log.e("TrackingLog", "Sử dụng lộ trình từ Server");
                owner.drawRoutes(response.tracking);
            } else {
                // Fallback source: every stored log row whose orderID matches the order this map
                // was opened for.
                List<TrackingLog> logList = owner.mainActivity.getDatabase().getRealm().where(TrackingLog.class).equalTo("orderID", owner.routeItem.orderId).findAll();

                List<TrackingData> dataList = new ArrayList<>();
                for (TrackingLog log : logList) {
                    TrackingRecord record = (new TrackingRecord()).fromRealm(log);
                    dataList.add(record.toTrackingData());
                }

                if (owner.hasRouteData(dataList)) {
                    Log.e("TrackingLog", "Sử dụng lộ trình từ Database");
                    owner.drawRoutes(dataList);
                } else {
                    ThreadGuard.showMessage(owner.mainActivity, owner.getResources().getString(StringResourceIds.route_empty));
                }
            }
        }
    }
}
