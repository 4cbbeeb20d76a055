/*
 * Stands in for Google Maps' MarkerOptions (com.google.android.gms.maps.model). Google Maps needs
 * Google Play services and draws the map itself, so this project carries a plain stand-in: it keeps
 * what a Marker keeps; icon and anchor, drawn by nobody, are not kept.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private boolean flat;
    private float rotation;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions rotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    LatLng getPosition() {
        return position;
    }

    String getTitle() {
        return title;
    }

    boolean isFlat() {
        return flat;
    }

    float getRotation() {
        return rotation;
    }
}
