package unnamed;

import com.peltafen.base.map.MapCameraHelper;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

/**
 * Same two-way lookup as MarkerMap, but the marker side holds MapCameraHelper wrappers instead of
 * bare Markers; the way back is keyed by the wrapper's bare Marker, the one the map shows.
 */
class ClusterMarkerMap<T> {
    private Map<T, MapCameraHelper> itemToMarker = new HashMap<>();
    private Map<Marker, T> markerToItem = new HashMap<>();

    ClusterMarkerMap() {
    }

    public MapCameraHelper getMarker(T item) {
        return itemToMarker.get(item);
    }

    public T getItem(Marker marker) {
        return markerToItem.get(marker);
    }

    public void put(T item, MapCameraHelper marker) {
        itemToMarker.put(item, marker);
        markerToItem.put(marker.marker, item);
    }

    /**
     * The item is read first because it keys the other map.
     */
    public void remove(MapCameraHelper marker) {
        T item = markerToItem.get(marker.marker);
        markerToItem.remove(marker.marker);
        itemToMarker.remove(item);
    }
}
