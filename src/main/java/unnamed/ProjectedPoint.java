package unnamed;

/**
 * A point on the flat world map, in the units of its MercatorProjection.
 */
class ProjectedPoint {
    final double x;
    final double y;

    ProjectedPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
