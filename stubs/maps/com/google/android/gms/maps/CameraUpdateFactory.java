/*
 * Stands in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps). Google Maps needs
 * Google Play services and draws the map itself, so this project carries a plain stand-in.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate(map -> new CameraPosition(target, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate(map -> new CameraPosition(target, zoom));
    }

    /**
     * Centres the box and takes the largest zoom at which it fits in the view less padding px on
     * each side.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(map -> {
            double[] sw = Projection.toWorld(bounds.southwest);
            double[] ne = Projection.toWorld(bounds.northeast);
            double dx = ne[0] - sw[0];
            if (dx < 0) {
                dx += 1;
            }
            double dy = sw[1] - ne[1];
            double width = Math.max(1, map.viewWidth() - 2 * padding);
            double height = Math.max(1, map.viewHeight() - 2 * padding);
            double unit = 256.0d * map.density();
            double zoom = Math.log(Math.min(width / (dx * unit), height / (dy * unit))) / Math.log(2);
            LatLng center = Projection.fromWorld(sw[0] + dx / 2, (sw[1] + ne[1]) / 2);
            return new CameraPosition(center, (float) Math.min(zoom, GoogleMap.MAX_ZOOM));
        });
    }
}
