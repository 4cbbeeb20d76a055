/*
 * Sorts orders newest first by createdDate for the route list; compare casts both arguments to
 * OrderDto, so the list must hold only those.
 */
package com.peltafen.bapmlibs.home.route;

import java.util.Comparator;

import unnamed.OrderDto;

class RouteDateComparator implements Comparator {

    final RouteFragment owner;

    RouteDateComparator(RouteFragment owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareDates((OrderDto) o1, (OrderDto) o2);
    }

    // newest first
    public int compareDates(OrderDto delivery1, OrderDto delivery2) {
        if (delivery1.createdDate == delivery2.createdDate) {
            return 0;
        }
        // A larger createdDate returns -1 and sorts earlier: 200 against 100 gives -1.
        return delivery1.createdDate > delivery2.createdDate ? -1 : +1;
    }
}
