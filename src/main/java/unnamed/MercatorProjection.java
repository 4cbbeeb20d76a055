package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * Spherical Web Mercator onto a square world worldWidth units wide: x grows eastwards from
 * longitude -180 and y southwards from the north edge.
 */
class MercatorProjection {
    private final double worldWidth;

    MercatorProjection(double worldWidth) {
        this.worldWidth = worldWidth;
    }

    ProjectedPoint toPoint(LatLng latLng) {
        double sin = Math.max(-0.9999d, Math.min(0.9999d, Math.sin(Math.toRadians(latLng.latitude))));
        double x = latLng.longitude / 360.0d + 0.5d;
        double y = 0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return new ProjectedPoint(x * worldWidth, y * worldWidth);
    }

    LatLng toLatLng(ProjectedPoint point) {
        double longitude = (point.x / worldWidth - 0.5d) * 360.0d;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5d - point.y / worldWidth) * 2 * Math.PI)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }
}
