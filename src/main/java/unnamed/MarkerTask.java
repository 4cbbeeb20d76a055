/*
 * Adds the markers for one cluster on the main thread and records their holders in the pass's
 * shared set. A cluster not rendered as a cluster gets one marker per item, reused from the item
 * cache when present. Otherwise a single cluster marker is created and linked both ways.
 */
package unnamed;

import com.peltafen.base.map.MapCameraHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Iterator;
import java.util.Set;

class MarkerTask {
    final ClusterMarkerRenderer clusterManager;
    private final MarkerCluster cluster;
    private final Set<MarkerHolder> markers;
    private final LatLng origin;

    public MarkerTask(ClusterMarkerRenderer clusterManager, MarkerCluster cluster, Set markers, LatLng origin) {
        this.clusterManager = clusterManager;
        this.cluster = cluster;
        this.markers = markers;
        this.origin = origin;
    }

    final void execute(MarkerQueueHandler handler) {
        if (!clusterManager.shouldRenderAsCluster(cluster)) {
            Iterator<MapLocatable> iterator = cluster.getItems().iterator();
            while (iterator.hasNext()) {
                MapLocatable item = iterator.next();
                MapCameraHelper marker = clusterManager.itemMarkerCache.getMarker(item);
                if (clusterManager.previousZoom == clusterManager.zoom && marker != null && marker.tag == null) {
                    clusterManager.itemMarkerCache.remove(marker);
                }
                // previousZoom is set on every item, so after the first item it equals the
                // renderer's zoom for the rest of the pass.
                clusterManager.previousZoom = clusterManager.zoom;
                MarkerHolder markerHolder;
                if (marker == null) {
                    // New item markers are built by casting the item to EmployeeLocation, so every
                    // item here must be one.
                    MapCameraHelper mapCameraHelper = new MapCameraHelper().fromItem(clusterManager.mapProvider, (EmployeeLocation) item);
                    clusterManager.onBeforeItemRendered(item, mapCameraHelper.marker);
                    marker = clusterManager.clusterController.getItemMarkers().addMarker(mapCameraHelper);
                    markerHolder = new MarkerHolder(marker);
                    clusterManager.itemMarkerCache.put(item, marker);
                    // Cached by item as a wrapper and by item as a bare Marker, so removeMarker
                    // can later clear both lookups.
                    clusterManager.itemMarkers.put(item, marker.marker);
                    if (origin != null) {
                        handler.enqueueFixed(markerHolder, origin, item.getPosition());
                    }
                } else {
                    markerHolder = new MarkerHolder(marker);
                }
                clusterManager.onItemRendered(item, marker.marker);
                // Reused markers join the set too, which keeps them out of the removals that
                // ClusterTask computes.
                markers.add(markerHolder);
            }
            return;
        }
        // With an origin, the cluster marker is created at the old cluster's position rather than
        // its own.
        MarkerOptions markerOptions = new MarkerOptions().position(origin == null ? cluster.getPosition() : origin);
        clusterManager.onBeforeClusterRendered(cluster, markerOptions);
        MapCameraHelper marker = clusterManager.clusterController.getClusterMarkers().addMarker(new MapCameraHelper().fromOptions(clusterManager.mapProvider, markerOptions));
        // These links let removeMarker find and clear the cluster again from its marker.
        clusterManager.markerToCluster.put(marker.marker, cluster);
        clusterManager.clusterToMarker.put(cluster, marker.marker);
        MarkerHolder markerHolder = new MarkerHolder(marker);
        if (origin != null) {
            handler.enqueueFixed(markerHolder, origin, cluster.getPosition());
        }
        clusterManager.onClusterRendered(cluster, marker.marker);
        markers.add(markerHolder);
    }
}
