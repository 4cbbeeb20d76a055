/*
 * Computes per-segment values that MapRouteFragment.mergeSegments compares and labels on the map.
 */
package com.peltafen.bapmlibs.home.route;

import com.peltafen.base.map.MapManager;
import com.google.android.gms.maps.model.LatLng;

/**
 * Holds the heading and midpoint of the stretch between two consecutive movements.
 */
public class RouteSegment {
    public float heading;
    public LatLng midpoint;

    public RouteSegment measure(LatLng start, LatLng end, MapManager mapManager) {
        heading = (float) mapManager.calculateHeading(start, end);
        // Plain mean of the two coordinates: (10, 20) and (12, 24) give (11, 22).
        midpoint = new LatLng((start.latitude + end.latitude) / 2,
                (start.longitude + end.longitude) / 2);
        // Returns itself so creating and measuring chain in one expression.
        return this;
    }

    public void drawOn(MapManager mapManager) {
        mapManager.addSegmentLabel(midpoint, heading);
    }
}
