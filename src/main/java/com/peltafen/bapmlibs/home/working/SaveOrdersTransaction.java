/*
 * Merges fetched orders into local storage within one transaction and appends each order to the
 * fragment's orders list in response order. If an order with the same orderID is already stored,
 * the stored copy is read back and added in place of the fetched one. Only orders not yet stored
 * are written.
 */
package com.peltafen.bapmlibs.home.working;

import io.realm.Realm;

import unnamed.GetOrderResponse;
import unnamed.Order;
import unnamed.OrderDto;
import unnamed.OrderType;

class SaveOrdersTransaction implements Realm.Transaction {
    final OrderSyncCallback parent;
    final GetOrderResponse orders;

    SaveOrdersTransaction(final OrderSyncCallback parent, final GetOrderResponse orders) {
        this.parent = parent;
        this.orders = orders;
    }

    @Override
    public void execute(Realm realm) {
        for(OrderDto dto : orders.orders) {
            // findFirst gives null when this order type id is not stored locally; the name is then
            // left as it is.
            OrderType orderType = realm.where(OrderType.class).equalTo("id", dto.orderData.dataId).findFirst();
            if(orderType != null) {
                // The name is set on the DTO before toRealm, so a newly stored order carries the
                // order type's name.
                dto.name = orderType.getName();
            }
            Order order = realm.where(Order.class).equalTo("orderID", dto.orderId).findFirst();
            if(order == null) {
                realm.copyToRealmOrUpdate(dto.toRealm(dto));
                parent.fragment.orders.add(dto);
            } else {
                parent.fragment.orders.add(new OrderDto().fromRealm(order));
            }
        }
    }
}
