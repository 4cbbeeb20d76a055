/*
 * Compares two OrderDto values by createdDate for sorting. compare casts both arguments, so it
 * works only on lists of OrderDto.
 */
package com.peltafen.bapmlibs.home.working;

import java.util.Comparator;

import unnamed.OrderDto;

/**
 * Sorts by createdDate, newest first. Equal dates return 0.
 */
class OrderComparator implements Comparator {
    final WorkingFragment fragment;

    OrderComparator(final WorkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        OrderDto o1 = (OrderDto) lhs;
        OrderDto o2 = (OrderDto) rhs;
        return compareOrders(o1, o2);
    }

    public int compareOrders(final OrderDto o1, final OrderDto o2) {
        // Example: dates 200 and 100 give -1, so the order dated 200 sorts before the one dated
        // 100.
        if(o1.createdDate > o2.createdDate) {
            return -1;
        }
        if(o1.createdDate == o2.createdDate) {
            return 0;
        }
        return 1;
    }
}
