/*
 * Receives the order list. A null response or no orders falls back to the stored orders. Otherwise
 * a Realm transaction saves new orders and fills the fragment's routes list, which is then shown.
 */
package com.peltafen.bapmlibs.home.route;

import android.view.View;

import com.peltafen.base.dialog.WaitingDialogHelper;

import unnamed.GetOrderResponse;
import unnamed.ResponseListener;

class RouteListCallback implements ResponseListener {

    final RouteFragment owner;

    RouteListCallback(RouteFragment owner) {
        this.owner = owner;
    }

    @Override
    public <T> void onResponse(int actionType, T element) {
        WaitingDialogHelper.dismiss(owner.mainActivity);
        if (element == null) {
            owner.loadRoutesFromDb();
        } else {
            GetOrderResponse response = (GetOrderResponse) element;
            if (response.orders.size() > 0) {
                // executeTransaction finishes before returning, so routes is complete for
                // showRoutes.
                owner.realm.executeTransaction(new SaveRouteTransaction(this, response));
                owner.emptyAlert.setVisibility(View.GONE);
                owner.showRoutes(owner.routes);
            } else {
                owner.loadRoutesFromDb();
            }
        }
    }
}
