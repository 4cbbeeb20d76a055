package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.peltafen.base.map.MapController;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Draws the clusters MarkerHandler makes: a cluster of MIN_CLUSTER_SIZE or more items as one
 * marker with the count, a smaller one as a marker per item. ClusterHandler runs each render as a
 * ClusterTask off the main thread, whose MarkerTasks add markers on it; markers no longer needed
 * are removed last. Markers and the maps below are touched on the main thread only.
 */
class ClusterMarkerRenderer {
    private static final int MIN_CLUSTER_SIZE = 2;
    private static final int CLUSTER_SIZE_DP = 40;
    private static final int CLUSTER_COLOR = 0xffef6c00;
    final MapController mapProvider;
    final MarkerHandler<?> clusterController;
    private final Context context;
    private final ClusterHandler clusterHandler;
    ClusterMarkerMap<MapLocatable> itemMarkerCache = new ClusterMarkerMap<>();
    MarkerMap<MapLocatable> itemMarkers = new MarkerMap<>();
    final Map<Marker, MarkerCluster> markerToCluster = new HashMap<>();
    final Map<MarkerCluster, Marker> clusterToMarker = new HashMap<>();
    /**
     * The holders of the markers on the map, and the clusters and zoom they show: set by each
     * ClusterTask when it ends. clusters is null before the first render.
     */
    volatile Set markers = Collections.newSetFromMap(new ConcurrentHashMap());
    volatile Set clusters;
    volatile float zoom;
    float previousZoom;

    ClusterMarkerRenderer(Context context, MapController mapProvider, MarkerHandler<?> clusterController) {
        this.context = context;
        this.mapProvider = mapProvider;
        this.clusterController = clusterController;
        clusterHandler = new ClusterHandler(this);
    }

    void render(Set<MarkerCluster> clusters) {
        clusterHandler.submit(clusters);
    }

    /**
     * Takes every marker drawn off the map and forgets them, so the next render starts afresh.
     */
    void clear() {
        clusterController.getMarkerManager().clear();
        itemMarkerCache = new ClusterMarkerMap<>();
        itemMarkers = new MarkerMap<>();
        markerToCluster.clear();
        clusterToMarker.clear();
        markers = Collections.newSetFromMap(new ConcurrentHashMap());
        clusters = null;
    }

    boolean shouldRenderAsCluster(MarkerCluster cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /**
     * The point nearest to the given one within the cluster radius, or null.
     */
    static ProjectedPoint findClosestPoint(List points, ProjectedPoint point) {
        if (points == null) {
            return null;
        }
        ProjectedPoint closest = null;
        double closestDistance = MarkerHandler.CLUSTER_RADIUS_DP * MarkerHandler.CLUSTER_RADIUS_DP;
        for (Object candidate : points) {
            ProjectedPoint other = (ProjectedPoint) candidate;
            double distance = (other.x - point.x) * (other.x - point.x) + (other.y - point.y) * (other.y - point.y);
            if (distance < closestDistance) {
                closest = other;
                closestDistance = distance;
            }
        }
        return closest;
    }

    void onBeforeItemRendered(MapLocatable item, Marker marker) {
        // MapCameraHelper.fromItem has drawn the marker complete.
    }

    void onItemRendered(MapLocatable item, Marker marker) {
        // Nothing more: itemMarkers already leads from the marker to the item.
    }

    void onBeforeClusterRendered(MarkerCluster cluster, MarkerOptions markerOptions) {
        markerOptions.title(String.valueOf(cluster.getSize())).icon(countIcon(cluster.getSize())).anchor(0.5f, 0.5f);
    }

    void onClusterRendered(MarkerCluster cluster, Marker marker) {
        // Nothing more: markerToCluster already leads from the marker to the cluster.
    }

    /**
     * A round badge with the number of items.
     */
    private BitmapDescriptor countIcon(int count) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (CLUSTER_SIZE_DP * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(CLUSTER_COLOR);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
