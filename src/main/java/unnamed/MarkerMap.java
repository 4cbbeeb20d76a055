/*
 * Two-way lookup between items and map markers, kept in two hash maps. put writes both directions,
 * and remove finds the item through the marker before deleting both entries.
 */
package unnamed;

import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.Map;

class MarkerMap<T> {
    private Map<T, Marker> itemToMarker = new HashMap<>();
    private Map<Marker, T> markerToItem = new HashMap<>();

    MarkerMap() {
    }

    public Marker getMarker(T item) {
        return itemToMarker.get(item);
    }

    public T getItem(Marker marker) {
        return markerToItem.get(marker);
    }

    public void put(T item, Marker marker) {
        itemToMarker.put(item, marker);
        markerToItem.put(marker, item);
    }

    public void remove(Marker marker) {
        T item = markerToItem.get(marker);
        markerToItem.remove(marker);
        itemToMarker.remove(item);
    }
}
