/*
 * Handles the fetched order list. When the server returns orders, it saves the new ones and fills
 * the fragment's orders list through SaveOrdersTransaction, hides the empty alert and shows that
 * list. A null result or an empty list falls back to the fragment's loadOrders instead.
 */
package com.peltafen.bapmlibs.home.working;

import android.view.View;

import unnamed.GetOrderResponse;
import unnamed.ResponseListener;

import com.peltafen.base.dialog.WaitingDialogHelper;

class OrderSyncCallback implements ResponseListener {
    final WorkingFragment fragment;

    OrderSyncCallback(final WorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T> void onResponse(int what, T result) {
        WaitingDialogHelper.dismiss(fragment.mainActivity);
        if (result == null) {
            fragment.loadOrders();
            return;
        }
        GetOrderResponse response = (GetOrderResponse) result;
        if (response.orders.size() > 0) {
            // executeTransaction runs synchronously, so fragment.orders is filled before
            // showOrders reads it.
            fragment.realm.executeTransaction(new SaveOrdersTransaction(this, response));
            fragment.emptyAlert.setVisibility(View.GONE);
            fragment.showOrders(fragment.orders);
        } else {
            fragment.loadOrders();
        }
    }
}
