/*
 * Runs one clustering pass on its own thread and hands marker work to a MarkerQueueHandler,
 * waiting for it twice. First every new cluster or item is added, with visible ones first. Then
 * old markers that were not reused are removed or animated away. Finally it stores the new
 * markers, clusters and zoom in the renderer and runs the callback.
 */
package unnamed;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ClusterTask implements Runnable {
    final ClusterMarkerRenderer clusterManager;
    final Set items;
    private Runnable onFinished;
    private Projection projection;
    private MercatorProjection pixelGrid;
    private float zoom;

    ClusterTask(ClusterMarkerRenderer clusterManager, Set items) {
        this.clusterManager = clusterManager;
        this.items = items;
    }

    public void setCallback(Runnable onFinished) {
        this.onFinished = onFinished;
    }

    public void setProjection(Projection projection) {
        this.projection = projection;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        // The pixel grid uses the smaller of the new and previous zoom, with a world width of
        // 256·2^zoom. For example, zoom 10 after zoom 12 gives 262144 pixels, so old and new
        // clusters are compared at the coarser scale.
        this.pixelGrid = new MercatorProjection(256.0d * Math.pow(2.0d, Math.min(zoom, clusterManager.zoom)));
    }

    @Override
    public void run() {
        MarkerQueueHandler handler = new MarkerQueueHandler(clusterManager);
        float zoom = this.zoom;
        boolean zoomingIn = zoom > clusterManager.zoom;
        float zoomDelta = zoom - clusterManager.zoom;
        Set oldMarkers = clusterManager.markers;
        LatLngBounds bounds = projection.getVisibleRegion().latLngBounds;
        List points;
        // Pixel points of previously drawn clusters inside the view; points stays null on the
        // first pass, when no clusters exist yet.
        if (clusterManager.clusters != null) {
            points = new ArrayList();
            for (Object item : clusterManager.clusters) {
                if (clusterManager.shouldRenderAsCluster((MarkerCluster) item)) {
                    if (bounds.contains(((MarkerCluster) item).getPosition())) {
                        points.add(pixelGrid.toPoint(((MarkerCluster) item).getPosition()));
                    }
                }
            }
        } else {
            points = null;
        }
        Set newMarkers = Collections.newSetFromMap(new ConcurrentHashMap());
        for (Object item : items) {
            boolean contains = bounds.contains(((MarkerCluster) item).getPosition());
            // When zooming in, a visible item starts at the closest old cluster it split from, if
            // there is one. Off-screen items, and all items at other zoom changes, are added in
            // place, with priority only when visible.
            if (zoomingIn && contains) {
                ProjectedPoint nearestPixel = ClusterMarkerRenderer.findClosestPoint(points, pixelGrid.toPoint(((MarkerCluster) item).getPosition()));
                if (nearestPixel != null) {
                    LatLng origin = pixelGrid.toLatLng(nearestPixel);
                    handler.enqueueTask(true, new MarkerTask(clusterManager, (MarkerCluster) item, newMarkers, origin));
                } else {
                    handler.enqueueTask(true, new MarkerTask(clusterManager, (MarkerCluster) item, newMarkers, null));
                }
            } else {
                handler.enqueueTask(contains, new MarkerTask(clusterManager, (MarkerCluster) item, newMarkers, null));
            }
        }
        // Waits until every addition is on the map before working out which old markers to drop.
        handler.drain();

        // MarkerHolder equality goes by the wrapped marker, so this leaves only the old markers
        // that this pass did not reuse.
        oldMarkers.removeAll(newMarkers);

        List newPoints = new ArrayList();
        for (Object item : items) {
            if (clusterManager.shouldRenderAsCluster((MarkerCluster) item)) {
                if (bounds.contains(((MarkerCluster) item).getPosition())) {
                    newPoints.add(pixelGrid.toPoint(((MarkerCluster) item).getPosition()));
                }
            }
        }
        for (MarkerHolder dropMarker : (Set<MarkerHolder>) oldMarkers) {
            boolean contains = bounds.contains(dropMarker.position);
            // When zooming out by less than three levels, a visible dropped marker slides to the
            // nearest new cluster. On larger jumps, and for off-screen markers, the marker is
            // simply removed, with priority when visible.
            if (!zoomingIn && zoomDelta > -3.0f && contains) {
                ProjectedPoint nearestPixel = ClusterMarkerRenderer.findClosestPoint(newPoints, pixelGrid.toPoint(dropMarker.position));
                if (nearestPixel != null) {
                    LatLng destination = pixelGrid.toLatLng(nearestPixel);
                    handler.enqueueAnimation(dropMarker, dropMarker.position, destination);
                } else {
                    handler.enqueueRemoval(true, dropMarker.marker);
                }
            } else {
                handler.enqueueRemoval(contains, dropMarker.marker);
            }
        }
        handler.drain();
        clusterManager.markers = newMarkers;
        clusterManager.clusters = items;
        clusterManager.zoom = zoom;
        onFinished.run();
    }
}
