package unnamed;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.peltafen.base.map.MapCameraHelper;
import com.peltafen.base.map.MapController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows items on the map, grouped into clusters at the camera's zoom: on each camera idle (or
 * refreshMarkers) the items are clustered on the main thread and ClusterMarkerRenderer draws them.
 */
public class MarkerHandler<T extends MapLocatable> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    /**
     * Items less than this far apart on screen, in dp along each axis, share a cluster.
     */
    static final double CLUSTER_RADIUS_DP = 60;
    private final MapController mapController;
    private final ClusterMarkerRenderer renderer;
    private final MarkerCollection markerManager = new MarkerCollection();
    private final List<T> items = new ArrayList<>();
    private MapMarkerListener listener;

    public MarkerHandler(Context context, MapController mapController) {
        this.mapController = mapController;
        renderer = new ClusterMarkerRenderer(context, mapController, this);
    }

    public void setListener(MapMarkerListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items; they are drawn on the next camera idle or refreshMarkers.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Forgets the items and takes every marker drawn for them off the map.
     */
    public void clearMarkers() {
        items.clear();
        renderer.clear();
    }

    public void refreshMarkers() {
        if (mapController.getMap() != null) {
            renderer.render(cluster(mapController.getMap().getCameraPosition().zoom));
        }
    }

    @Override
    public void onCameraIdle() {
        refreshMarkers();
    }

    /**
     * An item's marker goes to the listener; a cluster's marker fits the camera to its items, at
     * least one zoom step closer, so that they come apart.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        MapLocatable item = renderer.itemMarkers.getItem(marker);
        if (item != null) {
            return listener != null && listener.onMarkerClick(item);
        }
        MarkerCluster cluster = renderer.markerToCluster.get(marker);
        if (cluster == null) {
            return false;
        }
        List<LatLng> positions = new ArrayList<>();
        for (MapLocatable member : cluster.getItems()) {
            positions.add(member.getPosition());
        }
        GoogleMap map = mapController.getMap();
        float zoom = map.getCameraPosition().zoom;
        mapController.fitBounds(positions);
        if (map.getCameraPosition().zoom < zoom + 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(map.getCameraPosition().target, zoom + 1));
        }
        return true;
    }

    MarkerCollection getMarkerManager() {
        return markerManager;
    }

    MarkerCollection getItemMarkers() {
        return markerManager;
    }

    MarkerCollection getClusterMarkers() {
        return markerManager;
    }

    /**
     * Groups the items greedily, in order: each item not yet taken starts a cluster, which takes
     * every later free item within CLUSTER_RADIUS_DP of it. The zoom counts in whole steps.
     */
    Set<MarkerCluster> cluster(float zoom) {
        MercatorProjection projection = new MercatorProjection(256.0d * Math.pow(2.0d, Math.floor(zoom)));
        List<ProjectedPoint> points = new ArrayList<>();
        for (T item : items) {
            points.add(projection.toPoint(item.getPosition()));
        }
        Set<MarkerCluster> clusters = new LinkedHashSet<>();
        boolean[] taken = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (taken[i]) {
                continue;
            }
            MarkerCluster cluster = new MarkerCluster(items.get(i));
            for (int j = i + 1; j < items.size(); j++) {
                if (!taken[j] && Math.abs(points.get(j).x - points.get(i).x) < CLUSTER_RADIUS_DP
                        && Math.abs(points.get(j).y - points.get(i).y) < CLUSTER_RADIUS_DP) {
                    cluster.add(items.get(j));
                    taken[j] = true;
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    /**
     * The markers the renderer drew. Used on the main thread only.
     */
    static class MarkerCollection {
        private final Set<MapCameraHelper> markers = new HashSet<>();

        MapCameraHelper addMarker(MapCameraHelper marker) {
            markers.add(marker);
            return marker;
        }

        void remove(MapCameraHelper marker) {
            markers.remove(marker);
            marker.marker.remove();
        }

        void clear() {
            for (MapCameraHelper marker : markers) {
                marker.marker.remove();
            }
            markers.clear();
        }
    }
}
