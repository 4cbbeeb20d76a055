package unnamed;

/**
 * Told when the marker of one item (not a cluster) is tapped. Returning true consumes the tap.
 */
public interface MapMarkerListener {
    boolean onMarkerClick(MapLocatable item);
}
