/*
 * Stands in for Google Maps' CameraUpdate (com.google.android.gms.maps). Google Maps needs Google
 * Play services and draws the map itself, so this project carries a plain stand-in.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move, worked out against the map it is applied to (its camera and view size).
 */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
