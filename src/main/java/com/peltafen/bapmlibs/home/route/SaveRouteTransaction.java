package com.peltafen.bapmlibs.home.route;

import io.realm.Realm;

import unnamed.GetOrderResponse;
import unnamed.Order;
import unnamed.OrderDto;
import unnamed.OrderType;

/**
 * Stores new orders and adds each order to the owner's list. An order already stored is listed
 * from its stored copy, not from the reply.
 */
class SaveRouteTransaction implements Realm.Transaction {

    final RouteListCallback callback;
    final GetOrderResponse response;

    SaveRouteTransaction(RouteListCallback callback, GetOrderResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void execute(Realm realm) {
        for (OrderDto detail : response.orders) {
            // The name is set before toRealm so the stored copy carries it; a typeId with no
            // OrderType row stored here leaves the name as it is.
            OrderType orderType = realm.where(OrderType.class).equalTo("id", detail.orderData.dataId).findFirst();
            if (orderType != null) {
                detail.name = orderType.getName();
            }

            Order object = realm.where(Order.class).equalTo("orderID", detail.orderId).findFirst();
            if (object == null) {
                realm.copyToRealmOrUpdate(detail.toRealm(detail));
                callback.owner.routes.add(detail);
            } else {
                OrderDto dto = (new OrderDto()).fromRealm(object);
                callback.owner.routes.add(dto);
            }
        }
    }
}
