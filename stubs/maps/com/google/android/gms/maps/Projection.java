/*
 * Stands in for Google Maps' Projection (com.google.android.gms.maps). Google Maps needs Google
 * Play services and draws the map itself, so this project carries a plain stand-in: spherical Web
 * Mercator over the map view's size, the world being 256 dp * 2^zoom wide.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /**
     * The box the view shows around the camera target: latitudes stop at the world's edge, and a
     * view wider than the world shows every longitude.
     */
    public VisibleRegion getVisibleRegion() {
        double scale = 256.0d * density * Math.pow(2, camera.zoom);
        double[] center = toWorld(camera.target);
        double halfWidth = width / 2.0d / scale;
        double halfHeight = height / 2.0d / scale;
        LatLng northwest = fromWorld(center[0] - halfWidth, Math.max(0, center[1] - halfHeight));
        LatLng southeast = fromWorld(center[0] + halfWidth, Math.min(1, center[1] + halfHeight));
        double west = halfWidth >= 0.5d ? -180.0d : northwest.longitude;
        double east = halfWidth >= 0.5d ? Math.nextDown(180.0d) : southeast.longitude;
        return new VisibleRegion(new LatLngBounds(new LatLng(southeast.latitude, west), new LatLng(northwest.latitude, east)));
    }

    /**
     * The point on a world one unit wide: x from the west (longitude -180), y from the north.
     */
    static double[] toWorld(LatLng point) {
        double sin = Math.max(-0.9999d, Math.min(0.9999d, Math.sin(Math.toRadians(point.latitude))));
        return new double[]{point.longitude / 360.0d + 0.5d, 0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    static LatLng fromWorld(double x, double y) {
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5d - y) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, (x - 0.5d) * 360.0d);
    }
}
