/*
 * Stands in for Google Maps' Polyline (com.google.android.gms.maps.model). Google Maps needs Google
 * Play services and draws the map itself, so this project carries a plain stand-in: a line is the
 * record its map keeps (its points; width and colour, drawn by nobody, are not kept), and remove()
 * takes it off that map.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> owner;
    private final List<LatLng> points;

    public Polyline(PolylineOptions options, Collection<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setWidth(float width) {
    }

    public void setColor(int color) {
    }

    public void remove() {
        owner.remove(this);
    }
}
