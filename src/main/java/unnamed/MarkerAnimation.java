package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a rendered marker to its end position, on the main thread, and can then remove it. The
 * map draws no frames in between, so the marker goes there in one step.
 */
class MarkerAnimation {
    private final ClusterMarkerRenderer clusterManager;
    private final MarkerHolder markerHolder;
    private final LatLng to;
    private MarkerHandler.MarkerCollection removeFrom;

    MarkerAnimation(ClusterMarkerRenderer clusterManager, MarkerHolder markerHolder, LatLng from, LatLng to) {
        this.clusterManager = clusterManager;
        this.markerHolder = markerHolder;
        this.to = to;
    }

    public void removeOnAnimationComplete(MarkerHandler.MarkerCollection markerManager) {
        removeFrom = markerManager;
    }

    public void perform() {
        Marker marker = markerHolder.marker.marker;
        marker.setPosition(to);
        markerHolder.position = to;
        if (removeFrom != null) {
            // The same clean-up as MarkerQueueHandler.removeMarker.
            clusterManager.clusterToMarker.remove(clusterManager.markerToCluster.remove(marker));
            clusterManager.itemMarkerCache.remove(markerHolder.marker);
            clusterManager.itemMarkers.remove(marker);
            removeFrom.remove(markerHolder.marker);
        }
    }
}
