/*
 * Stands in for Google Maps' CameraPosition (com.google.android.gms.maps.model). Google Maps needs
 * Google Play services and draws the map itself, so this project carries a plain stand-in.
 */
package com.google.android.gms.maps.model;

/**
 * Where the camera looks (target) and how close (zoom: the world is 256 dp * 2^zoom wide).
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
