/*
 * Stands in for Google Maps' UiSettings (com.google.android.gms.maps). Google Maps needs Google
 * Play services and draws the map itself, so this project carries a plain stand-in; its map takes
 * no gestures, so the settings have nothing to act on.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }
}
