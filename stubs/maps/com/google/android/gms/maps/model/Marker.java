/*
 * Stands in for Google Maps' Marker (com.google.android.gms.maps.model). Google Maps needs Google
 * Play services and draws the map itself, so this project carries a plain stand-in: a marker is
 * the record its map keeps, and remove() takes it off that map.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Equality is identity, so a marker can key a map.
 */
public final class Marker {
    private final Collection<Marker> owner;
    private LatLng position;
    private String title;
    private final boolean flat;
    private float rotation;

    public Marker(MarkerOptions options, Collection<Marker> owner) {
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        flat = options.isFlat();
        rotation = options.getRotation();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlat() {
        return flat;
    }

    public float getRotation() {
        return rotation;
    }

    public void remove() {
        owner.remove(this);
    }
}
