/*
 * Stands in for Google Maps' Polyline (com.google.android.gms.maps.model). Google Maps needs Google
 * Play services and draws the map itself, so this project carries a plain stand-in: a line is the
 * record its map keeps, and remove() takes it off that map.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> owner;
    private final List<LatLng> points;
    private float width = 10.0f;
    private int color = 0xff000000;

    public Polyline(PolylineOptions options, Collection<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void remove() {
        owner.remove(this);
    }
}
