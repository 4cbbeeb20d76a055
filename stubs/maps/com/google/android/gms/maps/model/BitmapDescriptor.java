/*
 * Stands in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model). Google Maps
 * needs Google Play services and draws the map itself, so this project carries a plain stand-in.
 */
package com.google.android.gms.maps.model;

/**
 * A marker image. The stand-in map draws nothing, so it keeps none.
 */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
