/*
 * Stands in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps). Google Maps needs
 * Google Play services and draws the map itself, so this project carries a plain stand-in.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
